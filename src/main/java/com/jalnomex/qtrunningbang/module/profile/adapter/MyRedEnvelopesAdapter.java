/*
 * Lists red envelope records in an ElasticRecyclerView, one row per entry. Each bind loads the
 * sender's avatar, fills in the name and time, formats the amount in yuan with two decimals and
 * labels whether the envelope was claimed. Each holder registers itself once as the click handler
 * of its item_layout. onBindViewHolder stores the position that a later tap reports to the
 * optional OnRecycleViewListener.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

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
import com.jalnomex.qtrunningbang.model.profile.UserRedBagRecordRowsBean;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.text.DecimalFormat;
import java.util.List;

public class MyRedEnvelopesAdapter extends ElasticRecyclerView.Adapter{
    private Context context;
    private LayoutInflater inflater;
    private List<UserRedBagRecordRowsBean> list;

    public void setOnRecycleViewListener(OnRecycleViewListener mOnRecycleViewListener) {
        this.mOnRecycleViewListener = mOnRecycleViewListener;
    }

    private OnRecycleViewListener mOnRecycleViewListener;
    /**
     * Keeps the caller's list itself, not a copy.
     */
    public MyRedEnvelopesAdapter(Context context,List<UserRedBagRecordRowsBean> list){
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.my_red_envelopes_list_item,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Stored on the holder because its click listener is set once in the constructor. Each
        // rebind must refresh the position the click reports. It is the list's own position: the
        // ElasticRecyclerView's layout position counts its header row as well.
        viewHolder.position = position;
        ImageLoadService.getInstance(context).loadImage(viewHolder.avatar,list.get(position).getHead_url());

        // An empty or null name or time clears the text, so a reused holder shows no stale value.
        if(!TextUtils.isEmpty(list.get(position).getNick_name())){
            viewHolder.user_name.setText(list.get(position).getNick_name());
        }else {
            viewHolder.user_name.setText("");
        }
        if(!TextUtils.isEmpty(list.get(position).getCreate_time())){
            viewHolder.time.setText(list.get(position).getCreate_time());
        }else {
            viewHolder.time.setText("");
        }
        // The amount always has two decimals: a money value of 3 shows as 3.00元.
        DecimalFormat df = new DecimalFormat("0.00");
        viewHolder.how_much.setText(df.format(list.get(position).getRed_packets_money()) + "元");
        // Only status 2 gets the 已领取 (claimed) label; any other status shows 未领取 (not claimed).
        if(list.get(position).getStatus() == 2){
            viewHolder.packaging_status.setText("已领取");
        }else {
            viewHolder.packaging_status.setText("未领取");

        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * Acts as its own click listener, so no listener object is created per bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.avatar)
        CircleImageView avatar;
        @Bind(R.id.user_name)
        TextView user_name;

        @Bind(R.id.time_date)
        TextView time;
        @Bind(R.id.how_much)
        TextView how_much;
        @Bind(R.id.packaging_status)
        TextView packaging_status;
        @Bind(R.id.item_layout)
        View item_layout;

        private int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per holder; the position it reports comes from the field that
            // onBindViewHolder updates.
            item_layout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored until a listener has been set.
            if (mOnRecycleViewListener != null){
                mOnRecycleViewListener.onItemCiclk(position);
            }
        }
    }
    /**
     * onItemCiclk receives the index into the adapter's list.
     */
    public interface OnRecycleViewListener{
        void onItemCiclk(int position);
    }
}
