/*
 * Lists sport history totals from SportRecordDataBean, one row each with creation time, step
 * count, kilometres and calories. Views are looked up by id in the holder constructor. A row tap
 * sends the holder's stored position to an optional listener. The constructor takes the list
 * before the context.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.model.profile.SportRecordDataBean;

import java.util.List;

public class HistoryRecycleViewAdapter extends RecyclerView.Adapter {

    private List<SportRecordDataBean> list;
    private Context context;
    private LayoutInflater inflater;
    private OnRecycleViewListener mOnRecycleViewListener;

    public HistoryRecycleViewAdapter(List<SportRecordDataBean> list, Context context) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setOnRecycleViewListener(OnRecycleViewListener onRecycleViewListener) {
        this.mOnRecycleViewListener = onRecycleViewListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.history_recycleview_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder mholder = (MyViewHolder) holder;
        // The stored click position comes from getLayoutPosition, while the displayed data uses
        // the position argument. The listener receives the former.
        mholder.position = holder.getLayoutPosition();
        mholder.id_text_time.setText(list.get(position).getCreate_time_total());
        // The numeric totals are turned into strings with String.valueOf, so setText treats them
        // as text rather than as resource ids.
        mholder.id_text_step.setText(String.valueOf(list.get(position).getRun_step_count_total()));
        mholder.id_text_kilometre.setText(String.valueOf(list.get(position).getMileage_count_total()));
        mholder.id_text_heat.setText(String.valueOf(list.get(position).getCalories_count_total()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView id_text_time;

        TextView id_text_step;

        TextView id_text_kilometre;

        TextView id_text_heat;

        View item_layout;

        private int position;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.id_text_time = (TextView) itemView.findViewById(R.id.id_text_time);
            id_text_step = (TextView) itemView.findViewById(R.id.id_text_step);
            id_text_kilometre = (TextView) itemView.findViewById(R.id.id_text_kilometre);
            id_text_heat = (TextView) itemView.findViewById(R.id.id_text_heat);
            item_layout = itemView.findViewById(R.id.item_layout);
            // One listener per holder. It reads the position field at tap time and does nothing
            // while no listener is set.
            item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnRecycleViewListener != null) {
                        mOnRecycleViewListener.onItemCiclk(position);
                    }
                }
            });
        }
    }

    public interface OnRecycleViewListener {
        void onItemCiclk(int position);
    }
}
