/*
 * Connects CommentMessageActivity's view fields and click handlers to its layout. bind finds each
 * view in source by resource ID, casts it into the matching target field, and adds listeners that
 * forward clicks to onLeftClick, onRightClick and onBackClick. If an ID is missing,
 * findRequiredView fails, and the quoted text names the field or method in that error. unbind sets
 * the five fields back to null.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnomex.qtrunningbang.R;

public class CommentMessageActivity$$ViewBinder<T extends CommentMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.left, "field 'mLeft' and method 'onLeftClick'");
    target.mLeft = finder.castView(view, R.id.left, "field 'mLeft'");
    // DebouncingOnClickListener drops a click that comes too soon after another, so a fast double
    // tap runs onLeftClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftClick();
      }
    });
    view = finder.findRequiredView(source, R.id.right, "field 'mRight' and method 'onRightClick'");
    target.mRight = finder.castView(view, R.id.right, "field 'mRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    // The back view is looked up only to attach its listener and has no field, so unbind leaves
    // nothing for it.
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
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
    target.refresh = null;
    target.mRecyclerView = null;
  }
}
