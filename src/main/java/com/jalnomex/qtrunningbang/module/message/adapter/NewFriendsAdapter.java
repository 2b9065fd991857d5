/*
 * Shows a list of NewFriendsModel rows and lets the user follow or unfollow each person from the
 * row. setData supplies the list and the mIsMyFollow mode. onBindViewHolder stores each row's
 * model in its ViewHolder, and the follow-button and row click handlers read it from there. A
 * follow-button click calls WebService, shows a PageLoadingView until the call finishes, and on
 * success asks NewFriendsActivity to reload. A row click opens a chat with that person.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.message.ContactModel;
import com.jalnomex.qtrunningbang.model.message.NewFriendsModel;
import com.jalnomex.qtrunningbang.module.message.ChatActivity;
import com.jalnomex.qtrunningbang.module.message.NewFriendsActivity;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.List;

public class NewFriendsAdapter extends ElasticRecyclerView.Adapter {

	private NewFriendsActivity mActivity;
	private LayoutInflater mInflater;
	private ImageLoadService mImageLoader;
	private int mAvatarSize;
	private List<NewFriendsModel> mData;
	/**
	 * Mode flag from setData. It changes both the badge chosen in onBindViewHolder and which
	 * request a follow click sends.
	 */
	private boolean mIsMyFollow;

	public NewFriendsAdapter(NewFriendsActivity activity) {
		mActivity = activity;
		mInflater = LayoutInflater.from(activity);
		mImageLoader = ImageLoadService.getInstance(activity);
		mAvatarSize = activity.getResources().getDimensionPixelSize(R.dimen.contact_head_size);
	}

	/**
	 * Keeps the caller's list reference and does not notify the adapter, so the caller must
	 * trigger a refresh after calling it.
	 */
	public void setData(List<NewFriendsModel> data, boolean isMyFollow) {
		mData = data;
		mIsMyFollow = isMyFollow;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(mInflater.inflate(R.layout.new_friends_item, parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		NewFriendsModel model = mData.get(position);
		ViewHolder viewHolder = (ViewHolder) holder;
		viewHolder.model = model;
		mImageLoader.loadImage(viewHolder.avatar, model.getHead_url(), mAvatarSize);
		viewHolder.name.setText(model.getNick_name());
		// Sex 1 gets the man badge; every other value gets the woman badge. The age text is the
		// same in both branches.
		if (model.getSex() == 1) {
			viewHolder.age.setText(String.valueOf(model.getAge()));
			viewHolder.age.setBackgroundResource(R.drawable.icon_man);
		} else {
			viewHolder.age.setText(String.valueOf(model.getAge()));
			viewHolder.age.setBackgroundResource(R.drawable.icon_woman);
		}
		// A concern_status of 1 always shows the mutual-follow badge; otherwise mIsMyFollow picks
		// between follow_other and guanzhu.
		if (model.getConcern_status() == 1) {
			viewHolder.followStatus.setBackgroundResource(R.drawable.follow_eachother);
		} else if (mIsMyFollow) {
			viewHolder.followStatus.setBackgroundResource(R.drawable.follow_other);
		} else {
			viewHolder.followStatus.setBackgroundResource(R.drawable.guanzhu);
		}
	}

	@Override
	public int getItemCount() {
		// A null list, as before setData, gives an empty list rather than an exception.
		return mData != null ? mData.size() : 0;
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		NewFriendsModel model;

		@Bind(R.id.avatar) ImageView avatar;
		@Bind(R.id.name) TextView name;
		@Bind(R.id.age) TextView age;
		@Bind(R.id.follow_status) TextView followStatus;

		/**
		 * For example, status 1 or mIsMyFollow true sends cancleAttention, while status 0 with
		 * mIsMyFollow false sends follow. model is the one stored by the latest bind of this
		 * holder.
		 */
		@OnClick(R.id.follow_status)
		void onFollowStatusClick() {
			if (mIsMyFollow || model.getConcern_status() != 0) {
				final PageLoadingView loadingView = PageLoadingView.show(mActivity);
				WebService.getInstance(mActivity).cancleAttention(AuthManager.getUid(mActivity), model.getId(), new WebService.CallBack() {
					@Override
					public boolean isActivityFinished() {
						return mActivity.isFinished();
					}

					@Override
					public void onSuccess(Object model, String msg) {
						// Nothing in this adapter is updated directly; the shown status changes
						// only if loadData refreshes the data.
						mActivity.loadData();
					}

					@Override
					public void onFinished() {
						super.onFinished();
						loadingView.dismiss();
					}
				});
			} else {
				final PageLoadingView loadingView = PageLoadingView.show(mActivity);
				WebService.getInstance(mActivity).follow(AuthManager.getUid(mActivity), model.getId(), new WebService.CallBack() {
					@Override
					public boolean isActivityFinished() {
						return mActivity.isFinished();
					}

					@Override
					public void onSuccess(Object model, String msg) {
						mActivity.loadData();
					}

					@Override
					public void onFinished() {
						super.onFinished();
						loadingView.dismiss();
					}
				});
			}
		}

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The chat target is built from the bound model's nick name, head url and id
					// only.
					ContactModel contactModel = new ContactModel();
					contactModel.setNick_name(model.getNick_name());
					contactModel.setHeadUrl(model.getHead_url());
					contactModel.setId(model.getId());
					ChatActivity.chat(mActivity, contactModel);
				}
			});
		}
	}
}
