/*
 * Binds the title-bar views and the member list's ElasticRecyclerView into
 * SportsClubMemberActivity. bind resolves and casts each id from the source, and unbind nulls the
 * same four fields so the activity stops holding its views.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class SportsClubMemberActivity$$ViewBinder<T extends SportsClubMemberActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    // The cast target is the field's declared type, ElasticRecyclerView, so a layout view of
    // another type fails here rather than later.
    view = finder.findRequiredView(source, R.id.elastic_recycleview, "field 'elastic_recycleview'");
    target.elastic_recycleview = finder.castView(view, R.id.elastic_recycleview, "field 'elastic_recycleview'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.elastic_recycleview = null;
  }
}
