/*
 * Binds the one TextView of a type-selection row holder by its id and clears it on unbind, giving
 * the adapter the view it labels and toggles as selected.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class SelectTypeRecycleAdapter$MyViewHolder$$ViewBinder<T extends SelectTypeRecycleAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_text_type, "field 'id_text_type'");
    target.id_text_type = finder.castView(view, R.id.id_text_type, "field 'id_text_type'");
  }

  @Override public void unbind(T target) {
    target.id_text_type = null;
  }
}
