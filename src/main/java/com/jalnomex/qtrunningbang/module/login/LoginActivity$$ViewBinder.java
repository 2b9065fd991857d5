/*
 * Finds each view LoginActivity needs in the inflated layout, stores it in the activity's
 * package-visible fields, and attaches debounced click listeners that forward to the activity's
 * handlers. bind must run before any of those fields is read. unbind sets the same fields back to
 * null.
 */
package com.jalnomex.qtrunningbang.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnomex.qtrunningbang.R;

// Generated code from Butter Knife. Do not modify!
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, so every id looked up here
    // must exist in the layout LoginActivity inflates; the description string is used only in that
    // error message.
    view = finder.findRequiredView(source, R.id.run_bang, "field 'mRunBang' and method 'onRunBangClick'");
    target.mRunBang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRunBangClick();
      }
    });
    view = finder.findRequiredView(source, R.id.login_account_layout, "field 'mAccountLayout'");
    target.mAccountLayout = view;
    view = finder.findRequiredView(source, R.id.login_password_layout, "field 'mPasswordLayout'");
    target.mPasswordLayout = view;
    view = finder.findRequiredView(source, R.id.login_button, "field 'mLoginButton' and method 'onLoginClick'");
    target.mLoginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = finder.findRequiredView(source, R.id.forgot_password, "field 'mForgotPassword' and method 'onFindPasswordClick'");
    // castView checks that the found view really is a TextView before it is assigned; the click
    // listener below is still set on the uncast view.
    target.mForgotPassword = (TextView) finder.castView(view, R.id.forgot_password, "field 'mForgotPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFindPasswordClick();
      }
    });
    // The QQ button is stored in mLoginQQ but routed to onLoginWXClick, like the WeChat and Sina
    // buttons; the clicked view p0 is passed through because that handler tells the three apart by
    // its id.
    view = finder.findRequiredView(source, R.id.login_qq, "field 'mLoginQQ' and method 'onLoginWXClick'");
    target.mLoginQQ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLoginWXClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.other_login, "field 'mOtherSignIn'");
    target.mOtherSignIn = view;
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhone'");
    target.mPhone = (EditText) finder.castView(view, R.id.phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.password, "field 'mPassword'");
    target.mPassword = (EditText) finder.castView(view, R.id.password, "field 'mPassword'");
    // Sign up, WeChat and Sina are looked up only to attach listeners, so no field is stored for
    // them and unbind has nothing to clear.
    view = finder.findRequiredView(source, R.id.sign_up, "method 'onSignUpClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSignUpClick();
      }
    });
    view = finder.findRequiredView(source, R.id.login_we_chat, "method 'onLoginWXClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLoginWXClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_sina, "method 'onLoginWXClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLoginWXClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mRunBang = null;
    target.mAccountLayout = null;
    target.mPasswordLayout = null;
    target.mLoginButton = null;
    target.mForgotPassword = null;
    target.mLoginQQ = null;
    target.mOtherSignIn = null;
    target.mPhone = null;
    target.mPassword = null;
  }
}
