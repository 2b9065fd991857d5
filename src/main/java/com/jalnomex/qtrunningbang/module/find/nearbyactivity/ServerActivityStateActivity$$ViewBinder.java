/*
 * Connects ServerActivityStateActivity's four annotated fields, its WebView among them, to views
 * in the inflated layout, and clears them again on unbind.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ServerActivityStateActivity$$ViewBinder<T extends ServerActivityStateActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup is required. A missing id stops binding with an error labelled by the
        // quoted field name.
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
        view = finder.findRequiredView(source, R.id.id_webview, "field 'id_webview'");
        target.id_webview = finder.castView(view, R.id.id_webview, "field 'id_webview'");
    }

    /**
     * Nulls the same four fields that bind assigned, so the screen drops its view references.
     */
    @Override public void unbind(T target) {
        target.back = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.id_webview = null;
    }
}
