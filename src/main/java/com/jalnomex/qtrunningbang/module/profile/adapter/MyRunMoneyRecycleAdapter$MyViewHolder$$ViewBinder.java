/*
 * ButterKnife binder for the ledger row holder. bind finds the title, time and money TextViews
 * under source, failing if any is missing, and assigns them to the holder.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class MyRunMoneyRecycleAdapter$MyViewHolder$$ViewBinder<T extends MyRunMoneyRecycleAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_text_title, "field 'id_text_title'");
    target.id_text_title = finder.castView(view, R.id.id_text_title, "field 'id_text_title'");
    view = finder.findRequiredView(source, R.id.id_text_time, "field 'id_text_time'");
    target.id_text_time = finder.castView(view, R.id.id_text_time, "field 'id_text_time'");
    view = finder.findRequiredView(source, R.id.id_text_money, "field 'id_text_money'");
    target.id_text_money = finder.castView(view, R.id.id_text_money, "field 'id_text_money'");
  }

  /**
   * Nulls all three fields so the holder stops referencing the row's views.
   */
  @Override public void unbind(T target) {
    target.id_text_title = null;
    target.id_text_time = null;
    target.id_text_money = null;
  }
}
