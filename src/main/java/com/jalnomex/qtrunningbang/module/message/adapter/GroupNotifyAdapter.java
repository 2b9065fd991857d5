/*
 * Shows a list of group or club notifications, each drawn in one of two panels chosen by its
 * message type. Rows come from setData; onCreateViewHolder inflates group_notify_item and
 * ItemHolder binds its views, then onBindViewHolder picks the visible panel and fills it from a
 * GroupNotifyModel. The club flag given at construction is shared by binding, where it maps club
 * fields onto group fields and changes some texts, and by the row click, which opens
 * AgreeFriendRequestActivity with that row's model.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.message.GroupNotifyModel;
import com.jalnomex.qtrunningbang.module.message.AgreeFriendRequestActivity;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

public class GroupNotifyAdapter extends ElasticRecyclerView.Adapter {

	private LayoutInflater mInflater;
	private Activity mActivity;
	private ImageLoadService mImageLoader;
	/**
	 * Pixel size from the contact_head_size dimension, handed to the image loader for every
	 * avatar.
	 */
	private int mAvatarSize;
	/**
	 * Fixed for the adapter's life; decides whether club fields are copied into group fields on
	 * bind, picks some wording, and is passed on by the row click.
	 */
	private boolean mIsClub;
	/**
	 * Elements are cast to GroupNotifyModel when bound, so any other element type fails with
	 * ClassCastException.
	 */
	private List<?> mData;
	
	public GroupNotifyAdapter(Activity activity, boolean isClub) {
		this.mActivity = activity;
		this.mInflater = LayoutInflater.from(activity);
		this.mImageLoader = ImageLoadService.getInstance(activity);
		this.mAvatarSize = activity.getResources().getDimensionPixelSize(R.dimen.contact_head_size);
		this.mIsClub = isClub;
	}
	
	/**
	 * Only replaces the reference; nothing here notifies the view, so a refresh has to be
	 * triggered separately.
	 */
	public void setData(List<?> data) {
		this.mData = data;
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = mInflater.inflate(R.layout.group_notify_item, parent, false);
		return new ItemHolder(view);
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if(holder instanceof ItemHolder) {
			ItemHolder nh = (ItemHolder) holder;
			GroupNotifyModel model = (GroupNotifyModel) mData.get(position);
			// Copies club name, id, image and ytx code into the group fields of the model itself,
			// so the cases below and the click handler can read group fields in either mode;
			// repeating this on every rebind gives the same result.
			if(mIsClub){
				model.setGroup_name(model.getClub_name());
				model.setGroupId(model.getClub_id());
				model.setGroup_pic_url(model.getClub_img_url());
				model.setGroup_code(model.getYtx_code());
			}
			// Stored so the click listener opens the item this recycled holder currently shows.
			nh.model = model;
			// Each numbered case sets both panels' visibility and both agree labels because
			// holders are reused; a type outside 1 to 9 reaches default and leaves whatever the
			// previous item drew.
			switch (model.getMsg_type()) {
			case 1:{ //申请者，我作为群管理，收到申请者的入群通知
				nh.person.setVisibility(View.GONE);
				nh.group.setVisibility(View.VISIBLE);
				
				mImageLoader.loadImage(nh.avatar, model.getSend_user_head(), mAvatarSize);
				nh.groupName.setText(model.getSend_user_name());
				nh.agreed.setVisibility(View.GONE);
				
				// The agree label shows only while msg_status is 0; any other status hides it.
				if(model.getMsg_status() == 0) {
					nh.agree.setVisibility(View.VISIBLE);
				} else {
					nh.agree.setVisibility(View.GONE);
				}
				
				// A null or empty group name clears the description instead of showing the prefix
				// alone.
				if(!TextUtils.isEmpty(model.getGroup_name())) {
					nh.groupDes.setText("申请加入 " + model.getGroup_name());
				} else{
					nh.groupDes.setText(null);
				}
				
				nh.people.setText("附加消息："+model.getMsg_content());
				
				break;
			}
			case 2:{ //申请者收到入群申请被拒绝的通知
				nh.person.setVisibility(View.GONE);
				nh.group.setVisibility(View.VISIBLE);
				
				mImageLoader.loadImage(nh.avatar, model.getGroup_pic_url(), mAvatarSize);
				nh.groupName.setText(model.getGroup_name());
				nh.groupDes.setText(mIsClub ? "拒绝让你加入俱乐部" : "拒绝让你加群");
				nh.people.setText("处理人："+model.getSend_user_name());
				nh.agreed.setVisibility(View.GONE);
				nh.agree.setVisibility(View.GONE);
				break;
			}
			case 3:{//被邀请者，对方作为群管理，收到对方的入群邀请
				nh.person.setVisibility(View.GONE);
				nh.group.setVisibility(View.VISIBLE);
				
				mImageLoader.loadImage(nh.avatar, model.getGroup_pic_url(), mAvatarSize);
				nh.groupName.setText(model.getGroup_name());
				nh.groupDes.setText(model.getMsg_content());
				nh.people.setText("邀请人："+model.getSend_user_name());

				nh.agreed.setVisibility(View.GONE);
				nh.agree.setVisibility(View.VISIBLE);
				
				break;
			}
			case 4:{//作为群管理，收到申请者的退群通知
				nh.person.setVisibility(View.VISIBLE);
				nh.group.setVisibility(View.GONE);
				
				mImageLoader.loadImage(nh.avatar, model.getSend_user_head(), mAvatarSize);
				nh.name.setText(model.getSend_user_name());
				nh.agreed.setVisibility(View.GONE);
				nh.agree.setVisibility(View.GONE);
				
				if(!TextUtils.isEmpty(model.getGroup_name())) {
					nh.des.setText("已退出 "+model.getGroup_name());
				} else{
					nh.des.setText(null);
				}
				
				break;
			}
			case 5:{//被邀请者收到群管理者将自己移除群的通知
				nh.person.setVisibility(View.GONE);
				nh.group.setVisibility(View.VISIBLE);
				
				mImageLoader.loadImage(nh.avatar, model.getGroup_pic_url(), mAvatarSize);
				nh.groupName.setText(model.getGroup_name());
				nh.groupDes.setText(mIsClub ? "已将你移出俱乐部" : "已将你移出群");
				nh.people.setText("处理人："+model.getSend_user_name());

				nh.agreed.setVisibility(View.GONE);
				nh.agree.setVisibility(View.GONE);
				
				break;
			}
			case 6:{//申请者收到之前加入俱乐部的结果消息
				nh.person.setVisibility(View.GONE);
				nh.group.setVisibility(View.VISIBLE);
				
				mImageLoader.loadImage(nh.avatar, model.getSend_user_head(), mAvatarSize);
				nh.groupName.setText(model.getClub_name()); 
				nh.agreed.setVisibility(View.GONE);
				nh.agree.setVisibility(View.GONE);
				if(!TextUtils.isEmpty(model.getGroup_name())) {
					nh.groupDes.setText("拒绝让你加入 "+model.getGroup_name());
				} else{
					nh.groupDes.setText(null);
				}
				nh.people.setText("处理人："+model.getSend_user_name());
				
				break;
			}
			case 7:{//群管理者收到被邀请者加入群的结果消息（同意或拒绝）
				nh.person.setVisibility(View.VISIBLE);
				nh.group.setVisibility(View.GONE);
				
				mImageLoader.loadImage(nh.avatar, model.getSend_user_head(), mAvatarSize);
				nh.name.setText(model.getSend_user_name());
				nh.agreed.setVisibility(View.GONE);
				nh.agree.setVisibility(View.GONE);
				// With an empty group name the text falls back to the club name; in club mode the
				// group name already holds the club name, so the else branch runs only when that
				// is empty too.
				if(!TextUtils.isEmpty(model.getGroup_name())) {
					nh.des.setText("已加入 "+model.getGroup_name());
				} else{
					nh.des.setText("拒绝加入 "+model.getClub_name());
				}
				
				break;
			}
			case 8:{
				nh.person.setVisibility(View.GONE);
				nh.group.setVisibility(View.VISIBLE);
				
				mImageLoader.loadImage(nh.avatar, model.getGroup_pic_url(), mAvatarSize);
				nh.groupName.setText(model.getGroup_name());
				nh.groupDes.setText(model.getMsg_content());
				nh.people.setText("处理人："+model.getSend_user_name());
				
				nh.agreed.setVisibility(View.GONE);
				nh.agree.setVisibility(View.GONE);
				break;
			}
			case 9:{ // 俱乐部被解散
				nh.person.setVisibility(View.GONE);
				nh.group.setVisibility(View.VISIBLE);
				
				mImageLoader.loadImage(nh.avatar, model.getClub_img_url(), mAvatarSize);
				nh.groupName.setText(model.getClub_name());
				nh.agreed.setVisibility(View.GONE);
				nh.agree.setVisibility(View.GONE);
				// Only whether the group name is set matters here; the name itself is not shown.
				if(!TextUtils.isEmpty(model.getGroup_name())) {
					nh.groupDes.setText("解散了俱乐部");
				} else{
					nh.groupDes.setText(null);
				}
				
				nh.people.setText("处理人:"+model.getSend_user_name());
				
				break;
			}
			default:
				break;
			}
		}

	}

	@Override
	public int getItemCount() {
		// Returns 0 before setData is called, so the list is empty instead of failing on a null
		// list.
		return mData != null ? mData.size() : 0;
	}
	
	/**
	 * Non-static inner class, so the click listener can reach the adapter's activity and club
	 * flag.
	 */
	class ItemHolder extends RecyclerView.ViewHolder {
		@Bind(R.id.avatar)
		ImageView avatar;
		@Bind(R.id.name)
		TextView name;
		@Bind(R.id.agree)
		TextView agree;
		@Bind(R.id.agreed)
		TextView agreed;
		@Bind(R.id.des)
		TextView des;
		@Bind(R.id.person)
		View person;
		
		@Bind(R.id.group)
		View group;
		@Bind(R.id.group_name)
		TextView groupName;
		@Bind(R.id.group_des)
		TextView groupDes;
		@Bind(R.id.people)
		TextView people;
		
		
		GroupNotifyModel model;
		
		public ItemHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// Created once per holder; it reads the model field at click time, which
			// onBindViewHolder updates on every bind.
			itemView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Passes the model, already carrying club values in its group fields in club
					// mode, the club flag and a fixed 1.
					AgreeFriendRequestActivity.showGroup(mActivity, model, mIsClub, 1);
				}
			});
		}
	}

}
