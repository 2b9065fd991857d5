/*
 * Connects the trajectory detail screen's view fields to the widgets of its inflated layout. bind
 * looks up each widget by resource id and assigns it, cast to the field's declared type, to the
 * matching field of the target. unbind sets each of those same fields back to null. bind has to
 * run after the layout exists and before any code reads these fields, and unbind drops the
 * references once the views are no longer needed.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class TrajectoryDetailsMapActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.r.TrajectoryDetailsMapActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each widget is fetched with findRequiredView, so a layout lacking any of these ids stops
   * binding with an error that names the field text passed alongside. The one local view variable
   * is reused for every lookup, and castView then narrows it to the type of the field being set,
   * such as MapView, TextView or ImageView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.map_view, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.map_view, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.sports_date, "field 'mSportsDate'");
    target.mSportsDate = finder.castView(view, R.id.sports_date, "field 'mSportsDate'");
    view = finder.findRequiredView(source, R.id.sports_time, "field 'mSportsTime'");
    target.mSportsTime = finder.castView(view, R.id.sports_time, "field 'mSportsTime'");
    view = finder.findRequiredView(source, R.id.total_km, "field 'mTotalKm'");
    target.mTotalKm = finder.castView(view, R.id.total_km, "field 'mTotalKm'");
    view = finder.findRequiredView(source, R.id.unit_name, "field 'mUnitName'");
    target.mUnitName = finder.castView(view, R.id.unit_name, "field 'mUnitName'");
    view = finder.findRequiredView(source, R.id.total_time, "field 'mTotalTime'");
    target.mTotalTime = finder.castView(view, R.id.total_time, "field 'mTotalTime'");
    view = finder.findRequiredView(source, R.id._speed, "field 'mSpeed'");
    target.mSpeed = finder.castView(view, R.id._speed, "field 'mSpeed'");
    view = finder.findRequiredView(source, R.id._kcal, "field 'mKcal'");
    target.mKcal = finder.castView(view, R.id._kcal, "field 'mKcal'");
    view = finder.findRequiredView(source, R.id.the_slowest_speed, "field 'mTheSlowestSpeed'");
    target.mTheSlowestSpeed = finder.castView(view, R.id.the_slowest_speed, "field 'mTheSlowestSpeed'");
    view = finder.findRequiredView(source, R.id.the_fastest_speed, "field 'mTheFastestSpeed'");
    target.mTheFastestSpeed = finder.castView(view, R.id.the_fastest_speed, "field 'mTheFastestSpeed'");
    view = finder.findRequiredView(source, R.id.camera_btn, "field 'mCameraBtn'");
    target.mCameraBtn = finder.castView(view, R.id.camera_btn, "field 'mCameraBtn'");
    view = finder.findRequiredView(source, R.id.ismap_cansee, "field 'mIsmapCansee'");
    target.mIsmapCansee = finder.castView(view, R.id.ismap_cansee, "field 'mIsmapCansee'");
    view = finder.findRequiredView(source, R.id.to_mylocation, "field 'mToMylocation'");
    target.mToMylocation = finder.castView(view, R.id.to_mylocation, "field 'mToMylocation'");
    view = finder.findRequiredView(source, R.id.left_btn, "field 'mLeftBtn'");
    target.mLeftBtn = finder.castView(view, R.id.left_btn, "field 'mLeftBtn'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'mRightBtn'");
    target.mRightBtn = finder.castView(view, R.id.right_btn, "field 'mRightBtn'");
  }

  /**
   * Clears the same fifteen fields that bind sets, so the target no longer holds on to the
   * widgets; any read of them after this returns null.
   */
  @Override public void unbind(T target) {
    target.mapView = null;
    target.mSportsDate = null;
    target.mSportsTime = null;
    target.mTotalKm = null;
    target.mUnitName = null;
    target.mTotalTime = null;
    target.mSpeed = null;
    target.mKcal = null;
    target.mTheSlowestSpeed = null;
    target.mTheFastestSpeed = null;
    target.mCameraBtn = null;
    target.mIsmapCansee = null;
    target.mToMylocation = null;
    target.mLeftBtn = null;
    target.mRightBtn = null;
  }
}
