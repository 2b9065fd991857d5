/*
 * Shows official messages from a caller-supplied list of ServerMessageDataBean items, one
 * official_message_item row each. onBindViewHolder fills the publisher, time, title and content
 * texts. By message type it either hides the image and bottom views, or shows them, loads the
 * brief image and makes the row clickable. Row clicks go to an optional OnRecycleViewListener set
 * with setOnRecycleViewListener, which receives the position the row was bound at.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.message.ServerMessageDataBean;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

/**
 * 官方消息的adapter
 */
public class OfficialMessageAdapter extends ElasticRecyclerView.Adapter
{
	/**
	 * Held by reference and not null-checked; getItemCount calls size on it, so the constructor
	 * needs a non-null list.
	 */
	private List<ServerMessageDataBean> list;

	private LayoutInflater mInflater;

	private Context context;

	public OfficialMessageAdapter(Context context,
			List<ServerMessageDataBean> list)
	{
		this.mInflater = LayoutInflater.from(context);
		this.list = list;
		this.context = context;
	}

	class ItemHolder extends RecyclerView.ViewHolder
	{

		@Bind(R.id.name)
		TextView name;

		@Bind(R.id.time)
		TextView time;

		@Bind(R.id.title)
		TextView title;

		@Bind(R.id.message_image)
		ImageView image;

		@Bind(R.id.content)
		TextView content;

		@Bind(R.id.bottom)
		TextView bottom;

		@Bind(R.id.message_linerLayout)
		LinearLayout message_linerLayout;

		public ItemHolder(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Callback for clicks on rows whose message type is not 1.
	 */
	public interface OnRecycleViewListener
	{
		void onItemClick(int position);
	}

	/**
	 * Read when a click happens rather than at bind time, so a listener set after rows are bound
	 * still gets their clicks.
	 */
	private OnRecycleViewListener mOnRecycleViewListener;

	public void setOnRecycleViewListener(
			OnRecycleViewListener onRecycleViewListener)
	{
		mOnRecycleViewListener = onRecycleViewListener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType)
	{
		return new ItemHolder(mInflater.inflate(R.layout.official_message_item,
				parent, false));
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder,
			final int position)
	{
		ItemHolder itemHolder = (ItemHolder) holder;

		// Each text field is written with its value when non-empty. An empty value clears
		// the text the view already holds.
		if (!TextUtils.isEmpty(list.get(position).getPublisher()))
		{
			itemHolder.name.setText(list.get(position).getPublisher());
		} // 消息名称
		else
		{
			itemHolder.name.setText("");
		}

		// Type 1 is text-only: image and bottom are hidden and any click listener is cleared.
		// Every other type shows both and gets a click listener on message_linerLayout.
		if (list.get(position).getMessageType() == 1)
		{
			itemHolder.message_linerLayout.setOnClickListener(null);
			itemHolder.image.setVisibility(View.GONE);
			itemHolder.bottom.setVisibility(View.GONE);
		}
		else
		{
			itemHolder.message_linerLayout
					.setOnClickListener(new View.OnClickListener()
					{

						@Override
						public void onClick(View v)
						{
							if (mOnRecycleViewListener != null)
							{
								// position is the value captured when the row was bound.
								mOnRecycleViewListener.onItemClick(position);
							}
						}
					});
			// No load is started for an empty URL, and the image view's current content is left as
			// it is.
			if (!TextUtils.isEmpty(list.get(position).getMessageBriefUrl()))
			{
				ImageLoadService.getInstance(context).loadImage(
						itemHolder.image,
						list.get(position).getMessageBriefUrl());
			} // 图片

			// Visibility is set again on every bind because rows are recycled and a type-1 row may
			// have hidden these views.
			itemHolder.image.setVisibility(View.VISIBLE);
			itemHolder.bottom.setVisibility(View.VISIBLE);
		}

		if (!TextUtils.isEmpty(list.get(position).getPushTime()))
		{
			itemHolder.time.setText(list.get(position).getPushTime());
		} // 发布时间
		else
		{
			itemHolder.time.setText("");
		}

		if (!TextUtils.isEmpty(list.get(position).getContent()))
		{
			itemHolder.content.setText(list.get(position).getContent());
		} // 内容
		else
		{
			itemHolder.content.setText("");
		}

		if (!TextUtils.isEmpty(list.get(position).getMessageTitle()))
		{
			itemHolder.title.setText(list.get(position).getMessageTitle());
		} // 消息标题
		else
		{
			itemHolder.title.setText("");
		}
	}

	@Override
	public int getItemCount()
	{
		return list.size();
	}
}
