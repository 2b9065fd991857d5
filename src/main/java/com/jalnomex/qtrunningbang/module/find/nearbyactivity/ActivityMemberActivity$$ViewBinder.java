/*
 * Connects ActivityMemberActivity's title bar, member list and refresh layout to its fields. bind
 * looks each of the five views up by id in the source and casts it to the field's type. unbind
 * nulls every one of them so the activity stops holding views.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

public class ActivityMemberActivity$$ViewBinder<T extends ActivityMemberActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView fails with the quoted field description when the layout lacks that id.
   * castView then returns the view as the field's type, such as ElasticRecyclerView or
   * SwipeRefreshLayout.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.elastic_recycleview, "field 'elastic_recycleview'");
    target.elastic_recycleview = finder.castView(view, R.id.elastic_recycleview, "field 'elastic_recycleview'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  /**
   * Must clear exactly the fields bind sets; a view added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.elastic_recycleview = null;
    target.swipeRefreshLayout = null;
  }
}
