/*
 * Connects MySportsClubActivity's four view fields to its layout. bind looks up each id as a
 * required view, failing with the quoted field name if that view is absent, and casts it to the
 * field's type. unbind sets the same four fields back to null so the activity stops referencing
 * them.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class MySportsClubActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.find.sportsclub.MySportsClubActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string is used only in the error message, so it must name the field it fills.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.tvRight, "field 'mTvRight'");
    view = finder.findRequiredView(source, R.id.elastic_recycleview, "field 'elastic_recycleview'");
    target.elastic_recycleview = finder.castView(view, R.id.elastic_recycleview, "field 'elastic_recycleview'");
  }

  /**
   * Clears exactly the fields that bind sets, so a field added to one method needs a matching line
   * in the other.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.elastic_recycleview = null;
  }
}
