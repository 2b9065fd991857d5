/*
 * Attaches a received-message row's views to its MessageOtherHolder. It works the same way as the
 * sent-row binder: required lookups by id, casts into holder fields, debounced click listeners for
 * avatar, content and image, and a long press on the content view. It also binds a name area, name
 * and distance, and has no status view. unbind clears all eight fields it set.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnomex.qtrunningbang.R;

public class ChatAdapter$MessageOtherHolder$$ViewBinder<T extends ChatAdapter.MessageOtherHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    // The received layout uses the id message_content, where the sent layout uses message_text.
    // Both are bound to a holder field named messageContent with the same handlers.
    view = finder.findRequiredView(source, R.id.message_content, "field 'messageContent', method 'onTextClick', and method 'onMessageLongClick'");
    target.messageContent = finder.castView(view, R.id.message_content, "field 'messageContent'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTextClick();
        }
      });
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
    // nameArea, name and distance are looked up for every received row. The layout needs them even
    // in one-to-one chats, where the adapter only hides nameArea.
    view = finder.findRequiredView(source, R.id.name_area, "field 'nameArea'");
    target.nameArea = view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.distance, "field 'distance'");
    target.distance = finder.castView(view, R.id.distance, "field 'distance'");
  }

  @Override public void unbind(T target) {
    target.messageTime = null;
    target.time = null;
    target.avatar = null;
    target.messageContent = null;
    target.messageImage = null;
    target.nameArea = null;
    target.name = null;
    target.distance = null;
  }
}
