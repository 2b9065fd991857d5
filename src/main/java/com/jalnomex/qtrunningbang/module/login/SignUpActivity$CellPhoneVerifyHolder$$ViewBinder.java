/*
 * Binds the cell phone verify holder's views from source. The fields are the phone and code
 * inputs, the agree and user agreement texts, and the get-code text, and taps on get-code and
 * next-step go to the holder's handlers. bind must run before the holder reads any of these
 * fields. unbind nulls the five fields so the holder no longer points at the views, while the two
 * click listeners stay on the views.
 */
package com.jalnomex.qtrunningbang.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnomex.qtrunningbang.R;

// Generated code from Butter Knife. Do not modify!
public class SignUpActivity$CellPhoneVerifyHolder$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.login.SignUpActivity.CellPhoneVerifyHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout lacking any of the six ids makes bind fail with the
   * description string naming the field or method, rather than leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cell_phone_number, "field 'cellPhone'");
    target.cellPhone = (EditText) finder.castView(view, R.id.cell_phone_number, "field 'cellPhone'");
    view = finder.findRequiredView(source, R.id.get_verify_code, "field 'getVerifyCode' and method 'onGetVerifyCode'");
    target.getVerifyCode = (TextView) finder.castView(view, R.id.get_verify_code, "field 'getVerifyCode'");
    // The debouncing listener drops a repeat tap that arrives before it resets, so a quick burst
    // of taps reaches onGetVerifyCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onGetVerifyCode();
      }
    });
    view = finder.findRequiredView(source, R.id.verify_code, "field 'verifyCode'");
    target.verifyCode = (EditText) finder.castView(view, R.id.verify_code, "field 'verifyCode'");
    view = finder.findRequiredView(source, R.id.agree, "field 'agree'");
    target.agree = (TextView) finder.castView(view, R.id.agree, "field 'agree'");
    view = finder.findRequiredView(source, R.id.user_agreement, "field 'userAgreement'");
    target.userAgreement = (TextView) finder.castView(view, R.id.user_agreement, "field 'userAgreement'");
    // next_step is only a click target and gets no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.next_step, "method 'onNextStepClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNextStepClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.cellPhone = null;
    target.getVerifyCode = null;
    target.verifyCode = null;
    target.agree = null;
    target.userAgreement = null;
  }
}
