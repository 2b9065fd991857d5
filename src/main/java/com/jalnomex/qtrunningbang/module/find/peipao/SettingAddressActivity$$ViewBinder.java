/*
 * Finds each of the six views that SettingAddressActivity declares with @Bind, casts it to the
 * field's type and assigns it. The quoted field name appears in the error raised when a layout
 * lacks the id. unbind nulls the same six fields, so the activity keeps no view references
 * afterwards.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

/**
 * Description: ButterKnife的ViewBinder类，用于view注入
 */
public class SettingAddressActivity$$ViewBinder<T extends SettingAddressActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
        view = finder.findRequiredView(source, R.id.id_relative_address, "field 'id_relative_address'");
        target.id_relative_address = finder.castView(view, R.id.id_relative_address, "field 'id_relative_address'");
        view = finder.findRequiredView(source, R.id.id_relative_bottom, "field 'id_relative_bottom'");
        target.id_relative_bottom = finder.castView(view, R.id.id_relative_bottom, "field 'id_relative_bottom'");
        // The list gets no listener here; the activity sets its adapter in initListView.
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    }

    @Override
    public void unbind(T target) {
        target.back = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.id_relative_address = null;
        target.id_relative_bottom = null;
        target.listView = null;
    }
}
