/*
 * Shows a list of sports events in an ElasticRecyclerView, with header rows at positions 0 and 3
 * and event rows everywhere else. getItemViewType returns a layout id, which onCreateViewHolder
 * inflates into either a HeaderHolder or a MyViewHolder. onBindViewHolder sets the header title or
 * records the row's layout position, and the row's click handler later passes that position to
 * OnRecyclerViewListener.onItemClick. The row count comes from mList, with a fixed 20 when mList
 * is null.
 */
package com.jalnomex.qtrunningbang.module.find.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

/**
 * Description: 体育赛事的adapter
 */
public class SportsCompetitionAdapter extends ElasticRecyclerView.Adapter {

    private Context mContext;

    /**
     * Only its size is read, as the row count.
     */
    private List<String> mList;

    private OnRecyclerViewListener onRecyclerViewListener;

    public SportsCompetitionAdapter(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == R.layout.sports_competition_itemheader) {
            // Inflating with a null root drops the layout's own root layout params, so full-width,
            // content-height LinearLayout params are set by hand here and for event rows below.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sports_competition_itemheader, null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(lp);
            holder = new HeaderHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sports_competition_item, null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(lp);
            holder = new MyViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == R.layout.sports_competition_itemheader) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            // The second header, at position 3, gets the recommend string. The header at 0 gets
            // back the text its layout came with.
            if (position == 3) {
                headerHolder.name.setText(mContext.getString(R.string.sports_competition_recommend));
            } else {
                // layoutName was read before any setText, so a holder last used at position 3
                // still shows its original title when it is reused at 0.
                headerHolder.name.setText(headerHolder.layoutName);
            }
        } else {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // The stored position counts the headers, so the first event row reports 1 and the row
            // right after the second header reports 4.
            myViewHolder.position = holder.getLayoutPosition();
        }
    }

    @Override
    public int getItemCount() {
        // With a null list there are 20 rows: headers at 0 and 3, and 18 event rows.
        return mList == null ? 20 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with the position test in onBindViewHolder, so moving a header means changing
        // both.
        return (position == 0 || position == 3)
                ? R.layout.sports_competition_itemheader
                : R.layout.sports_competition_item;
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tag;
        private TextView sportsTitle;
        private TextView runCoin;
        private TextView runPersionNum;
        private TextView runStartTime;
        private ImageView sportsImage;
        private View view;

        /**
         * Updated by onBindViewHolder on every bind, so a click reports where the holder currently
         * sits.
         */
        private int position;

        public MyViewHolder(View itemView) {
            super(itemView);
            tag = (TextView) itemView.findViewById(R.id.tag);
            sportsTitle = (TextView) itemView.findViewById(R.id.sports_title);
            runCoin = (TextView) itemView.findViewById(R.id.run_coin);
            runPersionNum = (TextView) itemView.findViewById(R.id.run_persion_num);
            runStartTime = (TextView) itemView.findViewById(R.id.run_start_time);
            sportsImage = (ImageView) itemView.findViewById(R.id.sports_image);
            view = itemView.findViewById(R.id.view_layout);
            // Only the view_layout child reacts to taps, not the whole row.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps made before a listener is set are ignored.
            if (onRecyclerViewListener != null) {
                onRecyclerViewListener.onItemClick(position);
            }
        }
    }

    class HeaderHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private CharSequence layoutName;

        public HeaderHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            // Captures the title from the freshly inflated layout before any bind overwrites it.
            layoutName = name.getText();
        }
    }

    public interface OnRecyclerViewListener {
        public void onItemClick(int position);
        public boolean onItemLongClick(int position);
    }
}
