/*
 * Connects SurplusMoneyActivity's six view fields to the views of an inflated layout and clears
 * them again. For each id, bind calls findRequiredView, which fails with the quoted field name in
 * its message when the id is missing. It then calls castView, which casts the view to the field's
 * ImageView or TextView type. unbind sets the same six fields to null, so the activity stops
 * referencing those views.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class SurplusMoneyActivity$$ViewBinder<T extends SurplusMoneyActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
        view = finder.findRequiredView(source, R.id.id_text_money, "field 'id_text_money'");
        target.id_text_money = finder.castView(view, R.id.id_text_money, "field 'id_text_money'");
        view = finder.findRequiredView(source, R.id.id_text_recharge, "field 'id_text_recharge'");
        target.id_text_recharge = finder.castView(view, R.id.id_text_recharge, "field 'id_text_recharge'");
        view = finder.findRequiredView(source, R.id.id_text_mention, "field 'id_text_mention'");
        target.id_text_mention = finder.castView(view, R.id.id_text_mention, "field 'id_text_mention'");
    }

    /**
     * This must null exactly the fields that bind assigns; a field added to bind needs a matching
     * line here.
     */
    @Override public void unbind(T target) {
        target.back = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.id_text_money = null;
        target.id_text_recharge = null;
        target.id_text_mention = null;
    }
}
