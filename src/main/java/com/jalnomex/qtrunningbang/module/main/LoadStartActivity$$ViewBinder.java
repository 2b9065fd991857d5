/*
 * Binds the guide screen's pager as mViewPager and the start view as mStart, and forwards
 * debounced taps on start to onStartClick. mStart needs no cast because its field is a plain View.
 * unbind nulls both fields.
 */
package com.jalnomex.qtrunningbang.module.main;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnomex.qtrunningbang.R;

// Generated code from Butter Knife. Do not modify!
public class LoadStartActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.main.LoadStartActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids are required, so a layout missing either one fails bind with the named member.
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.start, "field 'mStart' and method 'onStartClick'");
    target.mStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onStartClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.mStart = null;
  }
}
