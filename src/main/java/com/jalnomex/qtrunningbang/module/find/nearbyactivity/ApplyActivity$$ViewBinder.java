/*
 * Binds the eight views that ApplyActivity uses to its annotated fields, and clears them again.
 * bind looks up each view by resource id in source through the ButterKnife finder and casts it to
 * the field's declared type. unbind sets every field back to null.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ApplyActivity$$ViewBinder<T extends ApplyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error that names the quoted field if the layout has no
        // view with this id, so every id listed here must exist in the layout. castView then
        // converts the view to the field's type.
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
        view = finder.findRequiredView(source, R.id.id_edit_phone, "field 'id_edit_phone'");
        target.id_edit_phone = finder.castView(view, R.id.id_edit_phone, "field 'id_edit_phone'");
        view = finder.findRequiredView(source, R.id.id_edit_referral, "field 'id_edit_referral'");
        target.id_edit_referral = finder.castView(view, R.id.id_edit_referral, "field 'id_edit_referral'");
        view = finder.findRequiredView(source, R.id.id_text_select, "field 'id_text_select'");
        target.id_text_select = finder.castView(view, R.id.id_text_select, "field 'id_text_select'");
        view = finder.findRequiredView(source, R.id.id_text_serve, "field 'id_text_serve'");
        target.id_text_serve = finder.castView(view, R.id.id_text_serve, "field 'id_text_serve'");
        view = finder.findRequiredView(source, R.id.id_relative_select, "field 'id_relative_select'");
        target.id_relative_select = finder.castView(view, R.id.id_relative_select, "field 'id_relative_select'");
    }

    /**
     * Nulls each field that bind filled, so the activity no longer holds references to its views.
     * After this call, any use of these fields would hit a null reference.
     */
    @Override
    public void unbind(T target) {
        target.back = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.id_edit_phone = null;
        target.id_edit_referral = null;
        target.id_text_select = null;
        target.id_text_serve = null;
        target.id_relative_select = null;
    }
}
