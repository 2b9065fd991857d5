/*
 * Connects each view field of RunningFragment to the widget with the matching id in an inflated
 * layout, and later drops those references. bind looks up every id through the Finder in the given
 * source. Where a field is narrower than View, it casts the result to the field's declared type,
 * then stores it on the target. unbind sets the same fields back to null. The ids handled in bind
 * and the fields cleared in unbind are the same list and must stay paired, so a field added to one
 * method needs a matching line in the other.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

/**
 * Generic over T, so the same binder also serves subclasses of RunningFragment. The fields it
 * writes are declared without an access modifier in RunningFragment, which is why this class must
 * stay in the same package.
 */
public class RunningFragment$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.r.RunningFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fields typed as plain View, like this layout, are assigned straight from the lookup with no
    // cast.
    view = finder.findRequiredView(source, R.id.start_btn_layout, "field 'mStartBtnLayout'");
    target.mStartBtnLayout = view;
    view = finder.findRequiredView(source, R.id.button_layout1, "field 'mButtonLayout1'");
    target.mButtonLayout1 = view;
    view = finder.findRequiredView(source, R.id.walk, "field 'mButton1'");
    // castView converts the found view to the field's type, a TextView here. If the layout puts a
    // different widget class under this id, the cast fails and the error names the field.
    target.mButton1 = finder.castView(view, R.id.walk, "field 'mButton1'");
    view = finder.findRequiredView(source, R.id.ride, "field 'mButton3'");
    target.mButton3 = finder.castView(view, R.id.ride, "field 'mButton3'");
    view = finder.findRequiredView(source, R.id.skating, "field 'mButton4'");
    target.mButton4 = finder.castView(view, R.id.skating, "field 'mButton4'");
    view = finder.findRequiredView(source, R.id.start_btn, "field 'mButton7'");
    target.mButton7 = finder.castView(view, R.id.start_btn, "field 'mButton7'");
    view = finder.findRequiredView(source, R.id.wave1, "field 'wave1'");
    target.wave1 = finder.castView(view, R.id.wave1, "field 'wave1'");
    view = finder.findRequiredView(source, R.id.wave2, "field 'wave2'");
    target.wave2 = finder.castView(view, R.id.wave2, "field 'wave2'");
    view = finder.findRequiredView(source, R.id.wave3, "field 'wave3'");
    target.wave3 = finder.castView(view, R.id.wave3, "field 'wave3'");
    view = finder.findRequiredView(source, R.id.map_view, "field 'mapView'");
    // The MapView bound here still needs its own lifecycle calls. RunningFragment forwards
    // onCreate, onResume, onPause, onSaveInstanceState and onDestroy to it.
    target.mapView = finder.castView(view, R.id.map_view, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.GPS, "field 'mGPS'");
    target.mGPS = finder.castView(view, R.id.GPS, "field 'mGPS'");
    view = finder.findRequiredView(source, R.id.weather, "field 'mWeather'");
    target.mWeather = finder.castView(view, R.id.weather, "field 'mWeather'");
    view = finder.findRequiredView(source, R.id.weather_layout, "field 'mWeatherLayout'");
    target.mWeatherLayout = view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    // The pager field has the project's own IsCanScollerViewPager type, so this cast depends on
    // the layout declaring that class under view_pager.
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.weather_index, "field 'weather_index'");
    target.weather_index = finder.castView(view, R.id.weather_index, "field 'weather_index'");
    view = finder.findRequiredView(source, R.id.weather_contamina, "field 'weather_contamina'");
    target.weather_contamina = finder.castView(view, R.id.weather_contamina, "field 'weather_contamina'");
    view = finder.findRequiredView(source, R.id.temperature_index, "field 'temperature_index'");
    target.temperature_index = finder.castView(view, R.id.temperature_index, "field 'temperature_index'");
    view = finder.findRequiredView(source, R.id.sports_index, "field 'sports_index'");
    target.sports_index = finder.castView(view, R.id.sports_index, "field 'sports_index'");
    view = finder.findRequiredView(source, R.id.short_details_layout, "field 'mShortDetailsLayout'");
    target.mShortDetailsLayout = view;
    view = finder.findRequiredView(source, R.id.short_show_gps_layout, "field 'mShortShowGPSLayout'");
    target.mShortShowGPSLayout = view;
    view = finder.findRequiredView(source, R.id.to_mylocation, "field 'mTomylocation'");
    target.mTomylocation = finder.castView(view, R.id.to_mylocation, "field 'mTomylocation'");
    view = finder.findRequiredView(source, R.id.camera_btn_layout, "field 'mCameraBtnLayout'");
    target.mCameraBtnLayout = view;
    view = finder.findRequiredView(source, R.id.short_running_arrow_down, "field 'mShortArrowDown'");
    target.mShortArrowDown = view;
    view = finder.findRequiredView(source, R.id.km_long, "field 'mKmLong'");
    target.mKmLong = finder.castView(view, R.id.km_long, "field 'mKmLong'");
    view = finder.findRequiredView(source, R.id.time_long, "field 'mTimeLong'");
    target.mTimeLong = finder.castView(view, R.id.time_long, "field 'mTimeLong'");
    view = finder.findRequiredView(source, R.id.short_show_gps, "field 'mShortShowGPS'");
    target.mShortShowGPS = finder.castView(view, R.id.short_show_gps, "field 'mShortShowGPS'");
    view = finder.findRequiredView(source, R.id.short_gps_des, "field 'mShortGpsDes'");
    target.mShortGpsDes = finder.castView(view, R.id.short_gps_des, "field 'mShortGpsDes'");
    view = finder.findRequiredView(source, R.id.km_long_title, "field 'mKmLongTitle'");
    target.mKmLongTitle = finder.castView(view, R.id.km_long_title, "field 'mKmLongTitle'");
    view = finder.findRequiredView(source, R.id.show_gps_layout, "field 'mShowGPSLayout'");
    target.mShowGPSLayout = view;
    view = finder.findRequiredView(source, R.id.show_gps, "field 'mShowGps'");
    target.mShowGps = finder.castView(view, R.id.show_gps, "field 'mShowGps'");
    view = finder.findRequiredView(source, R.id.show_gps_des, "field 'mShowGpsDes'");
    target.mShowGpsDes = finder.castView(view, R.id.show_gps_des, "field 'mShowGpsDes'");
    view = finder.findRequiredView(source, R.id.running_arrow_up, "field 'mArrowUp'");
    target.mArrowUp = view;
    view = finder.findRequiredView(source, R.id.total_kcal, "field 'mTotalKcal'");
    target.mTotalKcal = finder.castView(view, R.id.total_kcal, "field 'mTotalKcal'");
    view = finder.findRequiredView(source, R.id.total_time, "field 'mTotalTime'");
    target.mTotalTime = finder.castView(view, R.id.total_time, "field 'mTotalTime'");
    view = finder.findRequiredView(source, R.id.current_speed, "field 'mCurrentSpeed'");
    target.mCurrentSpeed = finder.castView(view, R.id.current_speed, "field 'mCurrentSpeed'");
    view = finder.findRequiredView(source, R.id.average_speed, "field 'mAverageSpeed'");
    target.mAverageSpeed = finder.castView(view, R.id.average_speed, "field 'mAverageSpeed'");
    view = finder.findRequiredView(source, R.id.total_km, "field 'mTotalKm'");
    target.mTotalKm = finder.castView(view, R.id.total_km, "field 'mTotalKm'");
    view = finder.findRequiredView(source, R.id.running_details_data_layout, "field 'mRunningDetailsDataLayout'");
    target.mRunningDetailsDataLayout = view;
    view = finder.findRequiredView(source, R.id.unit_name, "field 'mUnitName'");
    // Each lookup is independent of the others, but the first missing id throws and stops binding
    // there, leaving every later field unset.
    target.mUnitName = finder.castView(view, R.id.unit_name, "field 'mUnitName'");
  }

  @Override
  public void unbind(T target) {
    target.mStartBtnLayout = null;
    target.mButtonLayout1 = null;
    target.mButton1 = null;
    target.mButton3 = null;
    target.mButton4 = null;
    target.mButton7 = null;
    target.wave1 = null;
    target.wave2 = null;
    target.wave3 = null;
    target.mapView = null;
    target.mGPS = null;
    target.mWeather = null;
    target.mWeatherLayout = null;
    target.mViewPager = null;
    target.weather_index = null;
    target.weather_contamina = null;
    target.temperature_index = null;
    target.sports_index = null;
    target.mShortDetailsLayout = null;
    target.mShortShowGPSLayout = null;
    target.mTomylocation = null;
    target.mCameraBtnLayout = null;
    target.mShortArrowDown = null;
    target.mKmLong = null;
    target.mTimeLong = null;
    target.mShortShowGPS = null;
    target.mShortGpsDes = null;
    target.mKmLongTitle = null;
    target.mShowGPSLayout = null;
    target.mShowGps = null;
    target.mShowGpsDes = null;
    target.mArrowUp = null;
    target.mTotalKcal = null;
    target.mTotalTime = null;
    target.mCurrentSpeed = null;
    target.mAverageSpeed = null;
    target.mTotalKm = null;
    target.mRunningDetailsDataLayout = null;
    target.mUnitName = null;
  }
}
