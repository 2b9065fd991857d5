/*
 * Wires the double-map screen's views into a DoubleMapActivity: bind looks up each layout id in
 * the given source and stores the cast view in the matching field of the target, and unbind clears
 * the same fields. ButterKnife calls bind once the layout is set and unbind when the target is
 * torn down, so the two methods must name the same nine fields.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class DoubleMapActivity$$ViewBinder<T extends DoubleMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the id is absent from the
    // source, so a layout missing any of these ids stops binding there.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.my_map_view, "field 'myMapView'");
    target.myMapView = finder.castView(view, R.id.my_map_view, "field 'myMapView'");
    view = finder.findRequiredView(source, R.id.other_map_view, "field 'otherMapView'");
    target.otherMapView = finder.castView(view, R.id.other_map_view, "field 'otherMapView'");
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.my_name, "field 'my_name'");
    target.my_name = finder.castView(view, R.id.my_name, "field 'my_name'");
    view = finder.findRequiredView(source, R.id.my_km, "field 'my_km'");
    target.my_km = finder.castView(view, R.id.my_km, "field 'my_km'");
    view = finder.findRequiredView(source, R.id.other_ivHead, "field 'other_ivHead'");
    target.other_ivHead = finder.castView(view, R.id.other_ivHead, "field 'other_ivHead'");
    view = finder.findRequiredView(source, R.id.other_name, "field 'other_name'");
    target.other_name = finder.castView(view, R.id.other_name, "field 'other_name'");
  }

  @Override public void unbind(T target) {
    // Nulling each field drops the target's references to the views of the old layout.
    target.mBack = null;
    target.mTvTitle = null;
    target.myMapView = null;
    target.otherMapView = null;
    target.ivHead = null;
    target.my_name = null;
    target.my_km = null;
    target.other_ivHead = null;
    target.other_name = null;
  }
}
