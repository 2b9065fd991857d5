/*
 * Butter Knife binder that ChallengeNearbyActivity uses to fill its five view fields from the
 * inflated layout, one lookup per id. bind looks each id up in source, checks it against the field
 * type, and stores it on the target. Finder's findRequiredView throws if the id is absent, and
 * castView throws if the view has the wrong type; the quoted field name is used in that error
 * message. unbind clears the same five fields.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

public class ChallengeNearbyActivity$$ViewBinder<T extends ChallengeNearbyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'mTvRight'");
    target.mTvRight = (TextView) finder.castView(view, R.id.tvRight, "field 'mTvRight'");
    view = finder.findRequiredView(source, R.id.friends_list, "field 'recyclerView'");
    target.recyclerView = (ElasticRecyclerView) finder.castView(view, R.id.friends_list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  /**
   * Nulling every field bound above stops the activity from holding views after unbinding; any
   * field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
  }
}
