/*
 * Attaches a sent-message row's views to its MessageMeHolder. bind looks up each id in the source
 * view, fills the matching holder field, and routes avatar, text and image taps to the holder's
 * handlers through DebouncingOnClickListener, plus a long press on the text view. unbind clears
 * the same six fields. The handlers can only fire after bind has run, because bind is where the
 * listeners are set.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnomex.qtrunningbang.R;

public class ChatAdapter$MessageMeHolder$$ViewBinder<T extends ChatAdapter.MessageMeHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing, so the
    // sent-message layout has to carry every id looked up here. messageTime is a plain View, so it
    // needs no cast.
    view = finder.findRequiredView(source, R.id.message_time, "field 'messageTime'");
    target.messageTime = view;
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onAvatarClick'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onAvatarClick();
        }
      });
    view = finder.findRequiredView(source, R.id.message_text, "field 'messageContent', method 'onTextClick', and method 'onMessageLongClick'");
    target.messageContent = finder.castView(view, R.id.message_text, "field 'messageContent'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTextClick();
        }
      });
    // The holder's long-click handler returns true, which consumes the press so it does not also
    // end as a click.
    view.setOnLongClickListener(
      new View.OnLongClickListener() {
        @Override public boolean onLongClick(
          View p0
        ) {
          return target.onMessageLongClick();
        }
      });
    view = finder.findRequiredView(source, R.id.message_image, "field 'messageImage' and method 'onImageClick'");
    target.messageImage = finder.castView(view, R.id.message_image, "field 'messageImage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onImageClick();
        }
      });
    view = finder.findRequiredView(source, R.id.message_status, "field 'messageStatus'");
    target.messageStatus = finder.castView(view, R.id.message_status, "field 'messageStatus'");
  }

  @Override public void unbind(T target) {
    target.messageTime = null;
    target.time = null;
    target.avatar = null;
    target.messageContent = null;
    target.messageImage = null;
    target.messageStatus = null;
  }
}
