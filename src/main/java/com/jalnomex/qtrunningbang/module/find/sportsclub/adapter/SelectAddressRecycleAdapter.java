/*
 * Lists placeholder places in group_location_item_layout: each title is "地点" plus the entry, and
 * the description is empty. Tapping a row hands its adapter position to the optional listener. The
 * adapter keeps no selection of its own.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub.adapter;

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
 * 俱乐部地址: one placeholder place per entry; a tap reports its position.
 */
public class SelectAddressRecycleAdapter extends ElasticRecyclerView.Adapter {
    public interface OnRecycleViewListener {
        void onItemClick(int position);
    }

    private OnRecycleViewListener mOnRecycleViewListener;
    private List<String> list;
    private LayoutInflater inflater;

    public SelectAddressRecycleAdapter(List<String> list, Context context) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void setOnRecycleViewListener(OnRecycleViewListener mOnRecycleViewListener) {
        this.mOnRecycleViewListener = mOnRecycleViewListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.group_location_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Entry "2" shows as "地点2".
        myViewHolder.title.setText("地点" + list.get(position));
        // Emptied on every bind, so no row shows the layout's own description text.
        myViewHolder.des.setText("");
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap does nothing.
                if (mOnRecycleViewListener != null) {
                    mOnRecycleViewListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as no places.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the two text views once per inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView des;

        public MyViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            des = (TextView) itemView.findViewById(R.id.des);
        }
    }
}
