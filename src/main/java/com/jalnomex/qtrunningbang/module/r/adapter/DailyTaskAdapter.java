/*
 * Shows a list of task titles in an ElasticRecyclerView and reports taps on each row's action
 * button. onBindViewHolder writes the row position into the holder, and the holder's click handler
 * hands that position to the listener given to setOnRecyclerViewListener. The listener can be set
 * or replaced at any time; while it is null, taps do nothing.
 */
package com.jalnomex.qtrunningbang.module.r.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

/**
 * Daily task list: each row shows a task and a "前往" button that reports the row.
 */
public class DailyTaskAdapter extends ElasticRecyclerView.Adapter {
    private List<String> list;
    private LayoutInflater inflater;
    private OnRecyclerViewListener onRecyclerViewListener;

    public DailyTaskAdapter(Context context, List<String> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public interface OnRecyclerViewListener {
        void onItemClick(int position);
    }

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.daily_task_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The position is stored on each bind because the click listener is attached only once, in
        // the holder's constructor; a recycled holder reports the row it was last bound to.
        viewHolder.position = position;
        viewHolder.title.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private int position;
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.id_text_title);
            itemView.findViewById(R.id.action_btn).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onRecyclerViewListener != null) {
                onRecyclerViewListener.onItemClick(position);
            }
        }
    }
}
