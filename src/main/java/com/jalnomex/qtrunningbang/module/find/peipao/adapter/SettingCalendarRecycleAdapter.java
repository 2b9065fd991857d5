/*
 * Rows come from the fixed strings table of eight two-hour slots, so the row count does not depend
 * on any data passed in. isCHeck is static, so every instance, and every screen that reads it,
 * shares one set of ticks. The adapter created last decides which array all of them see. The tick
 * is drawn from the array during bind, so after a tap it changes on screen only once the row is
 * bound again.
 */
package com.jalnomex.qtrunningbang.module.find.peipao.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

/**
 * 陪跑时段: one row per slot in strings. A tap ticks or clears the slot in isCHeck, which the
 * calendar screen reads when the day changes; a new adapter starts with every slot clear.
 */
public class SettingCalendarRecycleAdapter extends ElasticRecyclerView.Adapter {
    /**
     * Called after the tick has been flipped, with the slot's index into strings and isCHeck.
     */
    public interface OnRecycleViewListener {
        void onItemClick(int position);
    }

    /**
     * PeiPaoTimeRecycleAdapter also reads this table for its labels, and isCHeck is sized from it,
     * so changing the slots changes all three.
     */
    public static String[] strings = {"06:00-08:00", "08:00-10:00", "10:00-12:00", "12:00-14:00",
            "14:00-16:00", "16:00-18:00", "18:00-20:00", "20:00-22:00"};
    /**
     * Sized from strings when the class loads, so indexes line up even before any adapter exists.
     */
    public static boolean[] isCHeck = new boolean[strings.length];

    private OnRecycleViewListener mOnRecycleViewListener;
    private LayoutInflater inflater;

    public SettingCalendarRecycleAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        // Replaces the shared array, which clears ticks made through any earlier adapter.
        isCHeck = new boolean[strings.length];
    }

    public void setOnRecycleViewListener(OnRecycleViewListener mOnRecycleViewListener) {
        this.mOnRecycleViewListener = mOnRecycleViewListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.setting_calendar_recycle_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.id_text_time.setText(strings[position]);
        // INVISIBLE keeps the tick's space, so the slot text does not shift when the slot is
        // ticked.
        myViewHolder.id_text_check.setVisibility(isCHeck[position] ? View.VISIBLE : View.INVISIBLE);
        myViewHolder.id_linear_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipped before the listener runs, so the listener already sees the new value.
                isCHeck[position] = !isCHeck[position];
                if (mOnRecycleViewListener != null) {
                    mOnRecycleViewListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Fixed at eight rows, which keeps every position inside both strings and isCHeck.
        return strings.length;
    }

    /**
     * Package-visible and static so PeiPaoTimeRecycleAdapter in the same package can reuse it.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout id_linear_item;
        TextView id_text_time;
        TextView id_text_check;

        MyViewHolder(View itemView) {
            super(itemView);
            id_linear_item = (LinearLayout) itemView.findViewById(R.id.id_linear_item);
            id_text_time = (TextView) itemView.findViewById(R.id.id_text_time);
            id_text_check = (TextView) itemView.findViewById(R.id.id_text_check);
        }
    }
}
