/*
 * Binds the set password holder's password input and forwards debounced next_step taps to
 * onNextStepClick. bind must come before any read of password, and unbind nulls it again.
 */
package com.jalnomex.qtrunningbang.module.login;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnomex.qtrunningbang.R;

// Generated code from Butter Knife. Do not modify!
public class SignUpActivity$SetPasswordHolder$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.login.SignUpActivity.SetPasswordHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A layout lacking password or next_step makes bind fail, with the description naming the
    // missing member.
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = (EditText) finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.next_step, "method 'onNextStepClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNextStepClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.password = null;
  }
}
