/*
 * Connects the top image, name text and item layout fields of an OnLineRecycleAdapter row holder
 * to their views by id, throwing through findRequiredView if an id is missing. unbind nulls the
 * same three fields again.
 */
package com.jalnomex.qtrunningbang.module.find.athletics.adapter;

import android.view.View;

import com.jalnomex.qtrunningbang.R;

// Generated code from Butter Knife. Do not modify!
public class OnLineRecycleAdapter$MyViewHolder$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.find.athletics.adapter.OnLineRecycleAdapter.MyViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_image_top, "field 'id_image_top'");
    target.id_image_top = finder.castView(view, R.id.id_image_top, "field 'id_image_top'");
    view = finder.findRequiredView(source, R.id.id_text_name, "field 'id_text_name'");
    target.id_text_name = finder.castView(view, R.id.id_text_name, "field 'id_text_name'");
    view = finder.findRequiredView(source, R.id.id_linear_item, "field 'id_linear_item'");
    target.id_linear_item = finder.castView(view, R.id.id_linear_item, "field 'id_linear_item'");
  }

  /**
   * Must clear every field that bind assigns, so the two methods change together.
   */
  @Override public void unbind(T target) {
    target.id_image_top = null;
    target.id_text_name = null;
    target.id_linear_item = null;
  }
}
