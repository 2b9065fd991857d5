/*
 * A list adapter for one post's detail page. Row 0 is a header built from dynamicDetailsDataBean
 * (author, text, image grid, counters, follow button), row 1 is a bar showing the comment count,
 * and every later row is one comment taken from list with an offset of two. Each row type keeps
 * its child views in its own holder stored as the view's tag, and clicks on headers, likes,
 * follow, the count bar and comments go to the OnCommentItemListener. Tapping an image in the grid
 * opens ImagePreviewActivity with all the post's large image URLs.
 */
package com.jalnomex.qtrunningbang.module.nearby.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.nearby.DynamicDetailsCommentBean;
import com.jalnomex.qtrunningbang.model.nearby.DynamicDetailsDataBean;
import com.jalnomex.qtrunningbang.model.nearby.DynamicSudoku;
import com.jalnomex.qtrunningbang.model.nearby.GridViewAdapter;
import com.jalnomex.qtrunningbang.module.nearby.imagepreview.ImagePreviewActivity;
import com.jalnomex.qtrunningbang.module.profile.ProfileDataActivity;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.view.GridViewForListView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 动态详情的列表适配器
 */
public class DynamicDetailsAdapter extends BaseAdapter  {
	private LayoutInflater inflater;
	private List<DynamicDetailsCommentBean> list;
	private Context context;
	private ImageLoadService imageLoadService;
	private DynamicDetailsDataBean dynamicDetailsDataBean;
    // 是否是个人动态详情
    private boolean isPersonalDynamic = false;
	/**
	 * Receiver of every click on rows and header controls; it must be set before the user can tap,
	 * because the listeners call it without a null check.
	 */
	private OnCommentItemListener mOnCommentItemListener;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_TOP = 1;
    private static final int TYPE_ITEM = 2;
    /**
     * Avatar size in pixels, read once from a dimension resource and passed to every loadImage
     * call for both the header and the comment rows.
     */
    private int mAvatarSize;

    /**
     * Only the header reads this flag, so it takes effect the next time row 0 is bound.
     */
    public void setIsPersonalDynamic(boolean isPersonalDynamic) {
        this.isPersonalDynamic = isPersonalDynamic;
    }

	/**
	 * Only swaps the reference; getCount and getView read the new list the next time the list view
	 * asks for them.
	 */
	public void setDynamicComment(List<DynamicDetailsCommentBean> list){
        this.list = list;
    }

	public void setOnCommentItemListener(OnCommentItemListener listener){
        this.mOnCommentItemListener = listener;
    }

	/**
	 * list may be null, which getCount and the count bar both handle, but dynamicDetailsDataBean
	 * and its dynamic data are read unguarded when the header row is bound.
	 */
	public DynamicDetailsAdapter(List<DynamicDetailsCommentBean> list, DynamicDetailsDataBean dynamicDetailsDataBean,
								 Context context) {
		this.list = list;
		this.context = context;
		this.dynamicDetailsDataBean = dynamicDetailsDataBean;
		inflater = LayoutInflater.from(context);
		imageLoadService = ImageLoadService.getInstance(context);
        mAvatarSize = context.getResources().getDimensionPixelSize(R.dimen.dynamic_details_head_size);
	}

