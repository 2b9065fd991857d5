/*
 * Binds the signature screen's five views into a SignatureActivity and clears them again. bind
 * requires each id to exist with the field's widget type, or it throws with the quoted field name
 * in the message. unbind nulls the same five fields, so the two lists must stay in step.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class SignatureActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.profile.SignatureActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.edit_signature, "field 'edit_signature'");
    target.edit_signature = finder.castView(view, R.id.edit_signature, "field 'edit_signature'");
    view = finder.findRequiredView(source, R.id.text_num, "field 'text_num'");
    target.text_num = finder.castView(view, R.id.text_num, "field 'text_num'");
  }

  /**
   * Releases the view references; after this, the text watcher must not run, since it reads
   * edit_signature and text_num.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.edit_signature = null;
    target.text_num = null;
  }
}
