/*
 * Binds RunHelpeActiviy's back button, title text, right-hand text and ElasticRecyclerView from
 * its layout into the activity's fields, and nulls them again on unbind.
 */
package com.jalnomex.qtrunningbang.module.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

public class RunHelpeActiviy$$ViewBinder<T extends RunHelpeActiviy> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each view is required; the quoted field name labels the error if the view is absent or
        // of the wrong type.
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tvRight, "field 'mTvRight'");
        target.mTvRight = finder.castView(view, R.id.tvRight, "field 'mTvRight'");
        view = finder.findRequiredView(source, R.id.run_helpe_list, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.run_helpe_list, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields means the activity no longer holds the views after unbinding.
        target.mBack = null;
        target.mTvTitle = null;
        target.mTvRight = null;
        target.mRecyclerView = null;
    }
}