	@Override
	public int getCount() {
		// The two fixed rows are always present, so a null or empty list still gives 2, and three
		// comments give 5.
		return list==null ? 2 : list.size()+2;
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
    public int getItemViewType(int position) {
        // The returned numbers equal TYPE_HEADER, TYPE_TOP and TYPE_ITEM, so the switches in
        // getView can compare them directly.
        return position == 0 ? 0 : position == 1 ? 1 : 2;
    }

	@Override
    public int getViewTypeCount() {
        // Declaring three types makes the list view recycle a convertView only into a row of the
        // same type, which keeps the getTag casts below valid.
        return 3;
    }

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
        ViewHolderTop viewHolderTop = null;
        ViewHolderHeader viewHolderHeader = null;
        int type = getItemViewType(position);
        // A fresh row is inflated for its type, and its children are looked up once and cached in
        // a holder set as the view's tag.
        if (convertView == null) {
            switch (type){
                case TYPE_HEADER:
                    viewHolderHeader = new ViewHolderHeader();
                    convertView = inflater.inflate(R.layout.dynaimc_details_listview_head, parent, false);
                    viewHolderHeader.ivHead = (CircleImageView) convertView.findViewById(R.id.ivHead);
                    viewHolderHeader.id_text_name = (TextView) convertView.findViewById(R.id.id_text_name);
                    viewHolderHeader.id_text_time = (TextView) convertView.findViewById(R.id.id_text_time);
                    viewHolderHeader.id_image_vip = (ImageView) convertView.findViewById(R.id.id_image_vip);
                    viewHolderHeader.id_text_age = (TextView) convertView.findViewById(R.id.id_text_age);
                    viewHolderHeader.tvMood = (TextView) convertView.findViewById(R.id.tvMood);
                    viewHolderHeader.id_text_distance = (TextView) convertView.findViewById(R.id.id_text_distance);
                    viewHolderHeader.id_read_num =  (TextView) convertView.findViewById(R.id.id_read_num);
                    viewHolderHeader.id_text_zan = (TextView) convertView.findViewById(R.id.id_text_zan);
                    viewHolderHeader.id_comment_num = (TextView) convertView.findViewById(R.id.id_comment_num);
                    viewHolderHeader.id_image_like = (ImageView) convertView.findViewById(R.id.id_image_like);
                    viewHolderHeader.id_linear_like = (LinearLayout) convertView.findViewById(R.id.id_linear_like);
                    viewHolderHeader.id_text_attention = (TextView) convertView.findViewById(R.id.id_text_attention);
                    viewHolderHeader.id_text_nearby = (TextView) convertView.findViewById(R.id.id_text_nearby);
                    viewHolderHeader.id_image_location_icon = (ImageView) convertView.findViewById(R.id.id_image_location_icon);
                    viewHolderHeader.id_text_separate = (TextView) convertView.findViewById(R.id.id_text_separate);
                    viewHolderHeader.id_relative_item = (RelativeLayout) convertView.findViewById(R.id.id_relative_item);
                    convertView.setTag(viewHolderHeader);
                    break;
                case TYPE_TOP:
                    viewHolderTop = new ViewHolderTop();
                    convertView = inflater.inflate(R.layout.dynamic_details_listview_num, parent, false);
                    viewHolderTop.id_comment_num = (TextView) convertView.findViewById(R.id.id_comment_num);
                    viewHolderTop.id_text_hint = (TextView) convertView.findViewById(R.id.id_text_hint);
                    viewHolderTop.id_relative_head = (RelativeLayout)convertView.findViewById(R.id.id_relative_head);
                    convertView.setTag(viewHolderTop);
                    break;
                case TYPE_ITEM:
                    viewHolder = new ViewHolder();
                    convertView = inflater.inflate(R.layout.dynamic_detalis_listview_item, parent, false);
                    viewHolder.img_dianzan = (CircleImageView) convertView.findViewById(R.id.img_dianzan);
                    viewHolder.run_name2 = (TextView) convertView.findViewById(R.id.run_name2);
                    viewHolder.tvContent = (TextView) convertView.findViewById(R.id.tvContent);
                    viewHolder.time3 = (TextView) convertView.findViewById(R.id.time3);
                    viewHolder.id_text_line = (TextView) convertView.findViewById(R.id.id_text_line);
                    viewHolder.id_text_hint = (TextView) convertView.findViewById(R.id.id_text_hint);
                    viewHolder.id_text_reply = (TextView) convertView.findViewById(R.id.id_text_reply);
                    viewHolder.item = (RelativeLayout)convertView.findViewById(R.id.item);
                    convertView.setTag(viewHolder);
                    break;
            }
        } else {
            // A recycled view already carries the holder of its own type, because recycling is
            // keyed by getItemViewType.
            switch (type){
                case TYPE_HEADER:
                    viewHolderHeader = (ViewHolderHeader) convertView.getTag();
                    break;
                case TYPE_TOP:
                    viewHolderTop = (ViewHolderTop) convertView.getTag();
                    break;
                case TYPE_ITEM:
                    viewHolder = (ViewHolder) convertView.getTag();
                    break;
            }
        }
        // Binding runs for both new and recycled rows, so each branch has to reset any state a
        // previous row may have left, such as visibilities and text.
        switch (type){
            case TYPE_HEADER:
                viewHolderHeader.id_relative_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
						mOnCommentItemListener.onHeaderClick();
                    }
                });
                // The avatar is requested only when the post has a head URL.
                if (!TextUtils.isEmpty(dynamicDetailsDataBean.getDynamicData().getHead_url())) {
                    imageLoadService.loadImage(viewHolderHeader.ivHead, dynamicDetailsDataBean.getDynamicData().getHead_url(),
                            mAvatarSize);
                }
                viewHolderHeader.ivHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
						ProfileDataActivity.showProfileDataDetails(context,
								dynamicDetailsDataBean.getDynamicData().getUser_id());
                    }
                });
                if (!TextUtils.isEmpty(dynamicDetailsDataBean.getDynamicData().getNick_name())) {
                    viewHolderHeader.id_text_name.setText(dynamicDetailsDataBean.getDynamicData().getNick_name());
                }
                if (!TextUtils.isEmpty(dynamicDetailsDataBean.getDynamicData().getPublish_time())) {
                    viewHolderHeader.id_text_time.setText(dynamicDetailsDataBean.getDynamicData().getPublish_time());
                }
                // A sex value of 1 gives the man badge; any other value, including 0, gives the
                // woman badge.
                if (dynamicDetailsDataBean.getDynamicData().getSex() == 1) {
                    viewHolderHeader.id_text_age.setBackgroundResource(R.drawable.icon_man);
                } else {
                    viewHolderHeader.id_text_age.setBackgroundResource(R.drawable.icon_woman);
                }
                // A praisedcount of exactly 1 shows the praised icon; every other value shows the
                // plain one.
                if (dynamicDetailsDataBean.getDynamicData().getPraisedcount() == 1) {
                    viewHolderHeader.id_image_like
                            .setBackgroundResource(R.drawable.dynamic_icon_praise_ok);
                } else {
                    viewHolderHeader.id_image_like.setBackgroundResource(R.drawable.icon_praise);
                }
                viewHolderHeader.id_text_age.setText(String.valueOf(dynamicDetailsDataBean.getDynamicData()
                        .getAge()));
                // The post text is hidden when it is null or empty, so an image-only post shows no
                // empty text line.
                if(dynamicDetailsDataBean.getDynamicData().getPublish_content() != null && !dynamicDetailsDataBean.getDynamicData().getPublish_content().equals("")){
                    viewHolderHeader.tvMood.setVisibility(View.VISIBLE);
                    viewHolderHeader.tvMood.setText(dynamicDetailsDataBean.getDynamicData().getPublish_content());
                }else{
                    viewHolderHeader.tvMood.setVisibility(View.GONE);
                }
                // getDistance turns the raw value into a two-decimal kilometre string, e.g. 1234.5
                // becomes "1.23", which is then inserted into the for_km format.
                viewHolderHeader.id_text_distance.setText(String.format(context.getString(R.string.for_km), getDistance(dynamicDetailsDataBean.getDynamicData()
                          .getLnglatlenght())));
                viewHolderHeader.id_read_num.setText(String.format(context.getString(R.string.for_read), String.valueOf(dynamicDetailsDataBean.getDynamicData()
                          .getRead_count())));
                viewHolderHeader.id_text_zan.setText(String.valueOf(dynamicDetailsDataBean.getDynamicData()
                          .getPraised_count()));
                viewHolderHeader.id_comment_num.setText(String.valueOf(dynamicDetailsDataBean.getDynamicData()
                          .getComment_count()));

                // The grid is looked up and given a new GridViewAdapter on every bind, rather than
                // being cached in the holder.
                GridViewForListView griview = (GridViewForListView) convertView
                          .findViewById(R.id.layoutImage);
                GridViewAdapter adapter = new GridViewAdapter(
                          dynamicDetailsDataBean.getDynamicImage(), context);
                griview.setAdapter(adapter);
                // Here position is the tapped grid cell, which shadows the row position; it is
                // passed as the start index together with the big_url of every image in list
                // order. Each element of getDynamicImage is cast to DynamicSudoku.
                griview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        ArrayList<String> mIgs = new ArrayList<String>();
                        for (int i = 0; i < dynamicDetailsDataBean
                                .getDynamicImage().size(); i++) {
                            mIgs.add(((DynamicSudoku) dynamicDetailsDataBean
                                    .getDynamicImage().get(i)).getBig_url());
                        }
                        imageBrower(position, mIgs);
                    }
                });
                viewHolderHeader.id_linear_like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
						mOnCommentItemListener.onLikeClick();
                    }
                });
                // is_user 0 shows the follow button and 1 hides it; any other value leaves
                // whatever visibility the row already had.
                switch (dynamicDetailsDataBean.getDynamicData().getIs_user()) {
                    case 0:
                        viewHolderHeader.id_text_attention.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        viewHolderHeader.id_text_attention.setVisibility(View.GONE);
                        break;
                }
                // concern_status picks the follow button's background for 0, 1 and 2; other values
                // keep the previous background.
                switch (dynamicDetailsDataBean.getDynamicData().getConcern_status()) {
                    case 0:
                        viewHolderHeader.id_text_attention.setBackgroundResource(R.drawable.guanzhu);
                        break;
                    case 1:
                        viewHolderHeader.id_text_attention.setBackgroundResource(R.drawable.follow_other);
                        break;
                    case 2:
                        viewHolderHeader.id_text_attention.setBackgroundResource(R.drawable.follow_eachother);
                        break;
                }
                viewHolderHeader.id_text_attention
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
								mOnCommentItemListener.onAttentionClick();
                            }
                        });
                // This runs after the is_user switch, so for a personal post it hides the follow
                // button even when is_user is 0, along with the location and distance views.
                if (isPersonalDynamic) {
                    viewHolderHeader.id_text_nearby.setVisibility(View.GONE);
                    viewHolderHeader.id_text_distance.setVisibility(View.GONE);
                    viewHolderHeader.id_image_location_icon.setVisibility(View.GONE);
                    viewHolderHeader.id_text_separate.setVisibility(View.GONE);
                    viewHolderHeader.id_text_attention.setVisibility(View.GONE);
                }
                break;
            case TYPE_TOP:
                // A null list counts as zero comments, and the hint is shown only in that zero
                // case.
                int commentCount = list == null ? 0 : list.size();
                viewHolderTop.id_comment_num.setText(String.format(context.getString(R.string.dynamic_comment), String.valueOf(commentCount)));
                if(commentCount > 0) viewHolderTop.id_text_hint.setVisibility(View.GONE); else viewHolderTop.id_text_hint.setVisibility(View.VISIBLE);
                viewHolderTop.id_relative_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
						mOnCommentItemListener.onCommentClick();
                    }
                });
                break;
            case TYPE_ITEM:
                // Maps the row to a comment index by skipping the two fixed rows, e.g. row 2 is
                // comment 0; it is final so the click listener can capture it.
                final int number = position - 2;
                /**
                 * 判断是否是一级留言，如果是，就不显示“回复”两个字，如果不是，就显示出来
                 */
                switch (list.get(number).getFather_comment_id()) {
                    case 0:
                        viewHolder.id_text_hint.setVisibility(View.GONE);
                        viewHolder.id_text_reply.setVisibility(View.GONE);
                        break;
                    // A non-zero father comment id marks a reply, so the hint and the reply
                    // target's formatted nickname are shown.
                    default:
                        viewHolder.id_text_hint.setVisibility(View.VISIBLE);
                        viewHolder.id_text_reply.setVisibility(View.VISIBLE);
                        // An empty reply nickname clears the reply text.
                        if (!TextUtils.isEmpty(list.get(number).getReply_nick_name())) {
                            viewHolder.id_text_reply.setText(String.format(context.getString(R.string.nearby_dyname_comment), list
                                    .get(number).getReply_nick_name()));
                        } else {
                            viewHolder.id_text_reply.setText("");
                        }
                        break;
                }
                // The listener receives the comment index, not the list row position.
                viewHolder.item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
						mOnCommentItemListener.onItemClick(number);
                    }
                });
                if(number == list.size()-1){//如果item是列表中的最后一个，就隐藏下方分割线
                    viewHolder.id_text_line.setVisibility(View.GONE);
                }else{
                    viewHolder.id_text_line.setVisibility(View.VISIBLE);
                }
                // Each empty field is set to "" rather than skipped, so a recycled row does not
                // keep the previous comment's text.
                if (!TextUtils.isEmpty(list.get(number).getNick_name())) {
                    viewHolder.run_name2.setText(list.get(number).getNick_name());
                } else {
                    viewHolder.run_name2.setText("");
                }
                if (!TextUtils.isEmpty(list.get(number).getCommet_content())) {
                    viewHolder.tvContent.setText(list.get(number).getCommet_content());
                } else {
                    viewHolder.tvContent.setText("");
                }
                if (!TextUtils.isEmpty(list.get(number).getCommet_time())) {
                    viewHolder.time3.setText(list.get(number).getCommet_time());
                } else {
                    viewHolder.time3.setText("");
                }
                // With no head URL, loadImage is still called, with null, instead of skipping the
                // call as the header avatar does.
                if (!TextUtils.isEmpty(list.get(number).getHead_url())) {
                    imageLoadService.loadImage(viewHolder.img_dianzan, list.get(number).getHead_url(),
                            mAvatarSize);
                } else {
                    imageLoadService.loadImage(viewHolder.img_dianzan, null, mAvatarSize);
                }
                break;
        }
		return convertView;
	}

	/**
	 * Cached child views of the header row, filled once when row 0 is inflated.
	 */
	static class ViewHolderHeader {
		CircleImageView ivHead;
		TextView id_text_name;
		TextView id_text_time;
		ImageView id_image_vip;
		TextView id_text_age;
		TextView tvMood;
		TextView id_text_distance;
		TextView id_read_num;
		TextView id_text_zan;
		TextView id_comment_num;
		ImageView id_image_like;
		LinearLayout id_linear_like;
		TextView id_text_attention;
		TextView id_text_nearby;
		ImageView id_image_location_icon;
		TextView id_text_separate;
		RelativeLayout id_relative_item;
	}

    /**
     * Cached child views of the comment-count bar in row 1.
     */
    class ViewHolderTop{
        TextView id_comment_num;
        TextView id_text_hint;
        RelativeLayout id_relative_head;
    }

	/**
	 * Cached child views of one comment row.
	 */
	class ViewHolder {
		CircleImageView img_dianzan;
		TextView run_name2;
		TextView tvContent;
		TextView time3;
        TextView id_text_line;
        TextView id_text_hint;
        TextView id_text_reply;
		RelativeLayout item;
	}

	/**
	 * Starts the preview with the URL list under "image_urls" and the start index under
	 * "image_index", using the adapter's context.
	 */
	private void imageBrower(int position, ArrayList<String> imgs) {
		Intent intent = new Intent(context, 
				ImagePreviewActivity.class);
		intent.putStringArrayListExtra("image_urls", imgs);
		intent.putExtra("image_index", position);
		context.startActivity(intent);
	}

	/***
	 * 保留两位小数
	 * 
	 */
	private String getDistance(double distance) {
		// Only positive values are divided by 1000; zero and negative values pass through
		// unchanged, e.g. -5 stays -5.0.
		double distanceKm = distance > 0 ? distance / 1000 : distance;
		BigDecimal bigDecimal = BigDecimal.valueOf(distanceKm);
		// ROUND_HALF_UP on the decimal form: 1.235 becomes 1.24 and 1.2345 becomes 1.23.
		BigDecimal b = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP); // 设置精度，并四舍五入
		distanceKm = b.doubleValue();
		String result = "";
		// Concatenation prints the double with Double.toString, so trailing zeros are lost: 1.20
		// prints as "1.2" and 2 as "2.0".
		result = result + distanceKm;
		return result;
	}

	/**
	 * Callbacks for the adapter's clickable areas; only onItemClick takes an argument, the index
	 * of the comment in the list.
	 */
	public interface OnCommentItemListener{
		void onHeaderClick();
        void onCommentClick();
        void onLikeClick();
        void onAttentionClick();
        void onItemClick(int position);
    }
}
