/*
 * Connects GroupDetailsActivity's seven annotated view fields to views in its layout, and unbind
 * clears them. Each lookup fails if the id is absent from source. Typed fields are also cast,
 * which fails if the view has another type.
 */
package com.jalnomex.qtrunningbang.module.nearby;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.PullScrollView;

public class GroupDetailsActivity$$ViewBinder<T extends GroupDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
        target.mScrollView = (PullScrollView) finder.castView(view, R.id.scroll_view, "field 'mScrollView'");
        view = (View) finder.findRequiredView(source, R.id.background_img, "field 'mHeadImg'");
        target.mHeadImg = (ImageView) finder.castView(view, R.id.background_img, "field 'mHeadImg'");
        view = (View) finder.findRequiredView(source, R.id.gride_img, "field 'mGrideView'");
        target.mGrideView = (GridView) finder.castView(view, R.id.gride_img, "field 'mGrideView'");
        // mGroupSpaceLayout is declared as a plain View, so the found view is assigned without a
        // cast.
        target.mGroupSpaceLayout = (View) finder.findRequiredView(source, R.id.group_space_layout, "field 'mGroupSpaceLayout'");

        // The title bar views use the same ids as in DynamicReportActivity but are stored under
        // m-prefixed names.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
        view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'mTitle'");
        target.mTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'mTitle'");
        view = (View) finder.findRequiredView(source, R.id.tvRight, "field 'mRight'");
        target.mRight = (TextView) finder.castView(view, R.id.tvRight, "field 'mRight'");
    }

    @Override
    public void unbind(T target) {
        target.mScrollView = null;
        target.mHeadImg = null;
        target.mGrideView = null;
        target.mGroupSpaceLayout = null;

        target.mBack = null;
        target.mTitle = null;
        target.mRight = null;

    }
}
