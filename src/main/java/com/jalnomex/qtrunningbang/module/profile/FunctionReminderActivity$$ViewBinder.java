/*
 * Fills the title-bar views and the five reminder toggle buttons of a FunctionReminderActivity
 * from its layout, and clears those fields again on unbind.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class FunctionReminderActivity$$ViewBinder<T extends FunctionReminderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For each of the eight fields the id is found in source and the view cast to the field's type
   * before it is assigned. findRequiredView fails with the quoted field name when an id is
   * missing, so the reminder layout must supply every one of them.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.id_button_comment, "field 'id_button_comment'");
    target.id_button_comment = finder.castView(view, R.id.id_button_comment, "field 'id_button_comment'");
    view = finder.findRequiredView(source, R.id.id_button_dianzhan, "field 'id_button_dianzhan'");
    target.id_button_dianzhan = finder.castView(view, R.id.id_button_dianzhan, "field 'id_button_dianzhan'");
    view = finder.findRequiredView(source, R.id.id_button_friends_status, "field 'id_button_friends_status'");
    target.id_button_friends_status = finder.castView(view, R.id.id_button_friends_status, "field 'id_button_friends_status'");
    view = finder.findRequiredView(source, R.id.id_button_strenger_message, "field 'id_button_strenger_message'");
    target.id_button_strenger_message = finder.castView(view, R.id.id_button_strenger_message, "field 'id_button_strenger_message'");
    view = finder.findRequiredView(source, R.id.id_button_group, "field 'id_button_group'");
    target.id_button_group = finder.castView(view, R.id.id_button_group, "field 'id_button_group'");
  }

  /**
   * Clears all eight fields so the activity no longer references any of its views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.id_button_comment = null;
    target.id_button_dianzhan = null;
    target.id_button_friends_status = null;
    target.id_button_strenger_message = null;
    target.id_button_group = null;
  }
}
