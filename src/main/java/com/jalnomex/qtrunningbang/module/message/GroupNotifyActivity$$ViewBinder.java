/*
 * Wires GroupNotifyActivity's views to its layout. bind looks up the recycler list and the title
 * by id and stores them in the activity's fields. It also attaches debounced click listeners to
 * the back and menu views, which call onBackClick and onMenuClick.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnomex.qtrunningbang.R;

public class GroupNotifyActivity$$ViewBinder<T extends GroupNotifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id goes through findRequiredView, so the layout must contain all four ids; the quoted
    // text names the field or method in the error raised when one is missing.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.menu, "method 'onMenuClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMenuClick();
      }
    });
  }

  /**
   * Only the two fields are nulled; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mTitle = null;
  }
}
