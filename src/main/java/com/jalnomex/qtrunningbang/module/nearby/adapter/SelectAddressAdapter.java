/*
 * Shows each SelectAddressDataBean as one line of text taken from getContent, in the platform's
 * simple_list_item_1 row, reusing recycled rows.
 */
package com.jalnomex.qtrunningbang.module.nearby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.model.nearby.SelectAddressDataBean;

import java.util.List;

/**
 * 地址列表：one line per address.
 */
public class SelectAddressAdapter extends BaseAdapter {
    private List<SelectAddressDataBean> list;
    private LayoutInflater inflater;

    public SelectAddressAdapter(List<SelectAddressDataBean> list, Context context) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list yields an empty list view.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean itself, so a click handler can read the chosen address through the list
        // view.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(list.get(position).getContent());
        return convertView;
    }
}
