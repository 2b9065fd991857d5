/*
 * Shows a list of posts in an ElasticRecyclerView, one inflated row per DynamicRowsBean, with the
 * avatar, name, age and sex badge, time, text, distance, read, like and comment counts, member
 * badge, follow button and an image grid. The list comes from setmFindDynamicList and is read both
 * at bind time and again inside click handlers; callers must notify the adapter themselves after
 * changing it. Row taps, follow taps and successful likes go to the OnRecycleViewListener, avatar
 * taps open a profile, and grid taps open ImagePreviewActivity with the post's large image URLs.
 */
package com.jalnomex.qtrunningbang.module.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.nearby.DynamicRowsBean;
import com.jalnomex.qtrunningbang.model.nearby.DynamicSudoku;
import com.jalnomex.qtrunningbang.model.nearby.GridViewAdapter;
import com.jalnomex.qtrunningbang.module.nearby.imagepreview.ImagePreviewActivity;
import com.jalnomex.qtrunningbang.module.profile.ProfileDataActivity;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.GridViewForListView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FindDynamicRecycleAdapter extends ElasticRecyclerView.Adapter {
    private LayoutInflater inflater;
    private Context context;
    private List<DynamicRowsBean> list;
    private OnRecycleViewListener mOnRecycleViewListener;
    private ImageLoadService imageLoadService;
    /**
     * Avatar size in pixels, read once from resources and passed to every loadImage call.
     */
    private int mFindDynamicHead;

    public FindDynamicRecycleAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        imageLoadService = ImageLoadService.getInstance(context);
        mFindDynamicHead = context.getResources().getDimensionPixelSize(R.dimen.dynamic_details_head_size);
    }

    /**
     * Stores the caller's list itself rather than a copy, so edits made elsewhere, and the like
     * counts written by the like handler, appear on the next bind. Nothing here redraws the view.
     */
    public void setmFindDynamicList(List<DynamicRowsBean> list) {
        this.list = list;
    }

    /**
     * The row, follow and like handlers call this listener with no null check, so it must be set
     * before those views can be tapped.
     */
    public void setOnRecycleViewListener(OnRecycleViewListener mOnRecycleViewListener) {
        this.mOnRecycleViewListener = mOnRecycleViewListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params while leaving
        // it to RecyclerView to add the row.
        View view = inflater.inflate(R.layout.find_dynamic_recycle_item, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        //自定义holder
        final MyViewHolder myViewHolder = (MyViewHolder) holder;

        //设置数据
        if (!TextUtils.isEmpty(list.get(position).getHead_url())) {
            imageLoadService.loadImage(myViewHolder.ivHead, list.get(position).getHead_url(),
                    mFindDynamicHead);
        } else {
            // An empty URL is passed as null rather than as an empty string, leaving
            // ImageLoadService to decide what the avatar shows.
            imageLoadService.loadImage(myViewHolder.ivHead, null, mFindDynamicHead);
        }

        if (!TextUtils.isEmpty(list.get(position).getNick_name())) {
            myViewHolder.id_text_name.setText(list.get(position).getNick_name());
        } else {
            myViewHolder.id_text_name.setText("");
        }

        myViewHolder.id_text_age.setText(String.valueOf(list.get(position).getAge()));

        if (!TextUtils.isEmpty(list.get(position).getPublish_time())) {
            myViewHolder.id_text_time.setText(list.get(position).getPublish_time());
        } else {
            myViewHolder.id_text_time.setText("");
        }

        if (!TextUtils.isEmpty(list.get(position).getPublish_content())) {
            myViewHolder.tvMood.setVisibility(View.VISIBLE);
            myViewHolder.tvMood.setText(list.get(position).getPublish_content());
        } else {
            myViewHolder.tvMood.setVisibility(View.GONE);
        }

        // The for_km format receives the distance from getDistance; for example 1235 becomes
        // "1.24".
        myViewHolder.id_text_distance.setText(String.format(context.getString(R.string.for_km), getDistance(list.get(position).getLnglatlenght())));
        myViewHolder.id_text_read.setText(String.format(context.getString(R.string.for_read), String.valueOf(list.get(position).getRead_count())));
        myViewHolder.id_text_like.setText(String.valueOf(list.get(position).getPraised_count()));
        myViewHolder.id_comment_num.setText(String.valueOf(list.get(position).getComment_count()));

        //性别年龄
        if (list.get(position).getSex() == 1) {
            myViewHolder.id_text_age.setBackgroundResource(R.drawable.icon_man);
        } else {
            myViewHolder.id_text_age.setBackgroundResource(R.drawable.icon_woman);
        }

        //设置点赞状态 0:未点赞 1:已点赞
        if (list.get(position).getPraisedcount() == 1) {
            myViewHolder.id_image_like.setImageResource(R.drawable.dynamic_icon_praise_ok);
        } else {
            myViewHolder.id_image_like.setImageResource(R.drawable.icon_praise);
        }

        //非普通用户显示会员标志
        if (list.get(position).getVip_rate() > 0 && list.get(position).getVip_rate() < 6) {
            myViewHolder.id_text_name.setTextColor(context.getResources().getColor(R.color.submit_indent_text));

            myViewHolder.id_image_vip.setVisibility(View.VISIBLE);
            switch (list.get(position).getVip_rate()) {
                case 1:
                    myViewHolder.id_image_vip.setBackgroundResource(R.drawable.new_v1);
                    break;
                case 2:
                    myViewHolder.id_image_vip.setBackgroundResource(R.drawable.new_v2);
                    break;
                case 3:
                    myViewHolder.id_image_vip.setBackgroundResource(R.drawable.new_v3);
                    break;
                case 4:
                    myViewHolder.id_image_vip.setBackgroundResource(R.drawable.new_v4);
                    break;
                case 5:
                    myViewHolder.id_image_vip.setBackgroundResource(R.drawable.new_v5);
                    break;
                default:
                    break;
            }
        } else {
            myViewHolder.id_text_name.setTextColor(context.getResources().getColor(R.color.main_text_color));
            myViewHolder.id_image_vip.setVisibility(View.GONE);
        }

        //根据ID判断用户是否发布关注，0：不是用户自己发布
        switch (list.get(position).getIs_user()) {
            case 0:
                //非本人动态，才可添加关注功能
                myViewHolder.id_text_attention.setVisibility(View.VISIBLE);
                break;
            case 1:
                myViewHolder.id_text_attention.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        //0:未关注 1:我关注对方 2:互相关注
        switch (list.get(position).getConcern_status()) {
            case 0:
                //未关注
                myViewHolder.id_text_attention.setBackgroundResource(R.drawable.guanzhu);
                break;
            case 1:
                //我关注对方
                myViewHolder.id_text_attention.setBackgroundResource(R.drawable.follow_other);
                break;
            case 2:
                //互相关注
                myViewHolder.id_text_attention.setBackgroundResource(R.drawable.follow_eachother);
                break;
            default:
                break;
        }

        //是否点赞
        myViewHolder.id_image_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The post and author ids are read from the list when the tap happens, not when
                // the row is bound.
                final int dynamic_id = list.get(position).getId();
                final int send_user_id = list.get(position).getUser_id();

                String token = AuthManager.getToken(context);
                // The request carries the login token from AuthManager together with the post id
                // and the author id.
                WebService.getInstance(context).postLike(dynamic_id, token, send_user_id, new WebService.CallBack() {
                    @Override
                    public void onSuccess(Object model, String msg) {
                        // On success the model is updated before onRefresh, so the host redraws
                        // from the new data; a count of 7 becomes 8 and the like flag becomes 1.
                        myViewHolder.id_image_like.setImageResource(R.drawable.dynamic_icon_praise_ok);

                        //让Activity刷新界面
                        list.get(position).setPraised_count(list.get(position).getPraised_count()+1);
                        list.get(position).setPraisedcount(1);
                        mOnRecycleViewListener.onRefresh();
                    }

                    @Override
                    public boolean isActivityFinished() {
                        return false;
                    }

                    @Override
                    public void onFinished() {
                        super.onFinished();
                    }
                });
            }
        });

        //点击列表
        myViewHolder.id_relative_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the adapter position and must look the post up in the same
                // list.
                mOnRecycleViewListener.onItemClick(position);
            }
        });

        myViewHolder.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the profile of the post's author, not of the current user.
                ProfileDataActivity.showProfileDataDetails(context,list.get(position).getUser_id());
            }
        });

        myViewHolder.id_text_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnRecycleViewListener.onAttentionClick(position);
            }
        });
        //九宫格
        GridViewAdapter adapter = new GridViewAdapter(list.get(position).getDynamicListMap(), context);
        myViewHolder.layoutImage.setAdapter(adapter);
        // Keeps the row index under another name because the position parameter of onItemClick
        // below shadows it and holds the tapped cell instead.
        final int imgPosition = position;
        myViewHolder.layoutImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<String> imgs = new ArrayList<>();
                for(int i=0; i<list.get(imgPosition).getDynamicListMap().size();i++){
                    // Each entry is cast to DynamicSudoku, so the image list must contain only
                    // those. Tapping the second of three images opens the preview at index 1 with
                    // all three large URLs.
                    imgs.add(((DynamicSudoku) list.get(imgPosition).getDynamicListMap().get(i)).getBig_url());
                }
                imageBrower(position,imgs);

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before setmFindDynamicList is called.
        return list == null ? 0 : list.size();
    }

    /**
     * The fields are filled by FindDynamicRecycleAdapter$MyViewHolder$$ViewBinder when the
     * constructor calls ButterKnife.bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.id_image_vip)
        ImageView id_image_vip;
        @Bind(R.id.ivHead)
        CircleImageView ivHead;

        @Bind(R.id.id_text_name)
        TextView id_text_name;
        @Bind(R.id.id_text_age)
        TextView id_text_age;
        @Bind(R.id.id_text_time)
        TextView id_text_time;
        @Bind(R.id.id_text_attention)
        TextView id_text_attention;

        @Bind(R.id.tvMood)
        TextView tvMood;
        @Bind(R.id.layoutImage)
        GridViewForListView layoutImage;

        @Bind(R.id.id_text_distance)
        TextView id_text_distance;
        @Bind(R.id.id_text_read)
        TextView id_text_read;
        @Bind(R.id.id_image_like)
        ImageView id_image_like;
        @Bind(R.id.id_text_like)
        TextView id_text_like;
        @Bind(R.id.id_comment_num)
        TextView id_comment_num;

        @Bind(R.id.id_relative_item)
        RelativeLayout id_relative_item;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Converts metres to kilometres as a string with at most two decimals.
     */
    private String getDistance(double distance) {

        // Zero and negative values are not divided, so 0 gives "0.0".
        if (distance > 0) {
            //换算成千米
            distance = distance / 1000;
        }
        //保留两位小数点
        BigDecimal b = BigDecimal.valueOf(distance);
        // Rounds half up at two decimals, and the double's string form drops trailing zeros: 1235
        // gives "1.24" and 2500 gives "2.5", not "2.50".
        double f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        String value = "" + f1;
        return value;
    }

    /**
     * Callbacks the host implements: onItemClick for row taps, onAttentionClick for follow taps,
     * and onRefresh after a like has been saved.
     */
    public interface OnRecycleViewListener {
        void onItemClick(int position);

        void onAttentionClick(int position);
        void onRefresh();
    }

    /**
     * ImagePreviewActivity receives the URL list under "image_urls" and the tapped cell's index
     * under "image_index".
     */
    private void imageBrower(int position, ArrayList<String> urls) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putStringArrayListExtra("image_urls", urls);
        intent.putExtra("image_index", position);
        context.startActivity(intent);
    }
}
