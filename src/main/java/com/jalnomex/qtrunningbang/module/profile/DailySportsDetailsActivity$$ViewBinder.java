/*
 * Binds the five views of the daily sports details screen into the activity's fields and releases
 * them again. bind looks up each view in the source by resource id, then casts it to the type of
 * the field it fills. unbind sets the same fields back to null so the activity no longer holds
 * those views.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class DailySportsDetailsActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.profile.DailySportsDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout, so a layout mismatch shows up at bind time instead of as a later null view.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.tvRight, "field 'mTvRight'");
    view = finder.findRequiredView(source, R.id.data_details, "field 'data_details'");
    target.data_details = finder.castView(view, R.id.data_details, "field 'data_details'");
    view = finder.findRequiredView(source, R.id.sports_history_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.sports_history_list, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.data_details = null;
    target.recyclerView = null;
  }
}
