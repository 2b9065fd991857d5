/*
 * Lists red-package detail rows and reports a tap on a row to an optional listener.
 * onCreateViewHolder creates a holder that binds its views and makes itself the click handler of
 * item_layout. onBindViewHolder only records the row's position in that holder. A click passes the
 * stored position to the OnRecycleViewListener set through setOnRecycleViewListener. The row views
 * are not filled from the list here.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

public class RedPackagesDetailsAdapter extends ElasticRecyclerView.Adapter{

    private Context context;
    private List<String> list;
    private LayoutInflater inflater;
    /**
     * Stays null until setOnRecycleViewListener is called; clicks are ignored while it is null.
     */
    private OnRecycleViewListener mOnRecycleViewListener;

    public void setOnRecycleViewListener(OnRecycleViewListener mOnRecycleViewListener) {
        this.mOnRecycleViewListener = mOnRecycleViewListener;
    }

    public RedPackagesDetailsAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.red_package_details_item,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The position is recorded at bind time, so a click reports the value from the last bind
        // of this holder.
        viewHolder.position = holder.getLayoutPosition();
    }

    @Override
    public int getItemCount() {
        return list == null?20:list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements android.view.View.OnClickListener {
        @Bind(R.id.avatar)
        CircleImageView acatar;
        @Bind(R.id.user_name)
        TextView user_name;
        @Bind(R.id.time_date)
        TextView time;
        @Bind(R.id.time_time)
        TextView time_time;
        @Bind(R.id.how_much)
        TextView how_much;
        @Bind(R.id.item_layout)
        View item_layout;
        private int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Registered once per holder. The handler reads the position field at click time
            // instead of capturing a value, so it follows rebinding.
            item_layout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnRecycleViewListener != null) {
                mOnRecycleViewListener.onItemCiclk(position);
            }
        }
    }

    /**
     * 列表项点击事件
     */
    public interface OnRecycleViewListener {
        void onItemCiclk(int position);
    }
}
