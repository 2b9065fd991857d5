/*
 * Binds the notification-settings screen's header, four toggle buttons and two row layouts that
 * open further screens to the activity's fields, then clears them on unbind. Every view is
 * required and passes through castView, so a missing id, or a view whose type doesn't match its
 * field, makes bind fail at once instead of causing a null or cast error later.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;

import com.jalnomex.qtrunningbang.R;

public class MessageInformActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.profile.MessageInformActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * The last two ids bind RelativeLayout rows, which the activity uses as tap targets rather than
   * buttons.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.id_button_inform, "field 'id_button_inform'");
    target.id_button_inform = finder.castView(view, R.id.id_button_inform, "field 'id_button_inform'");
    view = finder.findRequiredView(source, R.id.id_button_friend, "field 'id_button_friend'");
    target.id_button_friend = finder.castView(view, R.id.id_button_friend, "field 'id_button_friend'");
    view = finder.findRequiredView(source, R.id.id_button_voice, "field 'id_button_voice'");
    target.id_button_voice = finder.castView(view, R.id.id_button_voice, "field 'id_button_voice'");
    view = finder.findRequiredView(source, R.id.id_button_shake, "field 'id_button_shake'");
    target.id_button_shake = finder.castView(view, R.id.id_button_shake, "field 'id_button_shake'");
    view = finder.findRequiredView(source, R.id.id_relative_disturb, "field 'id_relative_disturb'");
    target.id_relative_disturb = finder.castView(view, R.id.id_relative_disturb, "field 'id_relative_disturb'");
    view = finder.findRequiredView(source, R.id.id_function_reminder, "field 'id_function_reminder'");
    target.id_function_reminder = finder.castView(view, R.id.id_function_reminder, "field 'id_function_reminder'");
  }

  /**
   * Resets each of the nine fields that bind assigned, so the activity drops its view references.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.id_button_inform = null;
    target.id_button_friend = null;
    target.id_button_voice = null;
    target.id_button_shake = null;
    target.id_relative_disturb = null;
    target.id_function_reminder = null;
  }
}
