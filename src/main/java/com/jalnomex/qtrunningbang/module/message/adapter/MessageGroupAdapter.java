/*
 * Adapts a list of MessageGroupDataBean to an AdapterView. Each row comes from message_group_item
 * and shows the bean's title and content. Rows are recycled through a ViewHolder kept in the
 * view's tag, so the lookups of the child views happen once per inflated row.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.model.message.MessageGroupDataBean;

import java.util.List;

/**
 * Module：跑团列表Adapter
 */
public class MessageGroupAdapter extends BaseAdapter {
    private List<MessageGroupDataBean> list;
    private LayoutInflater inflater;

    public MessageGroupAdapter(List<MessageGroupDataBean> list, Context context) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list given to the constructor must not be null, since its size is read here with no
        // check.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay with an item when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is none to reuse; its holder is cached in the tag
        // for later reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.message_group_item, parent, false);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.content = (TextView) convertView.findViewById(R.id.content);
            convertView.setTag(holder);
        } else {
            // A recycled row carries the holder set when it was inflated, so no findViewById is
            // needed here.
            holder = (ViewHolder) convertView.getTag();
        }
        MessageGroupDataBean bean = list.get(position);
        holder.title.setText(bean.getTitle());
        holder.content.setText(bean.getContent());
        return convertView;
    }

    private static class ViewHolder {
        TextView title;
        TextView content;
    }
}
