/*
 * Connects SelectTypeFragment to its layout: bind finds the required view R.id.elastic_recycleview
 * in source and stores it, cast, in the target's field.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class SelectTypeFragment$$ViewBinder<T extends SelectTypeFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.elastic_recycleview, "field 'elastic_recycleview'");
        target.elastic_recycleview = finder.castView(view, R.id.elastic_recycleview, "field 'elastic_recycleview'");
    }

    @Override public void unbind(T target) {
        // Unbind clears the only reference that bind set.
        target.elastic_recycleview = null;
    }
}
