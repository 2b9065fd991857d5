/*
 * Binds the back button, title and photo view of the camera screen into a WaterCameraActivity,
 * failing on any missing id; unbind nulls the same three fields.
 */
package com.jalnomex.qtrunningbang.module.r.camera;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class WaterCameraActivity$$ViewBinder<T extends WaterCameraActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.photo, "field 'mPhoto'");
    target.mPhoto = finder.castView(view, R.id.photo, "field 'mPhoto'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields lets the views go with the old layout.
    target.mBack = null;
    target.mTvTitle = null;
    target.mPhoto = null;
  }
}
