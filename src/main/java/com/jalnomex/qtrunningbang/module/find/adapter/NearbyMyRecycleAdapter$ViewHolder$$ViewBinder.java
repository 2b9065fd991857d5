/*
 * Wires the nine views of NearbyMyRecycleAdapter.ViewHolder to their widgets by resource id, and
 * later drops those references. bind looks up each view in the given source with findRequiredView,
 * then casts it to the field's declared type (ImageView, RelativeLayout or TextView) and stores it
 * on the target. unbind sets the same nine fields back to null. bind must run before the holder is
 * used to display a row, and unbind must not be followed by any access to those fields.
 */
package com.jalnomex.qtrunningbang.module.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class NearbyMyRecycleAdapter$ViewHolder$$ViewBinder<T extends NearbyMyRecycleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is looked up and then assigned in turn, and the quoted field name appears in
   * ButterKnife's error message. If an id is missing from the inflated layout, findRequiredView
   * fails; if a view's type does not match its field, castView fails. Either way the binding stops
   * at that field, so the fields after it stay unset.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_image_head, "field 'id_image_head'");
    target.id_image_head = (ImageView) finder.castView(view, R.id.id_image_head, "field 'id_image_head'");
    view = finder.findRequiredView(source, R.id.id_relative_item, "field 'id_relative_item'");
    target.id_relative_item = (RelativeLayout) finder.castView(view, R.id.id_relative_item, "field 'id_relative_item'");
    view = finder.findRequiredView(source, R.id.id_text_type, "field 'id_text_type'");
    target.id_text_type = (TextView) finder.castView(view, R.id.id_text_type, "field 'id_text_type'");
    view = finder.findRequiredView(source, R.id.id_text_name, "field 'id_text_name'");
    target.id_text_name = (TextView) finder.castView(view, R.id.id_text_name, "field 'id_text_name'");
    view = finder.findRequiredView(source, R.id.id_text_time, "field 'id_text_time'");
    target.id_text_time = (TextView) finder.castView(view, R.id.id_text_time, "field 'id_text_time'");
    view = finder.findRequiredView(source, R.id.id_text_address, "field 'id_text_address'");
    target.id_text_address = (TextView) finder.castView(view, R.id.id_text_address, "field 'id_text_address'");
    view = finder.findRequiredView(source, R.id.id_text_number, "field 'id_text_number'");
    target.id_text_number = (TextView) finder.castView(view, R.id.id_text_number, "field 'id_text_number'");
    view = finder.findRequiredView(source, R.id.id_activity_state, "field 'id_activity_state'");
    target.id_activity_state = (ImageView) finder.castView(view, R.id.id_activity_state, "field 'id_activity_state'");
    view = finder.findRequiredView(source, R.id.id_activity_stop, "field 'id_activity_stop'");
    target.id_activity_stop = (TextView) finder.castView(view, R.id.id_activity_stop, "field 'id_activity_stop'");
  }

  /**
   * Nulls all nine fields that bind set, so the holder no longer keeps those views alive. Touching
   * a field after this call fails with a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.id_image_head = null;
    target.id_relative_item = null;
    target.id_text_type = null;
    target.id_text_name = null;
    target.id_text_time = null;
    target.id_text_address = null;
    target.id_text_number = null;
    target.id_activity_state = null;
    target.id_activity_stop = null;
  }
}
