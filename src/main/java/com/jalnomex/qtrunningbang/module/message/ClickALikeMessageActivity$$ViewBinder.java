/*
 * Binds ClickALikeMessageActivity's annotated fields and click handlers to the views of its layout
 * using ButterKnife. bind finds each view by id and casts it into the matching field. For the
 * left, right and back views it also installs a debouncing click listener that calls the
 * activity's handler, and unbind clears the stored fields again.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

/**
 * The type bound lets the activity itself or any subclass of it be the target.
 */
public class ClickALikeMessageActivity$$ViewBinder<T extends ClickALikeMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from source, and the description string names
    // the field in that error; castView then checks that the view is a TextView before it is
    // stored.
    view = (View) finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = (TextView) finder.castView(view, R.id.title, "field 'mTitle'");
    view = (View) finder.findRequiredView(source, R.id.left, "field 'mLeft' and method 'onLeftClick'");
    target.mLeft = (TextView) finder.castView(view, R.id.left, "field 'mLeft'");
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap does not
    // run onLeftClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.right, "field 'mRight' and method 'onRightClick'");
    target.mRight = (TextView) finder.castView(view, R.id.right, "field 'mRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (ElasticRecyclerView) finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = (SwipeRefreshLayout) finder.castView(view, R.id.refresh, "field 'refresh'");
    // The back view is looked up only for its click handler and no field keeps it, so unbind has
    // nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTitle = null;
    target.mLeft = null;
    target.mRight = null;
    target.mRecyclerView = null;
    target.refresh = null;
  }
}
