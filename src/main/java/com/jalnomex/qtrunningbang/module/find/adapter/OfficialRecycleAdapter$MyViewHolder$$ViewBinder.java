/*
 * Binds the five views of one official item row to a MyViewHolder. bind looks each view up by its
 * resource id in the source, casts it to the field's type and stores it on the target. unbind sets
 * the same five fields back to null.
 */
package com.jalnomex.qtrunningbang.module.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class OfficialRecycleAdapter$MyViewHolder$$ViewBinder<T extends OfficialRecycleAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source. The quoted field name is only
    // used in that error message.
    view = finder.findRequiredView(source, R.id.id_relative_item, "field 'id_relative_item'");
    // castView converts the found View to the declared field type, such as RelativeLayout here.
    target.id_relative_item = finder.castView(view, R.id.id_relative_item, "field 'id_relative_item'");
    view = finder.findRequiredView(source, R.id.id_image_bg, "field 'id_image_bg'");
    target.id_image_bg = finder.castView(view, R.id.id_image_bg, "field 'id_image_bg'");
    view = finder.findRequiredView(source, R.id.id_text_time, "field 'id_text_time'");
    target.id_text_time = finder.castView(view, R.id.id_text_time, "field 'id_text_time'");
    view = finder.findRequiredView(source, R.id.id_text_official, "field 'id_text_official'");
    target.id_text_official = finder.castView(view, R.id.id_text_official, "field 'id_text_official'");
    view = finder.findRequiredView(source, R.id.id_text_number, "field 'id_text_number'");
    target.id_text_number = finder.castView(view, R.id.id_text_number, "field 'id_text_number'");
  }

  /**
   * Clearing every field drops the holder's references to its views, so later code must not touch
   * them until bind runs again.
   */
  @Override public void unbind(T target) {
    target.id_relative_item = null;
    target.id_image_bg = null;
    target.id_text_time = null;
    target.id_text_official = null;
    target.id_text_number = null;
  }
}
