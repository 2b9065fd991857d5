/*
 * Shows nearby experts as a list in which position 0 is a header and each later position shows one
 * NearbyExpertDataBean, so list position p binds nearbyList entry p - 1. The header holds a strip
 * that is rebuilt on every bind with one item view per recommended expert, plus a link that opens
 * RecommendExpertActivity. Both rows and header items show avatar, nickname, gender badge with
 * age, signature, distance with login time, and a follow button whose image depends on the
 * relation value. Follow taps go to the registered OnItemClickListener with an index into the
 * matching list, and avatar taps open the expert's profile.
 */
package com.jalnomex.qtrunningbang.module.nearby.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.nearby.ExpertDataBean;
import com.jalnomex.qtrunningbang.model.nearby.NearbyExpertDataBean;
import com.jalnomex.qtrunningbang.module.nearby.RecommendExpertActivity;
import com.jalnomex.qtrunningbang.module.profile.ProfileDataActivity;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.CircleImageView;

import java.util.List;

//附近达人
public class ExpertAdapter extends BaseAdapter {

    /**
     * View type of the header, which is used only at position 0.
     */
    private static final int PUBLIC_MORE_DATA = 0;
    /**
     * View type of every expert row after the header.
     */
    private static final int FILTER_DATA = 1;

    private LayoutInflater inflater;
    private Context context;
    /**
     * Recommended experts, shown only in the header strip; when null or empty, the header is not
     * filled.
     */
    private List<ExpertDataBean> RecommendList;
    /**
     * Nearby experts; entry i is drawn at list position i + 1.
     */
    private List<NearbyExpertDataBean> nearbyList;
    /**
     * Avatar size in pixels from R.dimen.contact_head_size, used for both header items and rows.
     */
    private int mImageHead;
    private OnItemClickListener mOnItemClickListener ;
    
    
    /**
     * onItemClick gets an index into the nearby list, already shifted past the header;
     * onHeaderItemClick gets an index into the recommended list. Both are called without a null
     * check, so a listener must be set before follow buttons are tapped.
     */
    public interface OnItemClickListener{
    	    void onItemClick(int position); 
    	    void onHeaderItemClick(int position); 
    }

