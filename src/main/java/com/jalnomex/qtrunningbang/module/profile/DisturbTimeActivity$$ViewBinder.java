/*
 * Wires the disturb-time screen's views into DisturbTimeActivity. bind looks up each required view
 * by its id in the source and casts it to the field's type. unbind clears the same ten fields.
 * Every lookup is required, so bind has to run on a source whose layout already contains all ten
 * ids.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class DisturbTimeActivity$$ViewBinder<T extends DisturbTimeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string passed with each lookup names the field, so a missing id is reported against that
    // field.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.start_time, "field 'start_time'");
    target.start_time = finder.castView(view, R.id.start_time, "field 'start_time'");
    view = finder.findRequiredView(source, R.id.end_time, "field 'end_time'");
    target.end_time = finder.castView(view, R.id.end_time, "field 'end_time'");
    view = finder.findRequiredView(source, R.id.id_button_inform, "field 'id_button_inform'");
    target.id_button_inform = finder.castView(view, R.id.id_button_inform, "field 'id_button_inform'");
    view = finder.findRequiredView(source, R.id.complete_btn, "field 'complete_btn'");
    target.complete_btn = finder.castView(view, R.id.complete_btn, "field 'complete_btn'");
    view = finder.findRequiredView(source, R.id.start_time_selecter, "field 'start_time_selecter'");
    target.start_time_selecter = finder.castView(view, R.id.start_time_selecter, "field 'start_time_selecter'");
    view = finder.findRequiredView(source, R.id.end_time_selecter, "field 'end_time_selecter'");
    target.end_time_selecter = finder.castView(view, R.id.end_time_selecter, "field 'end_time_selecter'");
    // selecter_layout is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.selecter_layout, "field 'selecter_layout'");
    target.selecter_layout = view;
  }

  /**
   * Sets every field bound in bind back to null, in the same order, so the activity keeps no view
   * references after unbinding.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.start_time = null;
    target.end_time = null;
    target.id_button_inform = null;
    target.complete_btn = null;
    target.start_time_selecter = null;
    target.end_time_selecter = null;
    target.selecter_layout = null;
  }
}
