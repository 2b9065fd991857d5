/*
 * Fills the nine view fields of a comment-message row holder and clears them again. bind looks up
 * each view id in source through the finder, casts it to the field's declared type and stores it
 * on the holder; unbind sets every one of those fields back to null. A missing view makes
 * findRequiredView fail, and its description string names the field in that failure.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.CircleImageView;

public class CommentMessageAdapter$ItemHolder$$ViewBinder<T extends CommentMessageAdapter.ItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The order of the lookups has no effect, because each field is found and assigned
    // independently of the others.
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.reply, "field 'reply'");
    target.reply = finder.castView(view, R.id.reply, "field 'reply'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.user_age, "field 'user_age'");
    target.user_age = finder.castView(view, R.id.user_age, "field 'user_age'");
    view = finder.findRequiredView(source, R.id.wen_and_where, "field 'wen_and_where'");
    target.wen_and_where = finder.castView(view, R.id.wen_and_where, "field 'wen_and_where'");
    view = finder.findRequiredView(source, R.id.other_reply, "field 'other_reply'");
    target.other_reply = finder.castView(view, R.id.other_reply, "field 'other_reply'");
    view = finder.findRequiredView(source, R.id.dynamic_img, "field 'dynamic_img'");
    target.dynamic_img = finder.castView(view, R.id.dynamic_img, "field 'dynamic_img'");
    view = finder.findRequiredView(source, R.id.dynamic_content, "field 'dynamic_content'");
    target.dynamic_content = finder.castView(view, R.id.dynamic_content, "field 'dynamic_content'");
    // dynamic_layout is declared as a plain View, so the view found is stored without a cast.
    view = finder.findRequiredView(source, R.id.dynamic_layout, "field 'dynamic_layout'");
    target.dynamic_layout = view;
  }

  @Override
  public void unbind(T target) {
    // After unbind, reading any of these fields on the holder gives null until bind runs again.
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
