/*
 * Wires the profile screen's views into a ProfileDataActivity. bind looks up each required view by
 * its layout id in the source and stores it in the matching field, casting where the field is
 * narrower than View. unbind clears the same eight fields to null so the activity stops holding
 * them. findRequiredView fails on a missing id, so bind needs the layout already in place.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ProfileDataActivity$$ViewBinder<T extends ProfileDataActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.send_message, "field 'sendMessage'");
        target.sendMessage = finder.castView(view, R.id.send_message, "field 'sendMessage'");
        // button_layout, mView and mPopWindow are declared as plain View, so they are stored
        // without castView.
        view = finder.findRequiredView(source, R.id.button_layout, "field 'button_layout'");
        target.button_layout = view;
        view = finder.findRequiredView(source, R.id.view, "field 'mView'");
        target.mView = view;
        view = finder.findRequiredView(source, R.id.pop_window, "field 'mPopWindow'");
        target.mPopWindow = view;
        view = finder.findRequiredView(source, R.id.get_inblack, "field 'get_inblack'");
        target.get_inblack = finder.castView(view, R.id.get_inblack, "field 'get_inblack'");
        view = finder.findRequiredView(source, R.id.report, "field 'report'");
        target.report = finder.castView(view, R.id.report, "field 'report'");
        view = finder.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn'");
        target.mCancelBtn = finder.castView(view, R.id.cancel_btn, "field 'mCancelBtn'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.sendMessage = null;
        target.button_layout = null;
        target.mView = null;
        target.mPopWindow = null;
        target.get_inblack = null;
        target.report = null;
        target.mCancelBtn = null;
    }
}
