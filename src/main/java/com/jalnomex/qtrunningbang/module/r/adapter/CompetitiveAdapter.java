/*
 * Feeds a grid with one image per drawable id of the given array, position for position. The array
 * is stored as given and read on each call, so changing its contents changes what the grid draws
 * on its next refresh.
 */
package com.jalnomex.qtrunningbang.module.r.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jalnomex.qtrunningbang.R;

/**
 * Entry grid of the competitive screen: one image per entry, in the order of the given ids.
 */
public class CompetitiveAdapter extends BaseAdapter {

    private Context context;
    private int[] images;

    public CompetitiveAdapter(Context context, int[] images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed drawable id of that position, not a view.
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused when the grid passes one, so the layout is inflated only for a
        // new cell.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.competitive_grid_item, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.id_image_type)).setImageResource(images[position]);
        return convertView;
    }
}
