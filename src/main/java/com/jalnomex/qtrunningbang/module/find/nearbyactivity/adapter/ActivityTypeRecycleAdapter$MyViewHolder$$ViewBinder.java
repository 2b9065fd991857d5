/*
 * Finds the row's single type label by id, casts it to TextView and stores it in
 * MyViewHolder.id_text_type, then clears that field on unbind; a missing view fails the required
 * lookup.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ActivityTypeRecycleAdapter$MyViewHolder$$ViewBinder<T extends ActivityTypeRecycleAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.id_text_type, "field 'id_text_type'");
    target.id_text_type = (TextView) finder.castView(view, R.id.id_text_type, "field 'id_text_type'");
  }

  @Override public void unbind(T target) {
    target.id_text_type = null;
  }
}
