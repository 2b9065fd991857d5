/*
 * Shows a read-only list using the row layout and holder of SettingCalendarRecycleAdapter. The
 * slot label comes from that adapter's static strings table. The check view shows the list entry
 * at the same position as text. No click listener is attached, so rows do not react to taps.
 */
package com.jalnomex.qtrunningbang.module.find.peipao.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

/**
 * 陪跑时间: one read-only row per entry, showing the time slot at the same position.
 */
public class PeiPaoTimeRecycleAdapter extends ElasticRecyclerView.Adapter {
    private List<String> list;
    private LayoutInflater inflater;

    public PeiPaoTimeRecycleAdapter(Context context, List<String> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SettingCalendarRecycleAdapter.MyViewHolder(
                inflater.inflate(R.layout.setting_calendar_recycle_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SettingCalendarRecycleAdapter.MyViewHolder myViewHolder = (SettingCalendarRecycleAdapter.MyViewHolder) holder;
        // The modulo lets the list be longer than the eight labels: position 9 shows strings[1],
        // "08:00-10:00".
        myViewHolder.id_text_time.setText(SettingCalendarRecycleAdapter.strings[position % SettingCalendarRecycleAdapter.strings.length]);
        myViewHolder.id_text_check.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list is shown as no rows.
        return list == null ? 0 : list.size();
    }
}
