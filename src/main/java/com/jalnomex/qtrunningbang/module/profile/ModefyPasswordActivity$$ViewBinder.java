/*
 * Binds the ten view fields of ModefyPasswordActivity to the views in its layout, and clears them
 * again. bind repeats one pattern for each field: it finds the view by id in source, then casts it
 * to the field's type. unbind sets the same ten fields back to null.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ModefyPasswordActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.profile.ModefyPasswordActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error naming the quoted field if source has no view
   * with that id, so every id listed here must exist in the activity's layout. castView then
   * checks the found view against the field's declared type, for example EditText for old_pwd.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.complete_btn, "field 'complete_btn'");
    target.complete_btn = finder.castView(view, R.id.complete_btn, "field 'complete_btn'");
    view = finder.findRequiredView(source, R.id.old_pwd, "field 'old_pwd'");
    target.old_pwd = finder.castView(view, R.id.old_pwd, "field 'old_pwd'");
    view = finder.findRequiredView(source, R.id.old_is_cansee, "field 'old_is_cansee'");
    target.old_is_cansee = finder.castView(view, R.id.old_is_cansee, "field 'old_is_cansee'");
    view = finder.findRequiredView(source, R.id.image_cansee, "field 'image_cansee'");
    target.image_cansee = finder.castView(view, R.id.image_cansee, "field 'image_cansee'");
    view = finder.findRequiredView(source, R.id.new_pwd, "field 'new_pwd'");
    target.new_pwd = finder.castView(view, R.id.new_pwd, "field 'new_pwd'");
    view = finder.findRequiredView(source, R.id.new_is_cansee, "field 'new_is_cansee'");
    target.new_is_cansee = finder.castView(view, R.id.new_is_cansee, "field 'new_is_cansee'");
    view = finder.findRequiredView(source, R.id.image_new_cansee, "field 'image_new_cansee'");
    target.image_new_cansee = finder.castView(view, R.id.image_new_cansee, "field 'image_new_cansee'");
  }

  /**
   * Nulls every bound field so the activity keeps no references to its views after unbinding. Any
   * access to these fields before bind runs again sees null.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.complete_btn = null;
    target.old_pwd = null;
    target.old_is_cansee = null;
    target.image_cansee = null;
    target.new_pwd = null;
    target.new_is_cansee = null;
    target.image_new_cansee = null;
  }
}
