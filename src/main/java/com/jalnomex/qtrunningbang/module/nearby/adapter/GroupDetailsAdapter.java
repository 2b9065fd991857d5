/*
 * Feeds an adapter view with image URLs: getView inflates group_details_activity_item only when no
 * recycled row is offered, keeps its ImageView in a tagged ViewHolder, and hands the URL at each
 * position to the shared ImageLoadService. The screen width, read once in the constructor, decides
 * whether new rows are shrunk.
 */
package com.jalnomex.qtrunningbang.module.nearby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.utils.Utils;

import java.util.List;

/**
 * 群相册
 */
public class GroupDetailsAdapter extends BaseAdapter {
	private List<String> list;
	private LayoutInflater inflater;
	private Context context;
	private ImageLoadService mMyImageLoader=null;
	private int ScreemWidth;
	private final int WIDTH=720;

	public GroupDetailsAdapter(List<String> list, Context context) {
		this.list = list;
		this.context = context;
		inflater = LayoutInflater.from(context);
		mMyImageLoader=ImageLoadService.getInstance(context);
		ScreemWidth = Utils.getScreenWidth(context);
	}

	@Override
	public int getCount() {
		// A null list yields zero rows, so getItem and getView, which index the list directly, are
		// not reached.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.group_details_activity_item, null);
			holder.ivImage = (ImageView) convertView.findViewById(R.id.ivImage);

			// Only freshly inflated rows are resized, and recycled rows keep that size. When
			// Utils.getScreenWidth reports less than WIDTH (720), the image becomes 67dp square;
			// otherwise the layout's own size stands.
			if (ScreemWidth < WIDTH) {
				ViewGroup.LayoutParams lp = holder.ivImage.getLayoutParams();
				lp.height = Utils.dipToPixels(context, 67);
				lp.width = Utils.dipToPixels(context, 67);
				holder.ivImage.setLayoutParams(lp);
			}

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		mMyImageLoader.loadImage(holder.ivImage, list.get(position));
		return convertView;
	}

	class ViewHolder {
		ImageView ivImage;
	}
}
