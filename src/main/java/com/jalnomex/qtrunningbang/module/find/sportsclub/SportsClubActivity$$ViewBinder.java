/*
 * Connects SportsClubActivity's title-bar views to its layout and binds the club_list id to the
 * mRecyclerView field. bind looks up each id as a required view, failing with the quoted field
 * name if absent, then casts it. unbind nulls those four fields.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class SportsClubActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.find.sportsclub.SportsClubActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.tvRight, "field 'mTvRight'");
    view = finder.findRequiredView(source, R.id.club_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.club_list, "field 'mRecyclerView'");
  }

  /**
   * Releases exactly what bind set.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mRecyclerView = null;
  }
}
