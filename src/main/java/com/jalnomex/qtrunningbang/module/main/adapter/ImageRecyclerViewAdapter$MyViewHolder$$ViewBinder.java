/*
 * Fills a picture-cell holder of the image grid. bind finds the image view and the select button
 * by id in the cell and stores them in the holder's two fields, and unbind clears both. An absent
 * id or a wrong view type stops binding with an error.
 */
package com.jalnomex.qtrunningbang.module.main.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ImageRecyclerViewAdapter$MyViewHolder$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.main.adapter.ImageRecyclerViewAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_item_image, "field 'id_item_image'");
    target.id_item_image = (ImageView) finder.castView(view, R.id.id_item_image, "field 'id_item_image'");
    view = finder.findRequiredView(source, R.id.id_item_select, "field 'id_item_select'");
    target.id_item_select = (ImageButton) finder.castView(view, R.id.id_item_select, "field 'id_item_select'");
  }

  @Override public void unbind(T target) {
    target.id_item_image = null;
    target.id_item_select = null;
  }
}
