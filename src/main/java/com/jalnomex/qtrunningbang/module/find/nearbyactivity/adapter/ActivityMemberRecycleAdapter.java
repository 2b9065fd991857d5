/*
 * Shows a list of activity members, each with an avatar, a nickname, a sex badge carrying the age,
 * a time, and either an audit button or a phone icon. onBindViewHolder reads every field from the
 * member at that position and sets or clears each view, since holders are reused across rows.
 * Clicks on the row, the audit button and the phone icon all go to one OnRecycleViewListener as
 * the row's position. The list is held by reference as given to the constructor.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.find.nearbyactivity.ActivityMemberDataBean;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

public class ActivityMemberRecycleAdapter extends ElasticRecyclerView.Adapter {

    /**
     * Members in display order; getItemCount and each bind read it by position.
     */
    private List<ActivityMemberDataBean> activitytList;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Must be set through setOnRecycleViewListener before rows are clicked, because the click
     * handlers call it directly.
     */
    private ActivityMemberRecycleAdapter.OnRecycleViewListener mOnRecycleViewListener;

    public interface OnRecycleViewListener {
        void onItemClick(int position);

        void onCallPhone(int position);

        void onAudit(int position);
    }

    public void setOnRecycleViewListener(ActivityMemberRecycleAdapter.OnRecycleViewListener mOnRecycleViewListener) {
        this.mOnRecycleViewListener = mOnRecycleViewListener;
    }

    public ActivityMemberRecycleAdapter(List<ActivityMemberDataBean> activitytList, Context context) {
        this.activitytList = activitytList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.activity_member_recycle_item, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only one row layout is created, so every holder here is a MyViewHolder.
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Empty avatar or name clears the view, so a recycled row does not keep what it
        // showed before.
        if (!TextUtils.isEmpty(activitytList.get(position).getHead_url())) {
            ImageLoadService.getInstance(context).loadImage(myViewHolder.img_dianzan, activitytList.get(position).getHead_url());
        } else {
            myViewHolder.img_dianzan.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(activitytList.get(position).getNick_name())) {
            myViewHolder.id_text_name.setText(activitytList.get(position).getNick_name());
        } else {
            myViewHolder.id_text_name.setText("");
        }
        // Only 0 and 1 change the type label's visibility; any other value leaves whatever the
        // reused view showed before.
        switch (activitytList.get(position).getActivityt_is_user()) {
            case 0:
                myViewHolder.id_text_type.setVisibility(View.GONE);
                break;
            case 1:
                myViewHolder.id_text_type.setVisibility(View.VISIBLE);
                break;
        }
        // Sex 0 picks the man icon and 1 the woman icon; other values keep the previous
        // background.
        switch (activitytList.get(position).getSex()) {
            case 0:
                myViewHolder.id_text_sex.setBackgroundResource(R.drawable.icon_man);
                break;
            case 1:
                myViewHolder.id_text_sex.setBackgroundResource(R.drawable.icon_woman);
                break;
        }
        // The sex badge's text is the age, converted to a string so setText does not read the
        // number as a resource id.
        myViewHolder.id_text_sex.setText(String.valueOf(activitytList.get(position).getAge()));
        if (!TextUtils.isEmpty(activitytList.get(position).getCreate_time())) {
            myViewHolder.id_text_time.setText(activitytList.get(position).getCreate_time());
        } else {
            myViewHolder.id_text_time.setText("");
        }
        // Status 0 shows the audit button; any other status shows the phone icon only when a
        // mobile number is present, and otherwise shows neither.
        if (activitytList.get(position).getStatus() == 0) {
            myViewHolder.text_audit.setVisibility(View.VISIBLE);
            myViewHolder.image_phone.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(activitytList.get(position).getParticipant_mobile())) {
                myViewHolder.text_audit.setVisibility(View.GONE);
                myViewHolder.image_phone.setVisibility(View.GONE);
            } else {
                myViewHolder.text_audit.setVisibility(View.GONE);
                myViewHolder.image_phone.setVisibility(View.VISIBLE);
            }
        }
        // Runs after the status checks, so when this flag is 1 both controls are hidden whatever
        // the status.
        if (activitytList.get(position).getActivityt_is_user() == 1) {
            myViewHolder.text_audit.setVisibility(View.GONE);
            myViewHolder.image_phone.setVisibility(View.GONE);
        }
        //itemClick
        myViewHolder.id_relative_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler captures the position passed to this bind call; the audit and phone
                // handlers below report it the same way.
                mOnRecycleViewListener.onItemClick(position);
            }
        });
        myViewHolder.text_audit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnRecycleViewListener.onAudit(position);
            }
        });
        myViewHolder.image_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnRecycleViewListener.onCallPhone(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return activitytList == null ? 0 : activitytList.size();
    }

    /**
     * Holds the views of one member row, found once when the holder is created rather than on
     * every bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_dianzan)
        CircleImageView img_dianzan;

        @Bind(R.id.id_text_name)
        TextView id_text_name;

        @Bind(R.id.id_text_sex)
        TextView id_text_sex;

        @Bind(R.id.id_text_type)
        TextView id_text_type;

        @Bind(R.id.id_text_time)
        TextView id_text_time;

        @Bind(R.id.id_relative_item)
        RelativeLayout id_relative_item;

        @Bind(R.id.text_audit)
        TextView text_audit;

        @Bind(R.id.image_phone)
        ImageView image_phone;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
