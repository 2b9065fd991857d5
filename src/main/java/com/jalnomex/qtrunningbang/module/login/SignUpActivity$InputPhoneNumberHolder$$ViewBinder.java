/*
 * Binds the input phone number holder's phone field and forwards debounced taps on
 * send_verify_code to onSendVerifyCodeClick. unbind clears only cellPhone, because no field holds
 * the send view.
 */
package com.jalnomex.qtrunningbang.module.login;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnomex.qtrunningbang.R;

// Generated code from Butter Knife. Do not modify!
public class SignUpActivity$InputPhoneNumberHolder$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.login.SignUpActivity.InputPhoneNumberHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing cell_phone_number or send_verify_code id fails bind, with the description naming
   * that member.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cell_phone_number, "field 'cellPhone'");
    target.cellPhone = (EditText) finder.castView(view, R.id.cell_phone_number, "field 'cellPhone'");
    view = finder.findRequiredView(source, R.id.send_verify_code, "method 'onSendVerifyCodeClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSendVerifyCodeClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.cellPhone = null;
  }
}
