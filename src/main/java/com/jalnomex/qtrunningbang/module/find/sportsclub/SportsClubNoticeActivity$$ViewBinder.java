/*
 * Binds SportsClubNoticeActivity's title bar, the notice EditText, its remaining-character counter
 * and the clear button. bind resolves each id from the source and casts it to the field's type,
 * and unbind nulls all six fields.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class SportsClubNoticeActivity$$ViewBinder<T extends SportsClubNoticeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    // Each lookup is required: a layout lacking any of these ids makes bind fail with the quoted
    // field name instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.id_edit_content, "field 'id_edit_content'");
    target.id_edit_content = finder.castView(view, R.id.id_edit_content, "field 'id_edit_content'");
    view = finder.findRequiredView(source, R.id.id_text_number, "field 'id_text_number'");
    target.id_text_number = finder.castView(view, R.id.id_text_number, "field 'id_text_number'");
    view = finder.findRequiredView(source, R.id.id_relative_delete, "field 'id_relative_delete'");
    target.id_relative_delete = finder.castView(view, R.id.id_relative_delete, "field 'id_relative_delete'");
  }

  /**
   * Clearing the fields lets the activity drop its view references once unbound.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.id_edit_content = null;
    target.id_text_number = null;
    target.id_relative_delete = null;
  }
}
