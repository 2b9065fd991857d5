/*
 * Attaches the four views of an honor item row to an ItemViewHolder. bind finds each id under the
 * source, casts the view to the field's type and stores it, naming the field in the failure raised
 * when a view is missing or of another type. unbind sets the same four fields back to null.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ItemViewHolder$$ViewBinder<T extends ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.go_todoit, "field 'go_todoit'");
    target.go_todoit = (TextView) finder.castView(view, R.id.go_todoit, "field 'go_todoit'");
    view = finder.findRequiredView(source, R.id.id_honor_image, "field 'id_honor_image'");
    target.id_honor_image = (ImageView) finder.castView(view, R.id.id_honor_image, "field 'id_honor_image'");
    view = finder.findRequiredView(source, R.id.id_honor_image_name, "field 'id_honor_image_name'");
    target.id_honor_image_name = (TextView) finder.castView(view, R.id.id_honor_image_name, "field 'id_honor_image_name'");
    view = finder.findRequiredView(source, R.id.id_honor_image_description, "field 'id_honor_image_description'");
    target.id_honor_image_description = (TextView) finder.castView(view, R.id.id_honor_image_description, "field 'id_honor_image_description'");
  }

  /**
   * Drops every reference that bind set, so the holder no longer keeps the row's views.
   */
  @Override public void unbind(T target) {
    target.go_todoit = null;
    target.id_honor_image = null;
    target.id_honor_image_name = null;
    target.id_honor_image_description = null;
  }
}
