/*
 * Fills the eight view fields of a contact row holder: bind looks up each required view by id in
 * the source and, for typed fields, casts it before storing it, and unbind sets every one of those
 * fields back to null.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ContactFragmentAdapter$ViewHolder$$ViewBinder<T extends ContactFragmentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    // The id is contact_name but the field is name; the description string names the field.
    view = finder.findRequiredView(source, R.id.contact_name, "field 'name'");
    target.name = finder.castView(view, R.id.contact_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.age, "field 'age'");
    target.age = finder.castView(view, R.id.age, "field 'age'");
    view = finder.findRequiredView(source, R.id.distance, "field 'distance'");
    target.distance = finder.castView(view, R.id.distance, "field 'distance'");
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    // vLine and divider are plain View fields, so the found view is stored without a cast.
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.contact_des, "field 'des'");
    target.des = finder.castView(view, R.id.contact_des, "field 'des'");
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
  }

  /**
   * Drops the references so the holder no longer points at the row's views.
   */
  @Override public void unbind(T target) {
    target.head = null;
    target.name = null;
    target.age = null;
    target.distance = null;
    target.vLine = null;
    target.time = null;
    target.des = null;
    target.divider = null;
  }
}
