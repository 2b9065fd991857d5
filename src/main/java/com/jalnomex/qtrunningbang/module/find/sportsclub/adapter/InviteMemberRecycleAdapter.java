/*
 * Lists one runner per string entry, with the default head icon and the name "跑友" plus the entry.
 * Picked rows are marked "已选择". The picks sit in the static isSelect array, which each new adapter
 * replaces with an all-false array sized to its list at construction. The adapter only reads
 * isSelect. A tap just reports the position, and a row's mark follows the array only when the row
 * is bound again.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

/**
 * 邀请新成员: one placeholder runner per entry. isSelect holds the tick of each row; the screen
 * flips it on a tap.
 */
public class InviteMemberRecycleAdapter extends ElasticRecyclerView.Adapter {
    public interface OnRecycleViewItemListener {
        void onItemClick(int position);
    }

    /**
     * Starts as an empty array rather than null, so reads before any adapter exists do not hit a
     * null reference.
     */
    public static boolean[] isSelect = new boolean[0];

    private OnRecycleViewItemListener mOnRecycleViewItemListener;
    private List<String> list;
    private LayoutInflater inflater;

    public InviteMemberRecycleAdapter(List<String> list, Context context) {
        this.list = list;
        inflater = LayoutInflater.from(context);
        // Runs after list is assigned, so getItemCount sees the new list, and a null list gives a
        // zero-length array. The list must not grow afterwards, because binding a row past the
        // array's length throws.
        isSelect = new boolean[getItemCount()];
    }

    public void setOnRecycleViewItemListener(OnRecycleViewItemListener mOnRecycleViewItemListener) {
        this.mOnRecycleViewItemListener = mOnRecycleViewItemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.sports_club_member_recycle_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.img_dianzan.setImageResource(R.drawable.icon_head);
        myViewHolder.id_text_name.setText("跑友" + list.get(position));
        // With isSelect[2] true, the third row reads "已选择". The other rows are set to empty text,
        // so a recycled view drops an old mark.
        myViewHolder.des.setText(isSelect[position] ? "已选择" : "");
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made while no listener is set are ignored.
                if (mOnRecycleViewItemListener != null) {
                    mOnRecycleViewItemListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img_dianzan;
        TextView id_text_name;
        TextView des;

        public MyViewHolder(View itemView) {
            super(itemView);
            img_dianzan = (ImageView) itemView.findViewById(R.id.img_dianzan);
            id_text_name = (TextView) itemView.findViewById(R.id.id_text_name);
            des = (TextView) itemView.findViewById(R.id.des);
        }
    }
}
