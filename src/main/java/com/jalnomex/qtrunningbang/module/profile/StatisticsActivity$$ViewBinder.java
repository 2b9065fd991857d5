/*
 * Connects StatisticsActivity's four view fields to the views in an inflated layout and later
 * releases them. bind looks up each id with findRequiredView, which fails with the quoted field
 * name in its message when the id is absent. castView then casts the view to the field's declared
 * type. unbind sets the same four fields back to null, so the activity stops holding those views.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.PagerView;

public class StatisticsActivity$$ViewBinder<T extends StatisticsActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tvRight, "field 'mTvRight'");
        target.mTvRight = finder.castView(view, R.id.tvRight, "field 'mTvRight'");
    }

    @Override public void unbind(T target) {
        target.mViewPager = null;
        target.mBack = null;
        target.mTvTitle = null;
        target.mTvRight = null;
    }
}