    public ExpertAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        mImageHead = context.getResources().getDimensionPixelSize(R.dimen.contact_head_size);
    }
    //附近达人
    public void setNearbyExpertList(List<NearbyExpertDataBean> list) {
    	// Only stores the reference and does not notify, so callers call notifyDataSetChanged to
    	// redraw; the same holds for setRecommendExpertList.
    	nearbyList = list;
    }
    
    //推荐达人
    public void setRecommendExpertList(List<ExpertDataBean> recommendList) {
    	RecommendList = recommendList;
    }

    @Override
    public int getCount() {
        // The header always counts as one row, so a null list gives a count of 1 and five nearby
        // experts give 6.
        return nearbyList == null ? 1:  nearbyList.size() + 1;

    }

    @Override
    public Object getItem(int position) {
        return nearbyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header and every other position is an expert row.
        return position == 0 ? PUBLIC_MORE_DATA : FILTER_DATA;
    }
    
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
    	mOnItemClickListener = onItemClickListener ;
    }

    @Override
    public int getViewTypeCount() {
        // Declaring two types gives ListView a separate recycle pool for each, so a header view is
        // only handed back for position 0 and a row view only for rows; this is what makes the tag
        // casts below hold.
        return 2;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Exactly one of these holders is set, matching the view type, and the other stays null.
        ViewHolder holder = null;
        ViewHolderHeader viewHolderHeader= null;
        int type = getItemViewType(position);
        if (convertView == null) {
            switch (type) {

                case PUBLIC_MORE_DATA:
                	//添加头部视图
                	viewHolderHeader= new ViewHolderHeader();
                    convertView = inflater.inflate(R.layout.expert_listview_heder_item, parent, false); 
                    //推荐达人
                    viewHolderHeader.relative_recommend = (RelativeLayout) convertView.findViewById(R.id.relative_recommend);
                    //头像水平滑动
                    viewHolderHeader.relative_nearby = (RelativeLayout) convertView.findViewById(R.id.relative_nearby);
                    viewHolderHeader.linear_add = (LinearLayout) convertView.findViewById(R.id.linear_add);
                    convertView.setTag(viewHolderHeader); 
                    break;
                case FILTER_DATA:
                	holder = new ViewHolder();
                    convertView = inflater.inflate(R.layout.expert_listview_item, parent, false);
                    holder.ivHead = (ImageView) convertView.findViewById(R.id.ivHead); 
                    holder.btnAdd = (TextView) convertView.findViewById(R.id.btnAdd); 
                    holder.text_name = (TextView) convertView.findViewById(R.id.text_name); 
                    holder.text_age = (TextView) convertView.findViewById(R.id.text_age); 
                    holder.text_content = (TextView) convertView.findViewById(R.id.text_content); 
                    holder.text_time = (TextView) convertView.findViewById(R.id.text_time); 
                    convertView.setTag(holder);
                    break;
            }
        } else {
            // A recycled view comes from its own type's pool, so its tag is the holder created for
            // that type.
            switch (type) {
                case PUBLIC_MORE_DATA:
                	viewHolderHeader = (ViewHolderHeader) convertView.getTag();
                	break;
                case FILTER_DATA:
                	holder = (ViewHolder) convertView.getTag();
                	break;
            }
        }

        switch (type) {

            case PUBLIC_MORE_DATA:
            	// With no recommended experts, the header is left as it was: no items are rebuilt
            	// and the recommend link gets no click listener.
            	if (RecommendList != null && RecommendList.size()>0){
            		//增加推荐数据头像
            		viewHolderHeader.linear_add.removeAllViews() ;
            		// The strip's children were removed just before this loop, so each bind draws
            		// exactly one item per recommended expert instead of adding to the earlier
            		// ones.
            		for (int i=0; i<RecommendList.size(); i++){
            			// Each header item reuses the ordinary expert row layout, so the same
            			// child ids are looked up and the avatar is cast to CircleImageView.
            			View view = inflater.inflate(R.layout.expert_listview_item, parent, false);
            			final CircleImageView ivHead = (CircleImageView) view.findViewById(R.id.ivHead);
            			TextView text_name = (TextView) view.findViewById(R.id.text_name);
            			TextView text_age= (TextView) view.findViewById(R.id.text_age);
            			TextView text_content= (TextView) view.findViewById(R.id.text_content);
            			TextView text_time= (TextView) view.findViewById(R.id.text_time);
            			final TextView  btnAdd= (TextView) view.findViewById(R.id.btnAdd);
            			//加载头像
            			if (!TextUtils.isEmpty(RecommendList.get(i).getHead_url())) {
            				// Avatar, nickname and signature are set only when non-empty; these
            				// item views are freshly inflated, so an empty value keeps the
            				// layout's default.
            				ImageLoadService.getInstance(context).loadImage(ivHead, RecommendList.get(i).getHead_url(),mImageHead );
            	        }   
            			//加载昵称
            			if (!TextUtils.isEmpty(RecommendList.get(i).getNick_name())) {
            				text_name.setText(RecommendList.get(i).getNick_name() );
            	        }  
            			//加载性别
            			switch (RecommendList.get(i).getSex()) {
                        // Sex 0 gives the female badge and 1 the male badge; other values keep the
                        // layout's background. The age text is drawn on that badge.
                        case  0: 
    	           			text_age.setBackgroundResource(R.drawable.icon_woman);
    	                    break;
                        case  1: 
    	           			text_age.setBackgroundResource(R.drawable.icon_man);
    	                    break;
    	                }
            			//加载年龄
            			text_age.setText(String.valueOf(RecommendList.get(i).getAge()) );
                        if (!TextUtils.isEmpty(RecommendList.get(i).getDraw_sign())) {
                        	text_content.setText(RecommendList.get(i).getDraw_sign() );
            	        }
                       
                        //登陆时间
            			if (!TextUtils.isEmpty(RecommendList.get(i).getLogin_time())){  
            				// The format string takes two values: the distance text from
            				// Utils.getDistance, then the login time, or the long_time_ago string
            				// when the login time is empty.
            				text_time.setText(String.format(context.getString(R.string.expert_distance_or_time), 
        								             Utils.getDistance(RecommendList.get(i).getLnglatlenght()),
        								             RecommendList.get(i).getLogin_time() )); 
            			}else {
            				text_time.setText(String.format(context.getString(R.string.expert_distance_or_time), 
						             Utils.getDistance(RecommendList.get(i).getLnglatlenght()),
						             context.getString(R.string.long_time_ago) )); 
            			}
                        //点击关注
                        btnAdd.setTag(i);
                        btnAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            	// The loop index was stored in the button's tag and is read back
                            	// at click time, so the listener learns which recommended expert's
                            	// button was tapped; the third item reports 2.
                            	int position = (Integer) btnAdd.getTag();
                            	mOnItemClickListener.onHeaderItemClick(position);
                            }
                        });
            			
                        ivHead.setTag(i); 
                        // 头像点击事件
                        ivHead.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            	int position = (Integer) ivHead.getTag();
                            	// Opens the profile by the recommended expert's id, which is read
                            	// through the index held in the avatar's tag.
                            	ProfileDataActivity.showProfileDataDetails(context,RecommendList.get(position).getId());
                            	
                            }
                        }); 
                        viewHolderHeader.linear_add.addView(view);
                        // Relation selects the follow image: 0 gives guanzhu, 1 follow_other and 2
                        // follow_eachother.
                        switch (RecommendList.get(i).getRelation()) {
	                       case  0:
	                    	   btnAdd.setBackgroundResource(R.drawable.guanzhu);
	                           break; 
	                       case  1 : 
	                    	   btnAdd.setBackgroundResource(R.drawable.follow_other);
	                           break;
	                       case  2 : 
	                    	   btnAdd.setBackgroundResource(R.drawable.follow_eachother);
	                           break;
                        }
            			
            		}
            		//点击进入推荐列表
            		viewHolderHeader.relative_recommend.setOnClickListener(new View.OnClickListener() {
            			@Override
            			public void onClick(View v) {
            				// Opens the full list of recommended experts.
            				RecommendExpertActivity.showRecommendExpertActivity(context);
            			}
            		});
            		
            	}
                break;

            case FILTER_DATA:
                // Row positions start at 1 because of the header, so position 1 binds nearbyList
                // entry 0; the follow listener reports this shifted index.
                final int myPosition = position -1;
                // With a null list getCount returns 1, so only the header exists and the list
                // never asks for this branch.
                if (nearbyList != null ) {
                	//显示昵称
                    if (!TextUtils.isEmpty(nearbyList.get(myPosition).getNick_name())) {
                    	holder.text_name.setText(nearbyList.get(myPosition).getNick_name()  );
                    } else {
                    	// Recycled rows clear the name and the signature when they are empty, so a
                    	// previous expert's text does not remain.
                    	holder.text_name.setText("");
                    }
                    //显示性别
                    switch (nearbyList.get(myPosition).getSex()) {
		                    // Same sex mapping as in the header: 0 gives the female badge and 1
		                    // the male badge.
		                    case  0: 
		       	           			holder.text_age.setBackgroundResource(R.drawable.icon_woman);
		       	                    break;
		                    case  1: 
		       	           			holder.text_age.setBackgroundResource(R.drawable.icon_man);
		       	                    break;
		       	                }
                    
                    //显示年龄
                    holder.text_age.setText(String.valueOf(nearbyList.get(myPosition).getAge()) );
                    
                    // An empty avatar URL skips the load.
                    if (!TextUtils.isEmpty(nearbyList.get(myPosition).getHead_url())) {
                    	//显示头像
                    	ImageLoadService.getInstance(context).loadImage(holder.ivHead, nearbyList.get(myPosition).getHead_url(),mImageHead );
                    }
                    if (!TextUtils.isEmpty(nearbyList.get(myPosition).getDraw_sign())) {
                    	//显示签名
                    	holder.text_content.setText(nearbyList.get(myPosition).getDraw_sign()  ); 
                    } else {
                    	holder.text_content.setText("");
                    }
                    // Same two-value format as in the header: distance plus login time, or
                    // distance plus the long_time_ago text when no login time is given.
                    if (!TextUtils.isEmpty(nearbyList.get(myPosition).getLogin_time())){
                         //显示登陆时间
                         holder.text_time.setText(String.format(context.getString(R.string.expert_distance_or_time), 
                                              Utils.getDistance(nearbyList.get(myPosition).getLnglatlenght()),
                            		              nearbyList.get(myPosition).getLogin_time() ));
                    }else {
                	     //没有登陆时间
                         holder.text_time.setText(String.format(context.getString(R.string.expert_distance_or_time), 
                           Utils.getDistance(nearbyList.get(myPosition).getLnglatlenght()),
                           context.getString(R.string.long_time_ago) )); 
                        } 
	                    //点击关注
	                    holder.btnAdd.setOnClickListener(new View.OnClickListener() {
	                       @Override
	                       public void onClick(View v) {
	                    	   // Reports the index into nearbyList, which is one less than the
	                    	   // list position.
	                    	   mOnItemClickListener.onItemClick(myPosition);
	                       }
	                    });
	                    
	                    // 头像点击事件
	                    holder.ivHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        	// Opens the profile by the nearby expert's id, looked up when the
                        	// avatar is clicked.
                        	ProfileDataActivity.showProfileDataDetails(context,nearbyList.get(myPosition).getId());
                        	
                        }
                       }); 
	                   //判断关系 
	                   switch (nearbyList.get(myPosition).getRelation()) {
		                   // Same relation mapping as in the header: 0, 1 and 2 pick guanzhu,
		                   // follow_other and follow_eachother.
		                   case  0:
		                	   holder.btnAdd.setBackgroundResource(R.drawable.guanzhu);
		                       break; 
		                   case  1 : 
		                	   holder.btnAdd.setBackgroundResource(R.drawable.follow_other);
		                       break;
		                   case  2 : 
		                	   holder.btnAdd.setBackgroundResource(R.drawable.follow_eachother);
		                       break;
	                       }
	                   
                   }
                   
                break;
        }
        return convertView;
    }

    /**
     * Holder for one expert row, stored as the row view's tag; ivHead is typed as a plain
     * ImageView here.
     */
    class ViewHolder {
        ImageView ivHead;
        TextView text_name;
        TextView text_age; 
        TextView btnAdd;
        TextView text_content;
        TextView text_time;
        
    }
    /**
     * Holder for the header view; linear_add is the strip that is refilled with one item view per
     * recommended expert on each bind.
     */
    class ViewHolderHeader {
        LinearLayout linear_add; 
        RelativeLayout relative_nearby;
        RelativeLayout relative_recommend;
    }

}
