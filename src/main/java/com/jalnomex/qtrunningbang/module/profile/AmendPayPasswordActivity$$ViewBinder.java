/*
 * Connects AmendPayPasswordActivity's six view fields to the views in an inflated hierarchy, and
 * releases them again. bind looks up each id in the source through ButterKnife's Finder, casts the
 * result to the field's declared type and stores it on the target. unbind sets the same six fields
 * back to null, so the activity must not touch them after unbinding.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.PasswordInputView;

public class AmendPayPasswordActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.profile.AmendPayPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted field name labels that error.
    // castView then checks the view against the field's type.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = (TextView) finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = (View) finder.findRequiredView(source, R.id.id_text_hint, "field 'id_text_hint'");
    target.id_text_hint = (TextView) finder.castView(view, R.id.id_text_hint, "field 'id_text_hint'");
    view = (View) finder.findRequiredView(source, R.id.password_text, "field 'password_text'");
    target.password_text = (PasswordInputView) finder.castView(view, R.id.password_text, "field 'password_text'");
    view = (View) finder.findRequiredView(source, R.id.id_text_finsh, "field 'id_text_finsh'");
    target.id_text_finsh = (TextView) finder.castView(view, R.id.id_text_finsh, "field 'id_text_finsh'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.id_text_hint = null;
    target.password_text = null;
    target.id_text_finsh = null;
  }
}
