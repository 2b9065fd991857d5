/*
 * Connects UploadingHeadFragment to its layout: bind finds two required views, stores them cast
 * into the target's fields and sends clicks on img_dianzan to onImgClick, and unbind clears both
 * fields.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnomex.qtrunningbang.R;

public class UploadingHeadFragment$$ViewBinder<T extends UploadingHeadFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_dianzan, "field 'img_dianzan' and method 'onImgClick'");
        target.img_dianzan = finder.castView(view, R.id.img_dianzan, "field 'img_dianzan'");
        // DebouncingOnClickListener drops further clicks until the main thread has run once more,
        // so a double tap opens only one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onImgClick();
            }
        });
        // id_text_put_header gets no listener here; the fragment's initViews sets its click
        // handler.
        view = finder.findRequiredView(source, R.id.id_text_put_header, "field 'id_text_put_header'");
        target.id_text_put_header = finder.castView(view, R.id.id_text_put_header, "field 'id_text_put_header'");
    }

    @Override public void unbind(T target) {
        target.img_dianzan = null;
        target.id_text_put_header = null;
    }
}
