/*
 * Wires the solo athletics details screen's thirteen view fields to their layout views, and clears
 * them again. bind looks up each id in the source through the Finder and fails with a message
 * naming the field if the view is missing. It then casts the view into the target's field of the
 * same name. unbind nulls the same fields, so the target holds no view references afterwards. bind
 * has to run before the activity touches any of these fields.
 */
package com.jalnomex.qtrunningbang.module.find.athletics;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class AthleticsDetailsSoloActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.find.athletics.AthleticsDetailsSoloActivity>
        implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
        view = finder.findRequiredView(source, R.id.id_relative_join, "field 'id_relative_join'");
        target.id_relative_join = finder.castView(view, R.id.id_relative_join, "field 'id_relative_join'");
        view = finder.findRequiredView(source, R.id.id_linear_two, "field 'id_linear_two'");
        target.id_linear_two = finder.castView(view, R.id.id_linear_two, "field 'id_linear_two'");
        view = finder.findRequiredView(source, R.id.id_text_exit, "field 'id_text_exit'");
        target.id_text_exit = finder.castView(view, R.id.id_text_exit, "field 'id_text_exit'");
        view = finder.findRequiredView(source, R.id.id_text_invite, "field 'id_text_invite'");
        target.id_text_invite = finder.castView(view, R.id.id_text_invite, "field 'id_text_invite'");
        // This is the one field typed as a support-library ViewPager rather than a plain widget,
        // so the cast depends on the layout declaring that type for this id.
        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.id_text_result, "field 'id_text_result'");
        target.id_text_result = finder.castView(view, R.id.id_text_result, "field 'id_text_result'");
        view = finder.findRequiredView(source, R.id.id_text_leave, "field 'id_text_leave'");
        target.id_text_leave = finder.castView(view, R.id.id_text_leave, "field 'id_text_leave'");
        view = finder.findRequiredView(source, R.id.id_image_cursor, "field 'id_image_cursor'");
        target.id_image_cursor = finder.castView(view, R.id.id_image_cursor, "field 'id_image_cursor'");
        view = finder.findRequiredView(source, R.id.layout_bottom_search, "field 'layout_bottom_search'");
        target.layout_bottom_search = finder.castView(view, R.id.layout_bottom_search, "field 'layout_bottom_search'");
        view = finder.findRequiredView(source, R.id.id_image_lucency, "field 'id_image_lucency'");
        target.id_image_lucency = finder.castView(view, R.id.id_image_lucency, "field 'id_image_lucency'");
    }

    @Override
    public void unbind(final T target) {
        target.back = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.id_relative_join = null;
        target.id_linear_two = null;
        target.id_text_exit = null;
        target.id_text_invite = null;
        target.viewPager = null;
        target.id_text_result = null;
        target.id_text_leave = null;
        target.id_image_cursor = null;
        target.layout_bottom_search = null;
        target.id_image_lucency = null;
    }
}
