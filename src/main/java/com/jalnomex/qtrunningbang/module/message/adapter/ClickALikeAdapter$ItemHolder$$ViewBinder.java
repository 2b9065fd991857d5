/*
 * Wires the views of one praise row into the holder's fields by resource id, and clears them
 * again. The holder's constructor reaches bind through ButterKnife.bind. The source is the
 * inflated row view. Each field is looked up under that source and assigned. unbind later drops
 * the same references.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.CircleImageView;

public class ClickALikeAdapter$ItemHolder$$ViewBinder<T extends ClickALikeAdapter.ItemHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which fails with an error naming the quoted field
   * when the id is absent from source. castView then converts the found view to the field's
   * declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = (CircleImageView) finder.castView(view, R.id.avatar, "field 'avatar'");
    view = (View) finder.findRequiredView(source, R.id.reply, "field 'reply'");
    target.reply = (TextView) finder.castView(view, R.id.reply, "field 'reply'");
    view = (View) finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    view = (View) finder.findRequiredView(source, R.id.user_age, "field 'user_age'");
    target.user_age = (TextView) finder.castView(view, R.id.user_age, "field 'user_age'");
    view = (View) finder.findRequiredView(source, R.id.wen_and_where, "field 'wen_and_where'");
    target.wen_and_where = (TextView) finder.castView(view, R.id.wen_and_where, "field 'wen_and_where'");
    view = (View) finder.findRequiredView(source, R.id.other_reply, "field 'other_reply'");
    target.other_reply = (TextView) finder.castView(view, R.id.other_reply, "field 'other_reply'");
    view = (View) finder.findRequiredView(source, R.id.dynamic_img, "field 'dynamic_img'");
    target.dynamic_img = (ImageView) finder.castView(view, R.id.dynamic_img, "field 'dynamic_img'");
    view = (View) finder.findRequiredView(source, R.id.dynamic_content, "field 'dynamic_content'");
    target.dynamic_content = (TextView) finder.castView(view, R.id.dynamic_content, "field 'dynamic_content'");
    // dynamic_layout is declared as a plain View, so the found view is assigned without castView.
    view = (View) finder.findRequiredView(source, R.id.dynamic_layout, "field 'dynamic_layout'");
    target.dynamic_layout = view;
  }

  /**
   * Clears all nine fields set in bind, so the holder keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.avatar = null;
    target.reply = null;
    target.name = null;
    target.user_age = null;
    target.wen_and_where = null;
    target.other_reply = null;
    target.dynamic_img = null;
    target.dynamic_content = null;
    target.dynamic_layout = null;
  }
}
