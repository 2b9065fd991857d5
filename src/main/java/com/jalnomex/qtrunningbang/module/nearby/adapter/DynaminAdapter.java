/*
 * Binds a list of nearby activity posts to list rows, one DynamicRowsBean per row, filling avatar,
 * nickname, publish time, gender badge with age, post text, distance, read, like and comment
 * counts and a follow badge. getView reuses row views through a ViewHolder kept in each view's
 * tag. It attaches click handlers that look up the row in `rows` at click time. Image taps open
 * ImagePreviewActivity and avatar taps open the author's profile. The like area posts a like
 * through WebService and updates the bean on success, and follow-badge taps go to the registered
 * OnListViewItemListener.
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
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.nearby.DynamicRowsBean;
import com.jalnomex.qtrunningbang.model.nearby.GridViewAdapter;
import com.jalnomex.qtrunningbang.module.nearby.imagepreview.ImagePreviewActivity;
import com.jalnomex.qtrunningbang.module.profile.ProfileDataActivity;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.view.GridViewForListView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DynaminAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<DynamicRowsBean> rows;
    private ImageLoadService imageLoadService;
    
    /**
     * Avatar size in pixels, read once from R.dimen.dynamic_head_size and passed to every head
     * image load.
     */
    private int mAvatarSize;
    private OnListViewItemListener mOnListViewItemListener;
    
    /**
     * When true, every bound row hides the nearby label, distance, location icon, separator and
     * follow badge; it defaults to false.
     */
    private boolean isRemove =false; 
    
    public DynaminAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        imageLoadService = ImageLoadService.getInstance(context);
        mAvatarSize = context.getResources().getDimensionPixelSize(R.dimen.dynamic_head_size);
    }
    
    //点击关注
    public interface OnListViewItemListener {
        /**
         * Receives the adapter position of the row whose follow badge was tapped; the follow
         * request itself is left to the implementer.
         */
        public void onAttentionItem(int position);
    }
    
    public void setIsRemove(boolean isRemove){
    	this.isRemove = isRemove; 
    }
    
    public void setOnListViewItemListener(OnListViewItemListener mOnListViewItemListener) {
        this.mOnListViewItemListener = mOnListViewItemListener;
    }
    
    /**
     * Keeps the caller's list reference, so successful likes below write straight into the
     * caller's beans. The method does not notify the view, so a caller that replaces the list
     * needs notifyDataSetChanged for the change to show.
     */
    public void setData(List<DynamicRowsBean> rows) {
        this.rows = rows;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list can be attached before any data arrives.
        return rows == null ? 0 : rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list contents shift.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
    	// Final copy of the position that the click listeners capture; each listener calls
    	// rows.get(postion) only when clicked, so it sees the bean as it is at that moment.
    	final int postion = position; 
    	final ViewHolder holder;
        // The first use of a row inflates the layout and caches every child view in a ViewHolder
        // on the tag; recycled rows skip all the findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.dynamic_listview_item, parent, false);
            holder.layoutImage = (GridViewForListView) convertView.findViewById(R.id.layoutImage);
            holder.ivHead = (CircleImageView) convertView.findViewById(R.id.ivHead);
            holder.id_image_vip = (ImageView) convertView.findViewById(R.id.id_image_vip);
            holder.id_text_name = (TextView) convertView.findViewById(R.id.id_text_name);
            holder.id_text_time = (TextView) convertView.findViewById(R.id.id_text_time);
            holder.id_text_age = (TextView) convertView.findViewById(R.id.id_text_age);
            holder.tvMood = (TextView) convertView.findViewById(R.id.tvMood);
            holder.id_text_read = (TextView) convertView.findViewById(R.id.id_text_read);
            holder.id_text_like = (TextView) convertView.findViewById(R.id.id_text_like);
            holder.id_comment_num = (TextView) convertView.findViewById(R.id.id_comment_num);
            holder.id_image_like = (ImageView) convertView.findViewById(R.id.id_image_like);
            holder.id_linear_like = (LinearLayout) convertView.findViewById(R.id.id_linear_like);
            holder.id_image_location_icon = (ImageView) convertView.findViewById(R.id.id_image_location_icon);
            holder.id_text_attention = (TextView) convertView.findViewById(R.id.id_text_attention);
            holder.id_text_nearby = (TextView) convertView.findViewById(R.id.id_text_nearby);
            holder.id_text_distance = (TextView) convertView.findViewById(R.id.id_text_distance);
            holder.id_text_separate = (TextView) convertView.findViewById(R.id.id_text_separate);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        } 
        // A new GridViewAdapter over this post's image list is made on every bind, so a recycled
        // row's grid never keeps the previous post's pictures.
        final GridViewAdapter adapter = new GridViewAdapter(rows.get(position).getDynamicListMap(), context);
        holder.layoutImage.setAdapter(adapter); 
        
        //每一个条目单击查看大图
        holder.layoutImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        	@Override
            public void onItemClick(AdapterView<?> parent, View view, int clickPosition, long id) {
        		// Collects the big URL of every image in the post in list order, so the clicked
        		// grid index also indexes this list; tapping the third of four thumbnails opens
        		// the preview at index 2 of four URLs.
        		ArrayList<String> mIgs = new ArrayList<String>();
        		for (int i=0; i<rows.get(postion).getDynamicListMap().size(); i++){
        			mIgs.add(rows.get(postion).getDynamicListMap().get(i).getBig_url()) ;
        		}
        		imageBrower(clickPosition,mIgs);
            }
    	});
        
        //头像点击事件和查看用户信息
        holder.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// Opens the profile of the post's author by user id.
            	ProfileDataActivity.showProfileDataDetails(context,rows.get(postion).getUser_id()); 
            }
        });
        
        //加载用户头像
        imageLoadService.loadHeadImage(holder.ivHead, rows.get(position).getHead_url(), mAvatarSize);
        
        //加载用户昵称
        if (!TextUtils.isEmpty(rows.get(position).getNick_name())) {
            holder.id_text_name.setText(rows.get(position).getNick_name());
        } else {
            // An empty nickname clears the text, so a recycled row does not keep the previous
            // user's name.
            holder.id_text_name.setText("");
        }
        
        //加载动态发布时间
        if (!TextUtils.isEmpty(rows.get(position).getPublish_time())) {
            holder.id_text_time.setText(rows.get(position).getPublish_time());
        } else {
            holder.id_text_time.setText("");
        }
        
        //显示用户性别
        if (rows.get(position).getSex() == 1 ) {
            // Only sex value 1 gets the male badge; 0 or any other value shows the female badge,
            // and the age text is drawn on top of it.
            holder.id_text_age.setBackgroundResource(R.drawable.icon_man);
        } else {
        	holder.id_text_age.setBackgroundResource(R.drawable.icon_woman);
        }
        
        //加载用户的年龄
        holder.id_text_age.setText(String.valueOf(rows.get(position).getAge()));
        
        //用户发布的信息
        if (!TextUtils.isEmpty(rows.get(position).getPublish_content())) {
            holder.tvMood.setVisibility(View.VISIBLE);
            holder.tvMood.setText(rows.get(position).getPublish_content());
        } else {
            // Posts without text hide the text view entirely; it becomes visible again when a
            // later post bound to this view has text.
            holder.tvMood.setVisibility(View.GONE);
        }
        
        //距离
        holder.id_text_distance.setText(String.format(context.getString(R.string.for_km),
        		getDistance(rows.get(position).getLnglatlenght())));
    
        //浏览次数
        holder.id_text_read.setText(String.format(context.getString(R.string.for_read),
        		String.valueOf(rows.get(position).getRead_count())));
        
        //点赞的次数
        holder.id_text_like.setText(String.valueOf(rows.get(position).getPraised_count()));
        
        //评论次数
        holder.id_comment_num.setText(String.valueOf(rows.get(position).getComment_count()));
        //已点赞和未点赞
        if (rows.get(position).getPraisedcount() == 1) {
            // praisedcount equal to 1 means the current user already liked this post;
            // praised_count is the separate total shown next to the icon.
            holder.id_image_like.setImageResource(R.drawable.dynamic_icon_praise_ok);
        } else {
            holder.id_image_like.setImageResource(R.drawable.icon_praise);
        }
        
        //对动态点赞
        holder.id_linear_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The post id and author id are read at click time and sent to postLike together
               // with the stored token.
               final int dynamic_id = rows.get(postion).getId() ;
               int send_user_id = rows.get(postion).getUser_id() ;
        	   String token = AuthManager.getToken(context);
        	   WebService.getInstance(context).postLike(dynamic_id,token, send_user_id, new WebService.CallBack() {
        		@Override
        		public boolean isActivityFinished() {
        			return false;
        		}
        		@Override
        		public void onSuccess(Object model, String msg) {
        			// On success the icon switches at once, then the bean's total rises by one and
        			// its liked flag becomes 1; notifyDataSetChanged rebinds the rows so the count
        			// text comes from the updated bean, turning 7 likes into 8 with the filled
        			// icon.
        			holder.id_image_like.setImageResource(R.drawable.dynamic_icon_praise_ok);
        			rows.get(postion).setPraised_count(rows.get(postion).getPraised_count()+1);
        			rows.get(postion).setPraisedcount(1);
                    notifyDataSetChanged();
        		}
        		@Override
        		public void onFinished() {
        			super.onFinished();
        		}
        	});
           
            }
        });
        
        //添加关注
        switch (rows.get(position).getIs_user()) {
			// is_user 0 shows the follow badge and 1 hides it.
			case  0 : 
				 holder.id_text_attention.setVisibility(View.VISIBLE);
		         break;
			case  1 : 
				 holder.id_text_attention.setVisibility(View.GONE);
		         break;
		}
        
        // concern_status picks the badge image: 0 gives guanzhu, 1 follow_other and 2
        // follow_eachother.
        switch (rows.get(position).getConcern_status()) {
		
			case  0 :
				 holder.id_text_attention.setBackgroundResource(R.drawable.guanzhu);
		         break;
		     
			case  1 : 
				 holder.id_text_attention.setBackgroundResource(R.drawable.follow_other);
		         break;
		     
			case  2 : 
				 holder.id_text_attention.setBackgroundResource(R.drawable.follow_eachother);
		         break;
		}
        // The tap only reports the position and calls the listener without a null check, so
        // setOnListViewItemListener must be called before badges can be tapped.
        holder.id_text_attention.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//点击关注 
				mOnListViewItemListener.onAttentionItem(postion);
			}
		}); 
        
        //隐藏距离和关注
        if (isRemove) {
        	// This block runs after the is_user switch, so in remove mode the follow badge stays
        	// hidden whatever is_user says.
        	holder.id_text_nearby.setVisibility(View.GONE);
            holder.id_text_distance.setVisibility(View.GONE);
            holder.id_image_location_icon.setVisibility(View.GONE);
            holder.id_text_attention.setVisibility(View.GONE);
            holder.id_text_separate.setVisibility(View.GONE);
		}
        return convertView;
    }
    
    /**
     * Divides positive values by 1000 and rounds half up to two decimals; zero and negative values
     * skip the division. For example, 2567 becomes 2.567 and then 2.57, returned as "2.57"; 2000
     * returns "2.0" because the result is a double turned into text.
     */
    private String getDistance(double distance){
    	if (distance >0){
    		distance = distance/1000;
    	}
    	// new BigDecimal(double) takes the exact binary value of the double, so rounding works on
    	// that value rather than on its printed decimal form.
    	BigDecimal b  =  new  BigDecimal(distance);
    	double  d = b.setScale(2,  BigDecimal.ROUND_HALF_UP).doubleValue();
    	return d+"";
    }
    
    //查看大图（九宫格图片）
    private void imageBrower(int position, ArrayList<String> imgs) {
        // Passes the URL list under "image_urls" and the starting index under "image_index" for
        // ImagePreviewActivity to read.
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putStringArrayListExtra("image_urls", imgs);
        intent.putExtra("image_index", position);
        context.startActivity(intent);
    }


    /**
     * One instance per inflated row, stored as the row view's tag; each field holds the child view
     * with the matching layout id.
     */
    class ViewHolder {
        CircleImageView ivHead;
        ImageView id_image_vip; 
        TextView id_text_name;
        TextView id_text_time;
        GridViewForListView layoutImage; 
        TextView id_text_age;
        TextView tvMood;
        TextView id_text_read;
        TextView id_text_like;
        TextView id_comment_num;
        ImageView id_image_like;
        LinearLayout id_linear_like;
        ImageView id_image_location_icon;
        TextView id_text_attention;
        TextView id_text_nearby;
        TextView id_text_distance;
        TextView id_text_separate;
        
    }

}
