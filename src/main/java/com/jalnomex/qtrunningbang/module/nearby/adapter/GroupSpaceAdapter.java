/*
 * Shows rows of GroupSpaceDataBean items: getView reuses rows through a tagged ViewHolder, loads
 * the bean's three images and head image through ImageLoadService, and sets the body text via
 * setText. The text comes from a literal inside setText, not from the bean. It is trimmed to fit
 * in three lines with a trailing "... 全文" marker.
 */
package com.jalnomex.qtrunningbang.module.nearby.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.nearby.GroupSpaceDataBean;
import com.jalnomex.qtrunningbang.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GroupSpaceAdapter extends BaseAdapter {

	private List<GroupSpaceDataBean> list;
	private LayoutInflater inflater;
	private Context context;
	private ImageLoadService mMyImageLoader;

	public GroupSpaceAdapter(Context context, List<GroupSpaceDataBean> list) {
		this.context = context;
		this.list = list;
		inflater = LayoutInflater.from(context);
		mMyImageLoader = ImageLoadService.getInstance(context);
	}

	@Override
	public int getCount() {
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
			convertView = inflater.inflate(R.layout.group_space_listview_item, null);
			holder.image1 = (ImageView) convertView.findViewById(R.id.image1);
			holder.image2 = (ImageView) convertView.findViewById(R.id.image2);
			holder.image3 = (ImageView) convertView.findViewById(R.id.image3);
			holder.ivHead = (ImageView) convertView.findViewById(R.id.ivHead);
			holder.tvContent = (TextView) convertView.findViewById(R.id.tvContent);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The text is rewritten on every bind, so a recycled row never keeps the text it had
		// before.
		setText(holder.tvContent);
		// Each bind reloads all four images, so a recycled row's views are pointed at this
		// position's URLs.
		mMyImageLoader.loadImage(holder.image1, list.get(position).getImage1());
		mMyImageLoader.loadImage(holder.image2, list.get(position).getImage2());
		mMyImageLoader.loadImage(holder.image3, list.get(position).getImage3());
		mMyImageLoader.loadImage(holder.ivHead, list.get(position).getHeard());
		return convertView;
	}

	private void setText(TextView tv) {

		Paint paint = tv.getPaint();

		StringBuilder sb = new StringBuilder();
		List<String> stringList = new ArrayList<>();
		String string = "代打回答我打完度或无爱我等我打完度或无爱我等我打我，等我打完度或或或无爱我等，我打完度或无爱我，等我打完度，或无爱我等我打完度或无，爱我等我打完度或无爱我等我打完度或无爱我等我，打完度或无爱我等我拿道具屋脊好大好，大U盾还得大大，哇哈弧度问哈的哇弧度文化为大家阿达瓦，大家爱多久爱的";

		float textLong = paint.measureText(string);

		float endTextLong = paint.measureText("... 全文");

		// The budget is three lines of the screen width less 20dp, minus room for the suffix.
		// Example: on a 1080px screen where 20dp is 60px, (1080 - 60) * 3 = 3060px; with a 120px
		// suffix, 2940px remain for the text.
		float requireLong = (Utils.getScreenWidth(context) - Utils.dipToPixels(context, 20)) * 3 - endTextLong;
		if (textLong > requireLong) {
			// This runs only when the text overflows the budget. ellipsize cuts the text to the
			// budget and appends an ellipsis, and the last three characters, the ellipsis among
			// them, are then replaced by the suffix. Text within budget is shown whole.
			String ellipsizeStr = (String) TextUtils.ellipsize(string, tv.getPaint(), requireLong, TextUtils.TruncateAt.END);
			SpannableStringBuilder sbuilder = new SpannableStringBuilder(ellipsizeStr.substring(0, ellipsizeStr.length() - 3) + "... 全文");
			tv.setText(sbuilder);
		} else {
			tv.setText(string);
		}
	}

	class ViewHolder {
		ImageView image1;
		ImageView image2;
		ImageView image3;
		ImageView ivHead;
		RelativeLayout relativeSex;
		TextView tvName, tvTime, tvDistance, tvContent, tvAge;
	}
}
