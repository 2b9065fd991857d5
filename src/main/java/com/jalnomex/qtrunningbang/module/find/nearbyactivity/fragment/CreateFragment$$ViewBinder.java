/*
 * Connects CreateFragment's ten layout views to its fields and releases them again. bind looks up
 * each view by its resource id in the given source with a required lookup, casts it to the field's
 * declared type and stores it on the target. unbind sets those same fields back to null. bind must
 * run before any code touches the fields, and after unbind they stay null until the next bind.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

/**
 * The type parameter lets one binder serve CreateFragment or any subclass. Fields are assigned
 * directly, so each one has to be visible from this package, which is why none of them is private.
 */
public class CreateFragment$$ViewBinder<T extends CreateFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup. The string passed with each call names
        // the field, so a failed lookup or a wrong view type can report which field it was.
        View view;
        view = (View) finder.findRequiredView(source, R.id.id_relative_type, "field 'id_relative_type'");
        target.id_relative_type = (RelativeLayout) finder.castView(view, R.id.id_relative_type, "field 'id_relative_type'");
        view = (View) finder.findRequiredView(source, R.id.id_text_type, "field 'id_text_type'");
        target.id_text_type = (EditText) finder.castView(view, R.id.id_text_type, "field 'id_text_type'");
        view = (View) finder.findRequiredView(source, R.id.id_relative_address, "field 'id_relative_address'");
        target.id_relative_address = (RelativeLayout) finder.castView(view, R.id.id_relative_address, "field 'id_relative_address'");
        view = (View) finder.findRequiredView(source, R.id.id_text_address, "field 'id_text_address'");
        target.id_text_address = (EditText) finder.castView(view, R.id.id_text_address, "field 'id_text_address'");
        view = (View) finder.findRequiredView(source, R.id.id_relative_starttime, "field 'id_relative_starttime'");
        target.id_relative_starttime = (RelativeLayout) finder.castView(view, R.id.id_relative_starttime, "field 'id_relative_starttime'");
        view = (View) finder.findRequiredView(source, R.id.id_text_start_time, "field 'id_text_start_time'");
        target.id_text_start_time = (TextView) finder.castView(view, R.id.id_text_start_time, "field 'id_text_start_time'");
        view = (View) finder.findRequiredView(source, R.id.id_relative_endtime, "field 'id_relative_endtime'");
        target.id_relative_endtime = (RelativeLayout) finder.castView(view, R.id.id_relative_endtime, "field 'id_relative_endtime'");
        view = (View) finder.findRequiredView(source, R.id.id_text_end_time, "field 'id_text_end_time'");
        target.id_text_end_time = (TextView) finder.castView(view, R.id.id_text_end_time, "field 'id_text_end_time'");
        view = (View) finder.findRequiredView(source, R.id.id_relative_time, "field 'id_relative_time'");
        target.id_relative_time = (RelativeLayout) finder.castView(view, R.id.id_relative_time, "field 'id_relative_time'");
        view = (View) finder.findRequiredView(source, R.id.id_text_time, "field 'id_text_time'");
        target.id_text_time = (TextView) finder.castView(view, R.id.id_text_time, "field 'id_text_time'");
    }

    /**
     * Clears every field that bind set, so the fragment keeps no references to views from a layout
     * that has been torn down.
     */
    @Override
    public void unbind(T target) {
        target.id_relative_type = null;
        target.id_text_type = null;
        target.id_relative_address = null;
        target.id_text_address = null;
        target.id_relative_starttime = null;
        target.id_text_start_time = null;
        target.id_relative_endtime = null;
        target.id_text_end_time = null;
        target.id_relative_time = null;
        target.id_text_time = null;
    }
}
