/*
 * Binds the withdrawal screen's views into the activity: the title bar views, two edit fields for
 * name and account, and the confirm text. All six lookups are cast through castView because every
 * field has a concrete widget type. Each lookup is required, so a layout lacking one of these ids
 * fails with an error naming the field. unbind clears the six fields again so the activity stops
 * referencing its views.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class AffirmWithdrawActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.profile.AffirmWithdrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.id_edit_name, "field 'id_edit_name'");
    target.id_edit_name = finder.castView(view, R.id.id_edit_name, "field 'id_edit_name'");
    view = finder.findRequiredView(source, R.id.id_edit_account, "field 'id_edit_account'");
    target.id_edit_account = finder.castView(view, R.id.id_edit_account, "field 'id_edit_account'");
    view = finder.findRequiredView(source, R.id.id_text_affirm, "field 'id_text_affirm'");
    target.id_text_affirm = finder.castView(view, R.id.id_text_affirm, "field 'id_text_affirm'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.id_edit_name = null;
    target.id_edit_account = null;
    target.id_text_affirm = null;
  }
}
