/*
 * Binds the seven views of the parts screen into a PartsActivity's fields and releases them on
 * unbind. bind looks up each id in source through the ButterKnife finder, requires it to exist,
 * and casts it to the field's declared type: ImageView, TextView or RelativeLayout. The quoted
 * field name labels the error if a view is missing or has the wrong type. unbind sets every bound
 * field back to null. The target's fields must stay non-private so this class can assign them
 * directly.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class PartsActivity$$ViewBinder<T extends PartsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup depends only on source, which is the view tree the activity inflated from its
   * layout; any id absent from that layout makes binding fail.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.id_relative_bracelet, "field 'id_relative_bracelet'");
    target.id_relative_bracelet = finder.castView(view, R.id.id_relative_bracelet, "field 'id_relative_bracelet'");
    view = finder.findRequiredView(source, R.id.id_relative_health, "field 'id_relative_health'");
    target.id_relative_health = finder.castView(view, R.id.id_relative_health, "field 'id_relative_health'");
    view = finder.findRequiredView(source, R.id.id_relative_fat, "field 'id_relative_fat'");
    target.id_relative_fat = finder.castView(view, R.id.id_relative_fat, "field 'id_relative_fat'");
    view = finder.findRequiredView(source, R.id.id_relative_heartrate, "field 'id_relative_heartrate'");
    target.id_relative_heartrate = finder.castView(view, R.id.id_relative_heartrate, "field 'id_relative_heartrate'");
  }

  /**
   * Nulls the same seven fields that bind set, so the activity stops referencing the views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.id_relative_bracelet = null;
    target.id_relative_health = null;
    target.id_relative_fat = null;
    target.id_relative_heartrate = null;
  }
}
