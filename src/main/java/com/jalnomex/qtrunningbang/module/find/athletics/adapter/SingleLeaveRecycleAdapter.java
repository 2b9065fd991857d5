/*
 * Fills the comment row layout and holder of CommentListRecycleAdapter with fixed content instead
 * of comment data. Every row gets the default head icon and the text "加油！", and only the name
 * comes from the entry. The time view is never set here, so it keeps whatever the layout defines.
 */
package com.jalnomex.qtrunningbang.module.find.athletics.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.module.find.nearbyactivity.adapter.CommentListRecycleAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

/**
 * 竞赛留言: one placeholder message per entry, from a runner named after the entry.
 */
public class SingleLeaveRecycleAdapter extends ElasticRecyclerView.Adapter {
    private List<String> list;
    private LayoutInflater inflater;

    public SingleLeaveRecycleAdapter(Context context, List<String> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares the holder class with the comment list, so both adapters look up the same views
        // in comment_recycle_item.
        return new CommentListRecycleAdapter.MyViewHolder(inflater.inflate(R.layout.comment_recycle_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentListRecycleAdapter.MyViewHolder myViewHolder = (CommentListRecycleAdapter.MyViewHolder) holder;
        myViewHolder.img_dianzan.setImageResource(R.drawable.icon_head);
        // An entry "7" shows as "跑友7".
        myViewHolder.run_name2.setText("跑友" + list.get(position));
        myViewHolder.tvContent.setText("加油！");
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
