/*
 * Shows a group search screen as one list: position 0 is a search header with an EditText, and
 * each later position is a group row from setData. Layout ids double as view types, so
 * onCreateViewHolder inflates the type it receives and picks the holder from it. The search field
 * is reached through mSearch, which is set when a SearchHolder is built. setSearchAction and
 * searchRequestFocus may be called before or after that, because the header applies the stored
 * watcher and focus flag when it is created or bound.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.message.GroupModel;
import com.jalnomex.qtrunningbang.module.message.FriendRequestActivity;
import com.jalnomex.qtrunningbang.module.message.GroupDetailActivity;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

public class SearchGroupAdapter extends ElasticRecyclerView.Adapter {

	private Context mContext;
	private LayoutInflater mInflater;
	private ImageLoadService mImageLoader;
	private int mAvatarSize;
	private EditText mSearch;
	private TextWatcher mTextWatch;
	/**
	 * Elements must be GroupModel, since onBindViewHolder casts each one.
	 */
	private List<?> mData;
	private boolean mShouldRequestFocus;

	public SearchGroupAdapter(Context context) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
		mImageLoader = ImageLoadService.getInstance(context);
		mAvatarSize = context.getResources().getDimensionPixelSize(R.dimen.contact_head_size);
	}

	public void setData(List<?> data) {
		mData = data;
	}

	/**
	 * The watcher is always stored for a later SearchHolder, and is also added at once when the
	 * header already exists. Each such call adds another watcher, since addTextChangedListener
	 * does not replace earlier ones.
	 */
	public void setSearchAction(TextWatcher textWatcher) {
		if (mSearch != null) {
			mSearch.addTextChangedListener(textWatcher);
			mTextWatch = textWatcher;
		} else {
			mTextWatch = textWatcher;
		}
	}

	/**
	 * Only stores the flag; it takes effect the next time the header row is bound.
	 */
	public void searchRequestFocus(boolean should) {
		mShouldRequestFocus = should;
	}

	@Override
	public int getItemViewType(int position) {
		return position == 0 ? R.layout.group_search_layout : R.layout.search_group_item_layout;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return viewType == R.layout.group_search_layout ? new SearchHolder(mInflater.inflate(viewType, parent, false)) : new ItemHolder(mInflater.inflate(viewType, parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof ItemHolder) {
			ItemHolder itemHolder = (ItemHolder) holder;
			// Rows are offset by the header, so position 1 reads mData.get(0).
			GroupModel model = (GroupModel) mData.get(position - 1);
			itemHolder.model = model;
			mImageLoader.loadImage(itemHolder.avatar, model.getPic_url(), mAvatarSize);
			itemHolder.name.setText(model.getGroup_name());
			itemHolder.des.setText(model.getGroup_des());

		} else if (holder instanceof SearchHolder) {
			if (mSearch != null && mShouldRequestFocus) {
				mSearch.requestFocus();
			}
		}
	}

	@Override
	public int getItemCount() {
		// One extra slot for the header, so a null list still shows the search field; for example,
		// three groups give a count of 4.
		return mData != null ? mData.size() + 1 : 1;
	}

	class ItemHolder extends RecyclerView.ViewHolder {
		GroupModel model;

		@Bind(R.id.avatar) ImageView avatar;
		@Bind(R.id.name) TextView name;
		@Bind(R.id.des) TextView des;

		@OnClick(R.id.join)
		void onJoinClick() {
			FriendRequestActivity.showJoinGroupRequest(mContext, model);
		}

		public ItemHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					GroupDetailActivity.show(mContext, model.getId());
				}
			});
		}
	}

	class SearchHolder extends RecyclerView.ViewHolder {
		@Bind(R.id.search) EditText search;
		public SearchHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// The adapter keeps this EditText so setSearchAction and onBindViewHolder can reach
			// it, and a watcher stored earlier is attached here.
			mSearch = search;
			if (mTextWatch != null) {
				mSearch.addTextChangedListener(mTextWatch);
			}
		}
	}
}
