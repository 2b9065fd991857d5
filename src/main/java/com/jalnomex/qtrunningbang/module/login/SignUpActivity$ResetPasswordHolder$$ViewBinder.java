/*
 * Binds the reset password holder's new-password input and sends debounced taps on complete to
 * onCompleteClick. unbind clears only setNewPassword, since complete has no field.
 */
package com.jalnomex.qtrunningbang.module.login;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnomex.qtrunningbang.R;

// Generated code from Butter Knife. Do not modify!
public class SignUpActivity$ResetPasswordHolder$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.login.SignUpActivity.ResetPasswordHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids are required, so a layout without set_new_password or complete fails bind with a
    // message naming the member.
    view = finder.findRequiredView(source, R.id.set_new_password, "field 'setNewPassword'");
    target.setNewPassword = (EditText) finder.castView(view, R.id.set_new_password, "field 'setNewPassword'");
    view = finder.findRequiredView(source, R.id.complete, "method 'onCompleteClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCompleteClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.setNewPassword = null;
  }
}
