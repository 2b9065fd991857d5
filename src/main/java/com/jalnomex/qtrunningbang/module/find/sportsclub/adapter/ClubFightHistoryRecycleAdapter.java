/*
 * Lays out a club's fight history as exactly two sections: an in-progress one at position 0 and a
 * finished one at position 1, each with a title and a hand-built vertical list of rows.
 * getItemViewType returns layout resource ids as view types, so onCreateViewHolder can inflate the
 * matching layout directly. onBindViewHolder sets the title and calls addItem, which fills the
 * section's LinearLayout with one row per list entry and shows either the in-progress or the
 * finished marker on each row. Row taps reach the listener as the section position plus the row
 * index.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

/**
 * @description: 运动俱乐部, 对战历史Recycle Adapter
 */
public class ClubFightHistoryRecycleAdapter extends ElasticRecyclerView.Adapter {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Only its size is read: each entry adds one row to both sections, and the strings themselves
     * are never shown.
     */
    private List<String> list;
    /**
     * Receives every row tap; the click handler calls it without a null check.
     */
    private OnIntegralRankListener mOnIntegralRankListener;

    public ClubFightHistoryRecycleAdapter(Context context, List<String> list, OnIntegralRankListener onIntegralRankListener) {
        this.context = context;
        this.list = list;
        this.mOnIntegralRankListener = onIntegralRankListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // viewType is a layout id from getItemViewType, so any value other than the in-progress
        // layout gets the footer holder.
        if (viewType == R.layout.club_fight_history_recycle) {
            View view = inflater.inflate(R.layout.club_fight_history_recycle, parent, false);
            holder = new MyViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.club_fight_history_recycle_footer, parent, false);
            holder = new MyViewHolderFooter(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Position 0 always carries a MyViewHolder because getItemViewType maps it to the
        // in-progress layout, and every other position is cast to the footer holder. The titles
        // read "in progress" and "ended".
        if (position == 0) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.id_text_type.setText("正在进行");
            addItem(list, context, myViewHolder.id_linear_item, position, true);
        } else {
            MyViewHolderFooter myViewHolderFooter = (MyViewHolderFooter) holder;
            myViewHolderFooter.id_text_type.setText("已近结束");
            addItem(list, context, myViewHolderFooter.id_linear_item, position, false);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Using layout ids as view types keeps the two values distinct without separate constants.
        return position == 0 ? R.layout.club_fight_history_recycle :
                R.layout.club_fight_history_recycle_footer;
    }

    @Override
    public int getItemCount() {
        // Fixed at two sections whatever the list holds; with an empty list both sections show
        // only their titles.
        return 2;
    }

    /**
     * 动态添加布局
     */
    private void addItem(List<String> list, Context context, LinearLayout linearLayout, final int position, final boolean isShow) {
        // Clearing first matters because a recycled holder still has the rows from its last bind;
        // without it, rows would pile up on every rebind.
        linearLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // Inflated with a null parent, so the row root's layout attributes from XML are
            // dropped, and addView later gives it default layout params.
            View view = LayoutInflater.from(context).inflate(R.layout.club_fight_history_recycle_item, null);
            TextView id_text_over = (TextView) view.findViewById(R.id.id_text_over);
            TextView id_text_proceed = (TextView) view.findViewById(R.id.id_text_proceed);
            final RelativeLayout id_relative_item = (RelativeLayout) view.findViewById(R.id.id_relative_item);
            // isShow is true only for the in-progress section, so rows there show the proceed
            // marker and rows in the finished section show the over marker.
            if (isShow) {
                id_text_over.setVisibility(View.GONE);
                id_text_proceed.setVisibility(View.VISIBLE);
            } else {
                id_text_proceed.setVisibility(View.GONE);
                id_text_over.setVisibility(View.VISIBLE);
            }
            // The row index is stored as a tag and read back on click, and position comes from the
            // enclosing bind. A tap on the third row of the finished section therefore reports (1,
            // 2).
            id_relative_item.setTag(i);
            id_relative_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnIntegralRankListener.onItemClick(position, (Integer) id_relative_item.getTag());
                }
            });
            linearLayout.addView(view);
        }
    }

    /**
     * Both holders have the same fields and ids; they are separate types so that the cast in
     * onBindViewHolder matches the layout chosen by view type.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.id_text_type)
        TextView id_text_type;
        @Bind(R.id.id_linear_item)
        LinearLayout id_linear_item;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    class MyViewHolderFooter extends RecyclerView.ViewHolder {
        @Bind(R.id.id_text_type)
        TextView id_text_type;
        @Bind(R.id.id_linear_item)
        LinearLayout id_linear_item;

        public MyViewHolderFooter(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}
