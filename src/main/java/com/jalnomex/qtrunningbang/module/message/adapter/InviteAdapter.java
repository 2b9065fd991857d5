/*
 * Lists contacts with a tick icon each, letting the user toggle selection by tapping a row and
 * then collect the selected ids. Selection lives on the ContactModel objects in the list passed to
 * setData: a click flips isSelect and rebinds every row, and getInviteIdList reads the same flags.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.message.ContactModel;
import com.jalnomex.qtrunningbang.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class InviteAdapter extends RecyclerView.Adapter {

	private LayoutInflater mInflater;
	private ImageLoadService mImageLoader;
	private int mAvatarSize;
	private List<ContactModel> mData ;
	
	public InviteAdapter(Context context) {
		this.mInflater = LayoutInflater.from(context);
		this.mImageLoader = ImageLoadService.getInstance(context);
		this.mAvatarSize = Utils.dipToPixels(context, 30.0F);
	}
	
	public void setData(List<ContactModel> data) {
		this.mData = data;
	}
	
	/**
	 * Walks the list in order; for example contacts A selected, B not, C selected give A's id then
	 * C's id. Any exception, such as a null list or an id Integer.valueOf cannot take, stops the
	 * walk and returns the ids gathered so far.
	 */
	public List<Integer> getInviteIdList(){
		List<Integer> idList = new ArrayList<Integer>();
		try {
			for(ContactModel model : mData){
				if(model.isSelect()){
					idList.add(Integer.valueOf(model.getId()));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return idList;
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = mInflater.inflate(R.layout.invite_item, parent, false);
		return new ItemHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if(holder instanceof ItemHolder) {
			ItemHolder ih = (ItemHolder) holder;
			ContactModel model = mData.get(position);
			ih.model = model;
			
			// Both branches set the icon so a recycled holder never keeps the previous row's
			// state.
			if(model.isSelect()) {
				ih.select.setImageResource(R.drawable.select);
			} else {
				ih.select.setImageResource(R.drawable.deselect);
			}
			
			mImageLoader.loadImage(ih.avatar, model.getHeadUrl(), mAvatarSize);
			ih.name.setText(model.getNick_name());
		}
	}

	@Override
	public int getItemCount() {
		return mData != null ? mData.size() : 0;
	}
	
	class ItemHolder extends RecyclerView.ViewHolder {
		@Bind(R.id.select)
		ImageView select;
		@Bind(R.id.avatar)
		ImageView avatar;
		@Bind(R.id.name)
		TextView name;
		
		ContactModel model;
		
		public ItemHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					model.setIsSelect(!model.isSelect());
					// Rebinds every row rather than only this one, which redraws the flipped icon.
					notifyDataSetChanged();
				}
			});
		}
	}

}
