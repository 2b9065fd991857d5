/*
 * Lists one row per string entry and uses the same entry twice: as the rank number and as the
 * suffix of a runner name. No data beyond the list is read, and rows get no click handling.
 */
package com.jalnomex.qtrunningbang.module.find.athletics.adapter;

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
 * 个人赛成绩: one placeholder row per entry; the entry is the rank shown.
 */
public class SingleResultRecycleAdapter extends ElasticRecyclerView.Adapter {
    private List<String> list;
    private LayoutInflater inflater;

    public SingleResultRecycleAdapter(Context context, List<String> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.single_result_recycle_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Entry "3" gives the rank "3" here and the name "跑友3" on the next line.
        myViewHolder.id_text_number.setText(list.get(position));
        myViewHolder.id_text_name.setText("跑友" + list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list is shown as no rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up both text views once per inflated row, so each bind only sets text.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView id_text_number;
        TextView id_text_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            id_text_number = (TextView) itemView.findViewById(R.id.id_text_number);
            id_text_name = (TextView) itemView.findViewById(R.id.id_text_name);
        }
    }
}
