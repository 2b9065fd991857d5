/*
 * Supplies wheel item views by index and a view for empty slots, reports the item count, and lets
 * observers register and unregister to be told when the data set changes.
 */
package com.jalnomex.qtrunningbang.module.profile.kankan.wheel.widget.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
    View getItem(int index, View convertView, ViewGroup parent);

    View getEmptyItem(View convertView, ViewGroup parent);

    int getItemsCount();

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
