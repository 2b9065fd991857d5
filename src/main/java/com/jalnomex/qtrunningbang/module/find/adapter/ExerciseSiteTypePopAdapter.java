/*
 * Shows each type name as a tappable text cell in a popup list. The adapter never changes the
 * selection itself. A tap only hands the cell's position to the listener. A cell's selected look
 * changes only when the shared ExerciseSiteActivity.isTypeSelect array has been updated and the
 * cell is bound again.
 */
package com.jalnomex.qtrunningbang.module.find.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.module.find.ExerciseSiteActivity;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

/**
 * 场所类型渲染器: one cell per type name; the selected cell follows
 * ExerciseSiteActivity.isTypeSelect at the same position.
 */
public class ExerciseSiteTypePopAdapter extends ElasticRecyclerView.Adapter {
    /**
     * Receives the adapter position of the tapped cell, which is also its index into list and into
     * isTypeSelect.
     */
    public interface OnRecycleViewListener {
        void onItemClick(int position);
    }

    private OnRecycleViewListener mOnRecycleViewListener;
    private List<String> list;
    private LayoutInflater inflater;

    public ExerciseSiteTypePopAdapter(List<String> list, Context context) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void setOnRecycleViewListener(OnRecycleViewListener mOnRecycleViewListener) {
        this.mOnRecycleViewListener = mOnRecycleViewListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.exercise_site_type_pop_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.id_text_type.setText(list.get(position));
        // isTypeSelect must be at least as long as list, or binding the later rows throws
        // ArrayIndexOutOfBoundsException; for 5 names the array needs indexes 0 to 4.
        myViewHolder.id_text_type.setSelected(ExerciseSiteActivity.isTypeSelect[position]);
        myViewHolder.id_text_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called with no null check, so setOnRecycleViewListener has to
                // run before the first cell is tapped.
                mOnRecycleViewListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty popup.
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView id_text_type;

        public MyViewHolder(View itemView) {
            super(itemView);
            id_text_type = (TextView) itemView.findViewById(R.id.id_text_type);
        }
    }
}
