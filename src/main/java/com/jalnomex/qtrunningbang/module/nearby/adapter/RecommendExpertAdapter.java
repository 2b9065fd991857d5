/*
 * Supplies RecyclerView rows of recommended users. The caller hands in a list with
 * setRecommendExpertData and a follow callback with setOnAttentionItemClick. onCreateViewHolder
 * inflates expert_listview_item into a MyViewHolder bound by ButterKnife. onBindViewHolder fills
 * the avatar, name, signature, gender badge with age, distance with last login, and a follow
 * button whose background reflects the relation. Tapping the avatar opens the user's profile, and
 * tapping the button reports the position to the callback.
 */
package com.jalnomex.qtrunningbang.module.nearby.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.nearby.RecommendExpertDataBean;
import com.jalnomex.qtrunningbang.module.profile.ProfileDataActivity;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

/**
 * 推荐达人 adapter
 */
public class RecommendExpertAdapter extends ElasticRecyclerView.Adapter {

    private LayoutInflater inflater;
    private Context context;
    private List<RecommendExpertDataBean> list;
    /**
     * Must be set before any follow button is tapped, because the click handler calls it without a
     * null check.
     */
    private OnAttentionItemClick mOnAttentionItemClick = null;

    public RecommendExpertAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setRecommendExpertData(List<RecommendExpertDataBean> list) {
        // Only swaps the reference, and no change notification is sent. The list is read directly
        // by position during bind.
        this.list = list;
    }

    public void setOnAttentionItemClick(OnAttentionItemClick mOnAttentionItemClick) {
        this.mOnAttentionItemClick = mOnAttentionItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching the row to the RecyclerView.
        View view = inflater.inflate(R.layout.expert_listview_item, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MyViewHolder myViewHolder = (MyViewHolder) holder;

        // When a value is empty its view is cleared, so a reused holder shows nothing from the
        // previous bind.
        if (!TextUtils.isEmpty(list.get(position).getHead_url())) {
            ImageLoadService.getInstance(context).loadImage(myViewHolder.ivHead, list.get(position).getHead_url());
        } else {
            ImageLoadService.getInstance(context).loadImage(myViewHolder.ivHead, null);
        }

        if (!TextUtils.isEmpty(list.get(position).getNick_name())) {
            myViewHolder.text_name.setText(list.get(position).getNick_name());
        } else {
            myViewHolder.text_name.setText("");
        }

        if (!TextUtils.isEmpty(list.get(position).getDraw_sign())) {
            myViewHolder.text_content.setText(list.get(position).getDraw_sign());
        } else {
            myViewHolder.text_content.setText("");
        }

        // Only 0 and 1 pick a badge; any other value sets no background, so a reused holder keeps
        // its earlier one.
        switch (list.get(position).getSex()) {
            case 0:
                myViewHolder.text_age.setBackgroundResource(R.drawable.icon_woman);
                break;
            case 1:
                myViewHolder.text_age.setBackgroundResource(R.drawable.icon_man);
                break;
        }

        myViewHolder.text_age.setText(String.valueOf(list.get(position).getAge()));

        if (!TextUtils.isEmpty(list.get(position).getLogin_time())) {
            // The format string receives two values: the distance from Utils.getDistance and
            // either the login time or, when that is empty, the long_time_ago text.
            myViewHolder.text_time.setText(String.format(context.getString(R.string.expert_distance_or_time), Utils.getDistance(list.get(position).getLnglatlenght()), list.get(position).getLogin_time()));
        } else {
            myViewHolder.text_time.setText(String.format(context.getString(R.string.expert_distance_or_time), Utils.getDistance(list.get(position).getLnglatlenght()), context.getString(R.string.long_time_ago)));
        }

        // Listeners are replaced on each bind and capture the position of that bind.
        myViewHolder.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnAttentionItemClick.onItemClick(position);
            }
        });

        myViewHolder.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileDataActivity.showProfileDataDetails(context, list.get(position).getId());
            }
        });

        // Relation values 0, 1 and 2 pick the follow, following and mutual-follow backgrounds;
        // other values leave the button's previous background.
        switch (list.get(position).getRelation()) {
            case 0://未关注
                myViewHolder.btnAdd.setBackgroundResource(R.drawable.guanzhu);
                break;
            case 1://仅仅关注了他
                myViewHolder.btnAdd.setBackgroundResource(R.drawable.follow_other);
                break;
            case 2://相互关注
                myViewHolder.btnAdd.setBackgroundResource(R.drawable.follow_eachother);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list, as before setRecommendExpertData is called, yields zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * The ButterKnife binder fills these fields in the constructor, so they are set before any
     * bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivHead)
        CircleImageView ivHead;
        @Bind(R.id.text_name)
        TextView text_name;
        @Bind(R.id.text_age)
        TextView text_age;
        @Bind(R.id.text_content)
        TextView text_content;
        @Bind(R.id.text_time)
        TextView text_time;
        @Bind(R.id.btnAdd)
        TextView btnAdd;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position of the row whose follow button was tapped.
     */
    public interface OnAttentionItemClick {
        void onItemClick(int position);
    }

}
