/*
 * Wires a ChatRoomAdapter room row. bind looks up six required views and stores them on the
 * holder; all are cast to their field types except status. unbind nulls all six again. No click
 * listeners are set here; the holder attaches its own.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ChatRoomAdapter$ItemHolder$$ViewBinder<T extends ChatRoomAdapter.ItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.last_message, "field 'lastMessage'");
    target.lastMessage = finder.castView(view, R.id.last_message, "field 'lastMessage'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    // status is declared as a plain View, so it is stored without a cast.
    target.status = view;
    view = finder.findRequiredView(source, R.id.unread, "field 'unread'");
    target.unread = finder.castView(view, R.id.unread, "field 'unread'");
  }

  @Override public void unbind(T target) {
    target.avatar = null;
    target.name = null;
    target.time = null;
    target.lastMessage = null;
    target.status = null;
    target.unread = null;
  }
}
