/*
 * Binds the three title-bar views of ServeProtocolActivity by id into its fields, naming the field
 * in the error when an id is missing, and clears them again on unbind.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

/**
 * Description: ButterKnife的ViewBinder类，用于view注入
 */
public class ServeProtocolActivity$$ViewBinder<T extends ServeProtocolActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    }

    /**
     * Only nulls the fields; the views themselves are left as they are.
     */
    @Override
    public void unbind(T target) {
        target.back = null;
        target.tvTitle = null;
        target.tvRight = null;
    }
}
