/*
 * Looks up the five views of the send red-package form and assigns them to
 * SendRedPackagesActivity: the back button, the amount and description inputs, the money text and
 * the send_money_in action. unbind clears them again.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class SendRedPackagesActivity$$ViewBinder<T extends SendRedPackagesActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with its field description if an id is absent, so the layout must
   * contain all five; castView gives amount_of_money and describe_red_packages their EditText
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.amount_of_money, "field 'amount_of_money'");
    target.amount_of_money = finder.castView(view, R.id.amount_of_money, "field 'amount_of_money'");
    view = finder.findRequiredView(source, R.id.describe_red_packages, "field 'describe_red_packages'");
    target.describe_red_packages = finder.castView(view, R.id.describe_red_packages, "field 'describe_red_packages'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.send_money_in, "field 'send_money_in'");
    target.send_money_in = finder.castView(view, R.id.send_money_in, "field 'send_money_in'");
  }

  /**
   * Nulls each bound field so the activity keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.amount_of_money = null;
    target.describe_red_packages = null;
    target.money = null;
    target.send_money_in = null;
  }
}
