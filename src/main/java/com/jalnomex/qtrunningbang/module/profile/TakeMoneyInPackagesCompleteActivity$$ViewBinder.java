/*
 * Binds the close icon and the sending label of TakeMoneyInPackagesCompleteActivity from its
 * layout and clears them in unbind. findRequiredView fails with the quoted field name when an id
 * is absent, and castView casts each view to the field's type.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class TakeMoneyInPackagesCompleteActivity$$ViewBinder<T extends TakeMoneyInPackagesCompleteActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.pay_close, "field 'pay_close'");
        target.pay_close = finder.castView(view, R.id.pay_close, "field 'pay_close'");
        view = finder.findRequiredView(source, R.id.sending, "field 'sending'");
        target.sending = finder.castView(view, R.id.sending, "field 'sending'");
    }

    @Override public void unbind(T target) {
        target.pay_close = null;
        target.sending = null;
    }
}
