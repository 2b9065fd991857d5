/*
 * Binds the ApplyRefundActivity's views. bind looks up seven required views in the source by
 * resource id, casts each to the type of the matching field and stores it on the target. unbind
 * sets the same seven fields back to null.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

// Generated code from Butter Knife. Do not modify!
public class ApplyRefundActivity$$ViewBinder<T extends ApplyRefundActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted string names
    // the field in that error, so a layout without any one of these ids stops binding at that
    // point.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.id_text_apply, "field 'id_text_apply'");
    target.id_text_apply = finder.castView(view, R.id.id_text_apply, "field 'id_text_apply'");
    view = finder.findRequiredView(source, R.id.id_edit_content, "field 'id_edit_content'");
    target.id_edit_content = finder.castView(view, R.id.id_edit_content, "field 'id_edit_content'");
    view = finder.findRequiredView(source, R.id.id_relative_cause, "field 'id_relative_cause'");
    target.id_relative_cause = finder.castView(view, R.id.id_relative_cause, "field 'id_relative_cause'");
    view = finder.findRequiredView(source, R.id.id_text_money, "field 'id_text_money'");
    target.id_text_money = finder.castView(view, R.id.id_text_money, "field 'id_text_money'");
  }

  /**
   * After unbind the target holds no view references, so bind must run again before any of these
   * fields is touched.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.id_text_apply = null;
    target.id_edit_content = null;
    target.id_relative_cause = null;
    target.id_text_money = null;
  }
}
