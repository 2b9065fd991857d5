/*
 * Backs a RecyclerView with one row per string in the list, every row inflated from
 * bangpao_recycleview_item. MyViewHolder looks up the row's child views once, and binding attaches
 * only a click handler that reports the row's position to the registered OnRecycleViewListener.
 * The views are not filled from the list, and the strings only set the row count.
 */
package com.jalnomex.qtrunningbang.module.find.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.CircleImageView;

import java.util.List;

public class BangpaoRecycleViewAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<String> list;
    /**
     * Receives item taps; it must be set through setOnRecycleViewListener before any row can be
     * clicked, since each click calls it directly.
     */
    private OnRecycleViewListener mOnRecycleViewListener;

    public BangpaoRecycleViewAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setOnRecycleViewListener(OnRecycleViewListener mOnRecycleViewListener) {
        this.mOnRecycleViewListener = mOnRecycleViewListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not consulted.
        View view = inflater.inflate(R.layout.bangpao_recycleview_item,parent,false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Each bind replaces the row's listener, and the new one reports the position the row had
        // when it was bound.
        myViewHolder.id_relative_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnRecycleViewListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return list == null ? 0 : list.size();
    }

    public interface OnRecycleViewListener{
        void onItemClick(int position);
    }

    /**
     * Finds the row's child views once at creation; binding currently uses only id_relative_item.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        CircleImageView ivHead;
        TextView id_text_name;
        TextView id_text_ntime;
        TextView id_text_money;
        TextView id_text_time;
        TextView id_text_content;
        TextView id_text_type;
        RelativeLayout id_relative_item;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivHead = (CircleImageView)itemView.findViewById(R.id.ivHead);
            id_text_name = (TextView)itemView.findViewById(R.id.id_text_name);
            id_text_ntime = (TextView)itemView.findViewById(R.id.id_text_ntime);
            id_text_money = (TextView)itemView.findViewById(R.id.id_text_money);
            id_text_time = (TextView)itemView.findViewById(R.id.id_text_time);
            id_text_content = (TextView)itemView.findViewById(R.id.id_text_content);
            id_text_type = (TextView)itemView.findViewById(R.id.id_text_type);
            id_relative_item = (RelativeLayout)itemView.findViewById(R.id.id_relative_item);
        }
    }
}
