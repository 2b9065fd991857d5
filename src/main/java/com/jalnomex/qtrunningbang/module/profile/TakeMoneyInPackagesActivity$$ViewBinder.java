/*
 * ButterKnife binder for TakeMoneyInPackagesActivity. bind finds the views with ids pay_close and
 * password_text under source, failing if either is missing, and casts them into the target's
 * fields.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class TakeMoneyInPackagesActivity$$ViewBinder<T extends TakeMoneyInPackagesActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.pay_close, "field 'pay_close'");
        target.pay_close = finder.castView(view, R.id.pay_close, "field 'pay_close'");
        view = finder.findRequiredView(source, R.id.password_text, "field 'password_text'");
        target.password_text = finder.castView(view, R.id.password_text, "field 'password_text'");
    }

    /**
     * Clears both fields so the activity stops holding its views.
     */
    @Override public void unbind(T target) {
        target.pay_close = null;
        target.password_text = null;
    }
}
