/*
 * Binds the input verify code holder. The verify code input is a field, and the re-get text is
 * both a field and a click target for onReGetVerifyCodeClick. The commit view only forwards taps
 * to onCommitVerifyCodeClick. unbind clears the two fields, and the listeners stay on their views.
 */
package com.jalnomex.qtrunningbang.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnomex.qtrunningbang.R;

// Generated code from Butter Knife. Do not modify!
public class SignUpActivity$InputVerifyCodeHolder$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.login.SignUpActivity.InputVerifyCodeHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the listener, so the same view is cast and then wired,
    // and the description names both uses for the failure message.
    view = finder.findRequiredView(source, R.id.re_get_verify_code, "field 'reGetVerifyCode' and method 'onReGetVerifyCodeClick'");
    target.reGetVerifyCode = (TextView) finder.castView(view, R.id.re_get_verify_code, "field 'reGetVerifyCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onReGetVerifyCodeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.verify_code, "field 'verifyCode'");
    target.verifyCode = (EditText) finder.castView(view, R.id.verify_code, "field 'verifyCode'");
    // This listener is debounced like the others, so a quick double tap on commit calls the
    // handler once.
    view = finder.findRequiredView(source, R.id.commit, "method 'onCommitVerifyCodeClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCommitVerifyCodeClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.reGetVerifyCode = null;
    target.verifyCode = null;
  }
}
