/*
 * Looks up each view that ChallengeMessageActivity binds with @Bind and stores it in the matching
 * field, and unbind clears those same fields again. bind and unbind cover the same five fields, so
 * a field added to the activity needs a line in both methods.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

/**
 * DO CHANGE WITH CAUTION!
 */
public class ChallengeMessageActivity$$ViewBinder<T extends ChallengeMessageActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent from the
        // inflated layout, and castView fails when the view is not of the field's type, so layout
        // mismatches surface at bind time.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
        view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
        target.mTvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
        view = (View) finder.findRequiredView(source, R.id.tvRight, "field 'mTvRight'");
        target.mTvRight = (TextView) finder.castView(view, R.id.tvRight, "field 'mTvRight'");
        view = (View) finder.findRequiredView(source, R.id.message_list, "field 'recyclerView'");
        target.recyclerView = (ElasticRecyclerView) finder.castView(view, R.id.message_list, "field 'recyclerView'");
        view = (View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
        target.swipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the references lets the activity drop its hold on the view tree; any use of
        // these fields after unbind meets null.
        target.mBack = null;
        target.mTvTitle = null;
        target.mTvRight = null;
        target.recyclerView = null;
        target.swipeRefresh = null;
    }
}
