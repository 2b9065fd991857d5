/*
 * Connects the view fields of the sport-settings activity to the layout. bind finds each required
 * id in the source and casts it to the field's type, and unbind clears the same ten fields. The
 * order of both lists matches the activity's field declarations. A missing id or a view of the
 * wrong class ends bind with an exception that names the field.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class SportSetting$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.r.SportSetting> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair finds the view, failing if the id is absent, and then casts it to the assigned
   * field's type, failing if the class differs.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.id_relative_top, "field 'id_relative_top'");
    target.id_relative_top = finder.castView(view, R.id.id_relative_top, "field 'id_relative_top'");
    view = finder.findRequiredView(source, R.id.id_button_speech, "field 'id_button_speech'");
    target.id_button_speech = finder.castView(view, R.id.id_button_speech, "field 'id_button_speech'");
    view = finder.findRequiredView(source, R.id.id_relative_music, "field 'id_relative_music'");
    target.id_relative_music = finder.castView(view, R.id.id_relative_music, "field 'id_relative_music'");
    view = finder.findRequiredView(source, R.id.id_relative_map, "field 'id_relative_map'");
    target.id_relative_map = finder.castView(view, R.id.id_relative_map, "field 'id_relative_map'");
    view = finder.findRequiredView(source, R.id.id_text_map, "field 'id_text_map'");
    target.id_text_map = finder.castView(view, R.id.id_text_map, "field 'id_text_map'");
    // The id daily_target is bound to the field mDailytTarget, and the error text names the field
    // rather than the id.
    view = finder.findRequiredView(source, R.id.daily_target, "field 'mDailytTarget'");
    target.mDailytTarget = finder.castView(view, R.id.daily_target, "field 'mDailytTarget'");
    view = finder.findRequiredView(source, R.id.id_relative_target, "field 'id_relative_target'");
    target.id_relative_target = finder.castView(view, R.id.id_relative_target, "field 'id_relative_target'");
  }

  /**
   * After this runs, every bound field of the target is null, so settings code must not read them
   * again.
   */
  @Override
  public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.id_relative_top = null;
    target.id_button_speech = null;
    target.id_relative_music = null;
    target.id_relative_map = null;
    target.id_text_map = null;
    target.mDailytTarget = null;
    target.id_relative_target = null;
  }
}
