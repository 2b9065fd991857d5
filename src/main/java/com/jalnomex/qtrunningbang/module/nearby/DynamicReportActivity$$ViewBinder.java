/*
 * Connects DynamicReportActivity's annotated view fields to the views of its inflated layout, and
 * releases them again. bind looks up each id in source through the ButterKnife Finder, then casts
 * the found view to the field's declared type before assigning it. unbind sets the same sixteen
 * fields to null. bind must run after the layout is set and before the activity touches any of
 * these fields.
 */
package com.jalnomex.qtrunningbang.module.nearby;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class DynamicReportActivity$$ViewBinder<T extends DynamicReportActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each field takes two steps. findRequiredView fails with an error naming the quoted field if
     * the id is missing from source. castView fails if the view is not of the field's type. So a
     * layout edit that renames or retypes a view shows up here rather than as a later null.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // view is reused as a scratch holder for each lookup before the typed cast.
        View view;
        view = (View) finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
        view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
        target.tvRight = (TextView) finder.castView(view, R.id.tvRight, "field 'tvRight'");

        // These are the row containers the user taps to pick a report reason. The ids skip a
        // 'four', and the same six names appear again in the text group below.
        view = (View) finder.findRequiredView(source, R.id.id_relative_one, "field 'id_relative_one'");
        target.id_relative_one = (RelativeLayout) finder.castView(view, R.id.id_relative_one, "field 'id_relative_one'");
        view = (View) finder.findRequiredView(source, R.id.id_relative_two, "field 'id_relative_two'");
        target.id_relative_two = (RelativeLayout) finder.castView(view, R.id.id_relative_two, "field 'id_relative_two'");
        view = (View) finder.findRequiredView(source, R.id.id_relative_three, "field 'id_relative_three'");
        target.id_relative_three = (RelativeLayout) finder.castView(view, R.id.id_relative_three, "field 'id_relative_three'");
        view = (View) finder.findRequiredView(source, R.id.id_relative_five, "field 'id_relative_five'");
        target.id_relative_five = (RelativeLayout) finder.castView(view, R.id.id_relative_five, "field 'id_relative_five'");
        view = (View) finder.findRequiredView(source, R.id.id_relative_six, "field 'id_relative_six'");
        target.id_relative_six = (RelativeLayout) finder.castView(view, R.id.id_relative_six, "field 'id_relative_six'");
        view = (View) finder.findRequiredView(source, R.id.id_relative_seven, "field 'id_relative_seven'");
        target.id_relative_seven = (RelativeLayout) finder.castView(view, R.id.id_relative_seven, "field 'id_relative_seven'");

        // These are the per-row indicator texts, plus id_text_report, the view that sends the
        // report.
        view = (View) finder.findRequiredView(source, R.id.id_text_one, "field 'id_text_one'");
        target.id_text_one = (TextView) finder.castView(view, R.id.id_text_one, "field 'id_text_one'");
        view = (View) finder.findRequiredView(source, R.id.id_text_two, "field 'id_text_two'");
        target.id_text_two = (TextView) finder.castView(view, R.id.id_text_two, "field 'id_text_two'");
        view = (View) finder.findRequiredView(source, R.id.id_text_three, "field 'id_text_three'");
        target.id_text_three = (TextView) finder.castView(view, R.id.id_text_three, "field 'id_text_three'");
        view = (View) finder.findRequiredView(source, R.id.id_text_five, "field 'id_text_five'");
        target.id_text_five = (TextView) finder.castView(view, R.id.id_text_five, "field 'id_text_five'");
        view = (View) finder.findRequiredView(source, R.id.id_text_six, "field 'id_text_six'");
        target.id_text_six = (TextView) finder.castView(view, R.id.id_text_six, "field 'id_text_six'");
        view = (View) finder.findRequiredView(source, R.id.id_text_seven, "field 'id_text_seven'");
        target.id_text_seven = (TextView) finder.castView(view, R.id.id_text_seven, "field 'id_text_seven'");
        view = (View) finder.findRequiredView(source, R.id.id_text_report, "field 'id_text_report'");
        target.id_text_report = (TextView) finder.castView(view, R.id.id_text_report, "field 'id_text_report'");
    }

    /**
     * Drops every reference that bind set, so the activity no longer holds its views; any of these
     * fields read after unbind is null.
     */
    @Override
    public void unbind(T target) {
        target.back = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.id_relative_one = null;
        target.id_relative_two = null;
        target.id_relative_three = null;
        target.id_relative_five = null;
        target.id_relative_six = null;
        target.id_relative_seven = null;
        target.id_text_one = null;
        target.id_text_two = null;
        target.id_text_three = null;
        target.id_text_five = null;
        target.id_text_six = null;
        target.id_text_seven = null;
        target.id_text_report = null;
    }
}
