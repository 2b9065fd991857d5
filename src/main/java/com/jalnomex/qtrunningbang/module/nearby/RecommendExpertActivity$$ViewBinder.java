/*
 * Binds a RecommendExpertActivity's five views to its fields. bind finds each one by resource id
 * in the source as a required view, casts it to the field's type (ImageView, TextView, the elastic
 * recycler view or SwipeRefreshLayout) and stores it. unbind clears the same fields to null, so
 * the activity holds none of these views afterwards.
 */
package com.jalnomex.qtrunningbang.module.nearby;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

public class RecommendExpertActivity$$ViewBinder<T extends RecommendExpertActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = (TextView) finder.castView(view, R.id.tvRight, "field 'tvRight'");
    // The layout id elastic_recycleview is stored in the field named recycleview; the quoted text
    // is the field name that the finder uses in its messages.
    view = finder.findRequiredView(source, R.id.elastic_recycleview, "field 'recycleview'");
    target.recycleview = (ElasticRecyclerView) finder.castView(view, R.id.elastic_recycleview, "field 'recycleview'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.recycleview = null;
    target.swipeRefreshLayout = null;
  }
}
