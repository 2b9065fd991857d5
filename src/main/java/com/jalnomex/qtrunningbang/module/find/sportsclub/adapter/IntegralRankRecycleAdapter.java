/*
 * Shows a ranking list split into two fixed sections, the first titled for clubs related to the
 * user and the second for clubs nationwide. Each section row holds a LinearLayout that addItem
 * refills with one inflated child per string in the shared list, so both sections show the same
 * number of entries. Clicking a child reports the section index and the child's index to the
 * OnIntegralRankListener given in the constructor.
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
 * 积分排名Adapter
 */
public class IntegralRankRecycleAdapter extends ElasticRecyclerView.Adapter {

    private LayoutInflater inflater;
    private List<String> list;
    private Context context;
    private OnIntegralRankListener mOnIntegralRankListener;

    public IntegralRankRecycleAdapter(List<String> list, Context context, OnIntegralRankListener mOnIntegralRankListener) {
        this.list = list;
        this.context = context;
        this.mOnIntegralRankListener = mOnIntegralRankListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.integral_rank_recycle_item, parent, false);

        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = ((MyViewHolder) holder);
        if (position == 0) {
            myViewHolder.id_text_type.setText("与我相关的俱乐部");
        } else {
            myViewHolder.id_text_type.setText("全国的俱乐部");
        }
        addItem(list, context, myViewHolder.id_linear_content, position);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at two sections whatever the list holds; the list only sets how many
        // children each section gets.
        return 2;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.id_text_type)
        TextView id_text_type;
        @Bind(R.id.id_linear_content)
        LinearLayout id_linear_content;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void addItem(List<String> list, Context context, LinearLayout linearLayout, final int parentPosition) {
        // Clearing first matters because RecyclerView reuses holders; without it a rebound row
        // would keep the children from its previous bind and grow each time.
        linearLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.integral_rank_recycle_conent_item, null);
            RelativeLayout id_relative_item = (RelativeLayout) view.findViewById(R.id.id_relative_item);


            // A copy of the loop index is captured along with parentPosition so each click reports
            // its own pair, e.g. the third child in the national section reports (1, 2).
            final int finalI = i;
            id_relative_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    id_relative_item.setTag(finalI);
                    mOnIntegralRankListener.onItemClick(parentPosition, (int) id_relative_item.getTag());
                }
            });

            linearLayout.addView(view);
        }
    }
}
