/*
 * Binds the official-event screen's back button, title text and web view from its layout into the
 * activity's fields, and clears them again on unbind.
 */
package com.jalnomex.qtrunningbang.module.find;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class OfficialDetailsActivity$$ViewBinder<T extends OfficialDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each view is looked up as required and cast to the field's type; the quoted text names
        // the field in the error if either step fails.
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.id_text_title, "field 'id_text_title'");
        target.id_text_title = finder.castView(view, R.id.id_text_title, "field 'id_text_title'");
        view = finder.findRequiredView(source, R.id.id_webview, "field 'id_webview'");
        target.id_webview = finder.castView(view, R.id.id_webview, "field 'id_webview'");
    }

    @Override
    public void unbind(T target) {
        target.back = null;
        target.id_text_title = null;
        target.id_webview = null;
    }
}
