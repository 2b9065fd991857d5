/*
 * Fills the ten view fields of VipRechargeNowActivity from a layout and clears them again. bind
 * looks up each id in the source, checks the type where the field is narrower than View, and
 * stores the view on the target. unbind sets the same ten fields back to null. The ids and field
 * names here must stay in step with the @Bind declarations in the activity.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.PasswordInputView;

public class VipRechargeNowActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.profile.VipRechargeNowActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // source, so every one of these views must exist in the inflated layout.
    view = (View) finder.findRequiredView(source, R.id.pay_close, "field 'pay_close'");
    target.pay_close = (TextView) finder.castView(view, R.id.pay_close, "field 'pay_close'");
    view = (View) finder.findRequiredView(source, R.id.password_text, "field 'password_text'");
    target.password_text = (PasswordInputView) finder.castView(view, R.id.password_text, "field 'password_text'");
    view = (View) finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = (TextView) finder.castView(view, R.id.money, "field 'money'");
    view = (View) finder.findRequiredView(source, R.id.balance_money, "field 'balance_money'");
    target.balance_money = (TextView) finder.castView(view, R.id.balance_money, "field 'balance_money'");
    view = (View) finder.findRequiredView(source, R.id.pay_layout, "field 'pay_layout'");
    // Fields typed as plain View need no castView step, so the found view is stored directly.
    target.pay_layout = view;
    view = (View) finder.findRequiredView(source, R.id.pay_method_layout, "field 'pay_method_layout'");
    target.pay_method_layout = view;
    view = (View) finder.findRequiredView(source, R.id.vip_recharge_method_back, "field 'vip_recharge_method_back'");
    target.vip_recharge_method_back = (ImageView) finder.castView(view, R.id.vip_recharge_method_back, "field 'vip_recharge_method_back'");
    view = (View) finder.findRequiredView(source, R.id.wallet_pay, "field 'wallet_pay'");
    target.wallet_pay = view;
    view = (View) finder.findRequiredView(source, R.id.alipay_pay, "field 'alipay_pay'");
    target.alipay_pay = view;
    view = (View) finder.findRequiredView(source, R.id.weixin_pay, "field 'weixin_pay'");
    target.weixin_pay = view;
  }

  @Override
  public void unbind(T target) {
    // Clearing these references lets the view tree be released while the activity object lingers;
    // any of these fields read after unbind is null.
    target.pay_close = null;
    target.password_text = null;
    target.money = null;
    target.balance_money = null;
    target.pay_layout = null;
    target.pay_method_layout = null;
    target.vip_recharge_method_back = null;
    target.wallet_pay = null;
    target.alipay_pay = null;
    target.weixin_pay = null;
  }
}
