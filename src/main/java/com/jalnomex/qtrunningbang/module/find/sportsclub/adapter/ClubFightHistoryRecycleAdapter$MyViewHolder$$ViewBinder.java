/*
 * Binds the title label and the row container of the in-progress section to the holder's fields,
 * looking each id up in the section view and casting it, while unbind sets both fields back to
 * null.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ClubFightHistoryRecycleAdapter$MyViewHolder$$ViewBinder<T extends ClubFightHistoryRecycleAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both views are required: a section layout missing either id makes findRequiredView throw,
    // naming the field from the quoted text.
    view = finder.findRequiredView(source, R.id.id_text_type, "field 'id_text_type'");
    target.id_text_type = finder.castView(view, R.id.id_text_type, "field 'id_text_type'");
    view = finder.findRequiredView(source, R.id.id_linear_item, "field 'id_linear_item'");
    target.id_linear_item = finder.castView(view, R.id.id_linear_item, "field 'id_linear_item'");
  }

  @Override public void unbind(T target) {
    target.id_text_type = null;
    target.id_linear_item = null;
  }
}
