/*
 * Feeds a grid view with one image cell per DynamicSudoku, reusing recycled ImageViews and loading
 * each cell's big_url through ImageLoadService.
 */
package com.jalnomex.qtrunningbang.model.nearby;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.utils.Utils;

import java.util.List;

/**
 * 九宫格图片：one square cell per picture of a post or comment, in list order, so a tapped
 * position indexes the same list.
 */
public class GridViewAdapter extends BaseAdapter {
    private List<DynamicSudoku> list;
    private Context context;
    /**
     * Cell height in pixels, worked out once in the constructor from 100 dp by Utils.dipToPixels,
     * so every cell shares it.
     */
    private int size;

    public GridViewAdapter(List<DynamicSudoku> list, Context context) {
        this.list = list;
        this.context = context;
        size = Utils.dipToPixels(context, 100);
    }

    @Override
    public int getCount() {
        // A null list gives 0 cells instead of throwing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the DynamicSudoku itself, so a tapped position maps straight to its list entry.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than the items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because every view this adapter creates is an ImageView, so a recycled
        // convertView is one too.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The width fills the column and the height is fixed at size, with CENTER_CROP
            // cropping each picture to fill that box.
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        }
        // Runs for new and recycled views alike, so a reused cell shows the image for its new
        // position instead of the old one.
        ImageLoadService.getInstance(context).loadImage(imageView, list.get(position).getBig_url());
        return imageView;
    }
}
