/*
 * Connects MyPeiPaoActivity's title bar views and six menu rows to the views in its layout. bind
 * finds each id in the source, casts the view to the field's declared type and assigns it to the
 * target in a fixed order. unbind nulls the same nine fields so the activity stops referencing
 * those views.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

/**
 * Generic over T so a subclass of MyPeiPaoActivity can use this binder; every access goes through
 * target.
 */
public class MyPeiPaoActivity$$ViewBinder<T extends MyPeiPaoActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is required, and the quoted field name travels with the id so a missing or
     * mistyped view is reported against that field; a failure part way leaves the earlier fields
     * set.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
        // The rows are bound in this order, which differs from the activity's declaration order;
        // order only matters for which fields are already set when a lookup fails.
        view = finder.findRequiredView(source, R.id.id_relative_bypeipao, "field 'id_relative_bypeipao'");
        target.id_relative_bypeipao = finder.castView(view, R.id.id_relative_bypeipao, "field 'id_relative_bypeipao'");
        view = finder.findRequiredView(source, R.id.id_relative_seekbar, "field 'id_relative_seekbar'");
        target.id_relative_seekbar = finder.castView(view, R.id.id_relative_seekbar, "field 'id_relative_seekbar'");
        view = finder.findRequiredView(source, R.id.id_relative_coach, "field 'id_relative_coach'");
        target.id_relative_coach = finder.castView(view, R.id.id_relative_coach, "field 'id_relative_coach'");
        view = finder.findRequiredView(source, R.id.id_relative_data, "field 'id_relative_data'");
        target.id_relative_data = finder.castView(view, R.id.id_relative_data, "field 'id_relative_data'");
        view = finder.findRequiredView(source, R.id.id_relative_indent, "field 'id_relative_indent'");
        target.id_relative_indent = finder.castView(view, R.id.id_relative_indent, "field 'id_relative_indent'");
        view = finder.findRequiredView(source, R.id.id_relative_schedule, "field 'id_relative_schedule'");
        target.id_relative_schedule = finder.castView(view, R.id.id_relative_schedule, "field 'id_relative_schedule'");
    }

    /**
     * Nulls exactly the nine fields that bind assigned.
     */
    @Override public void unbind(T target) {
        target.back = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.id_relative_bypeipao = null;
        target.id_relative_seekbar = null;
        target.id_relative_coach = null;
        target.id_relative_data = null;
        target.id_relative_indent = null;
        target.id_relative_schedule = null;
    }
}
