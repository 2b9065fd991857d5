/*
 * Connects the views in SportTargetActivity's layout to its fields, and disconnects them again.
 * bind looks up each id under the source with findRequiredView. It then casts the view to the
 * field's declared type with castView and stores it in the matching field. unbind sets all seven
 * of those fields back to null. bind must therefore run before the activity reads any of these
 * fields.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class SportTargetActivity$$ViewBinder<T extends SportTargetActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for every lookup: each field gets one findRequiredView call followed by
        // one castView call.
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");

        // Three of the four fields below are the RelativeLayout rows that
        // SportTargetActivity.initViews gives click listeners, so they must exist in the layout.
        view = finder.findRequiredView(source, R.id.id_text_number, "field 'id_text_number'");
        target.id_text_number = finder.castView(view, R.id.id_text_number, "field 'id_text_number'");
        view = finder.findRequiredView(source, R.id.id_relative_distance, "field 'id_relative_distance'");
        target.id_relative_distance = finder.castView(view, R.id.id_relative_distance, "field 'id_relative_distance'");
        view = finder.findRequiredView(source, R.id.id_relative_heat, "field 'id_relative_heat'");
        target.id_relative_heat = finder.castView(view, R.id.id_relative_heat, "field 'id_relative_heat'");
        view = finder.findRequiredView(source, R.id.id_relative_time, "field 'id_relative_time'");
        target.id_relative_time = finder.castView(view, R.id.id_relative_time, "field 'id_relative_time'");
    }

    @Override
    public void unbind(T target) {
        // Clearing these fields drops the activity's references to the inflated views, so the
        // fields must not be used after unbind.
        target.back = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.id_text_number = null;
        target.id_relative_distance = null;
        target.id_relative_heat = null;
        target.id_relative_time = null;
    }
}
