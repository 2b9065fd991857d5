/*
 * Turns a list of medal beans into grid cells, each showing the medal's small lit image, loaded by
 * URL through ImageLoadService.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.profile.ProfileMedalBean;

import java.util.List;

/**
 * Medal grid of the profile card: one lit medal image per ProfileMedalBean.
 */
public class MedalGridViewAdapter extends BaseAdapter {

    private List<ProfileMedalBean> list;
    private Context context;

    public MedalGridViewAdapter(List<ProfileMedalBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused rather than inflated again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.medal_list_item, parent, false);
        }
        // The image is requested again on every call, so a reused cell is given this position's
        // medal instead of keeping the old one.
        ImageView medal = (ImageView) convertView.findViewById(R.id.medal_item);
        ImageLoadService.getInstance(context).loadImage(medal, list.get(position).getSmall_light_image_url());
        return convertView;
    }
}
