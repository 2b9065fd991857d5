/*
 * Binds the account security screen's views into the activity: the title bar views, a text view
 * for phone verification and the change-password row. The row is assigned as a plain View because
 * its field is declared that way, and the others are cast through castView to their field types. A
 * missing id fails with an error that names the field, and unbind nulls all five fields.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class AccountSecurityActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.profile.AccountSecurityActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.phone_already_verification, "field 'phone_already_verification'");
    target.phone_already_verification = finder.castView(view, R.id.phone_already_verification, "field 'phone_already_verification'");
    view = finder.findRequiredView(source, R.id.modefy_passwords_layout, "field 'modefy_passwords_layout'");
    target.modefy_passwords_layout = view;
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.phone_already_verification = null;
    target.modefy_passwords_layout = null;
  }
}
