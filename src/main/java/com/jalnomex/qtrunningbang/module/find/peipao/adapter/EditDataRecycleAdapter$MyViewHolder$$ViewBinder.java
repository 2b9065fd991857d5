/*
 * Binds the image view and the clickable container of an EditDataRecycleAdapter image cell by
 * resource id. unbind clears both references again.
 */
package com.jalnomex.qtrunningbang.module.find.peipao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class EditDataRecycleAdapter$MyViewHolder$$ViewBinder<T extends EditDataRecycleAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_image_head, "field 'id_image_head'");
    target.id_image_head = finder.castView(view, R.id.id_image_head, "field 'id_image_head'");
    view = finder.findRequiredView(source, R.id.id_relative_item, "field 'id_relative_item'");
    target.id_relative_item = finder.castView(view, R.id.id_relative_item, "field 'id_relative_item'");
  }

  /**
   * Clears exactly the two fields that bind filled.
   */
  @Override public void unbind(T target) {
    target.id_image_head = null;
    target.id_relative_item = null;
  }
}
