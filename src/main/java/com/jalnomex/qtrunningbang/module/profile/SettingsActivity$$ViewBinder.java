/*
 * Binds the views of the settings screen into a SettingsActivity through ButterKnife's Finder, and
 * clears them again. bind looks up each layout id in the source, casts the found view to the type
 * of the matching field and assigns it. unbind sets the same eighteen fields back to null, so the
 * two methods must always list the same fields. bind has to run before the activity touches any of
 * these fields, because its setup code uses them directly without null checks.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

/**
 * The type bound on T gives bind and unbind direct access to SettingsActivity's package-private
 * view fields.
 */
public class SettingsActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.profile.SettingsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: a layout that lacks one of these ids, or holds a view of the wrong
   * type, makes bind throw instead of leaving a null field. The quoted string names that field in
   * the error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local view is reused for every lookup, and each pair of lines finds one id and stores it
    // in the field of the same name.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    // Each switch comes as a pair, the RelativeLayout row and the toggle inside it, and
    // SettingsActivity registers both as click targets.
    view = finder.findRequiredView(source, R.id.id_relative_bright, "field 'id_relative_bright'");
    target.id_relative_bright = finder.castView(view, R.id.id_relative_bright, "field 'id_relative_bright'");
    view = finder.findRequiredView(source, R.id.id_button_bright, "field 'id_button_bright'");
    target.id_button_bright = finder.castView(view, R.id.id_button_bright, "field 'id_button_bright'");
    view = finder.findRequiredView(source, R.id.id_relative_message, "field 'id_relative_message'");
    target.id_relative_message = finder.castView(view, R.id.id_relative_message, "field 'id_relative_message'");
    view = finder.findRequiredView(source, R.id.id_button_message, "field 'id_button_message'");
    target.id_button_message = finder.castView(view, R.id.id_button_message, "field 'id_button_message'");
    view = finder.findRequiredView(source, R.id.id_relative_sound, "field 'id_relative_sound'");
    target.id_relative_sound = finder.castView(view, R.id.id_relative_sound, "field 'id_relative_sound'");
    view = finder.findRequiredView(source, R.id.id_button_sound, "field 'id_button_sound'");
    target.id_button_sound = finder.castView(view, R.id.id_button_sound, "field 'id_button_sound'");
    view = finder.findRequiredView(source, R.id.id_relative_vibration, "field 'id_relative_vibration'");
    target.id_relative_vibration = finder.castView(view, R.id.id_relative_vibration, "field 'id_relative_vibration'");
    view = finder.findRequiredView(source, R.id.id_button_vibration, "field 'id_button_vibration'");
    target.id_button_vibration = finder.castView(view, R.id.id_button_vibration, "field 'id_button_vibration'");
    view = finder.findRequiredView(source, R.id.id_relative_flow, "field 'id_relative_flow'");
    target.id_relative_flow = finder.castView(view, R.id.id_relative_flow, "field 'id_relative_flow'");
    view = finder.findRequiredView(source, R.id.id_button_flow, "field 'id_button_flow'");
    target.id_button_flow = finder.castView(view, R.id.id_button_flow, "field 'id_button_flow'");
    // The remaining five entries are plain rows with no toggle; SettingsActivity uses them to open
    // other screens or to sign out.
    view = finder.findRequiredView(source, R.id.id_account_security, "field 'id_account_security'");
    target.id_account_security = finder.castView(view, R.id.id_account_security, "field 'id_account_security'");
    view = finder.findRequiredView(source, R.id.id_relative_black, "field 'id_relative_black'");
    target.id_relative_black = finder.castView(view, R.id.id_relative_black, "field 'id_relative_black'");
    view = finder.findRequiredView(source, R.id.id_relative_about, "field 'id_relative_about'");
    target.id_relative_about = finder.castView(view, R.id.id_relative_about, "field 'id_relative_about'");
    view = finder.findRequiredView(source, R.id.id_relative_bound, "field 'id_relative_bound'");
    target.id_relative_bound = finder.castView(view, R.id.id_relative_bound, "field 'id_relative_bound'");
    view = finder.findRequiredView(source, R.id.id_relative_exit, "field 'id_relative_exit'");
    target.id_relative_exit = finder.castView(view, R.id.id_relative_exit, "field 'id_relative_exit'");
  }

  /**
   * Drops every view reference that bind set, so the activity no longer holds its widgets and any
   * later use of these fields sees null.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.id_relative_bright = null;
    target.id_button_bright = null;
    target.id_relative_message = null;
    target.id_button_message = null;
    target.id_relative_sound = null;
    target.id_button_sound = null;
    target.id_relative_vibration = null;
    target.id_button_vibration = null;
    target.id_relative_flow = null;
    target.id_button_flow = null;
    target.id_account_security = null;
    target.id_relative_black = null;
    target.id_relative_about = null;
    target.id_relative_bound = null;
    target.id_relative_exit = null;
  }
}
