/*
 * Wires the sign-up screen to its layout: the pager and title views go into mViewPager and mTitle,
 * and a click on the back view calls onBackClick. Each lookup goes through findRequiredView, so a
 * missing id makes binding fail with the field or method name in the message.
 */
package com.jalnomex.qtrunningbang.module.login;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnomex.qtrunningbang.R;

// Generated code from Butter Knife. Do not modify!
public class SignUpActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.login.SignUpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = (TextView) finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    // DebouncingOnClickListener lets one click through and ignores others until the main thread
    // has handled it, so a quick double tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  /**
   * Only the two fields are cleared; the back view keeps its click listener.
   */
  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.mTitle = null;
  }
}
