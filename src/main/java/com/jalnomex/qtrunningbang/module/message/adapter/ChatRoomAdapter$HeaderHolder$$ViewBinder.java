/*
 * Wires a ChatRoomAdapter header row. bind stores the like and comment count TextViews on the
 * holder. It also attaches debounced click listeners: zan_area leads to onZanClick and
 * comment_area leads to onCommentClick. unbind nulls both count fields.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnomex.qtrunningbang.R;

public class ChatRoomAdapter$HeaderHolder$$ViewBinder<T extends ChatRoomAdapter.HeaderHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zan_count, "field 'zanCount'");
    target.zanCount = finder.castView(view, R.id.zan_count, "field 'zanCount'");
    view = finder.findRequiredView(source, R.id.comment_count, "field 'commentCount'");
    target.commentCount = finder.castView(view, R.id.comment_count, "field 'commentCount'");
    // The whole area is clickable, not just the count label, so a tap anywhere in that half of the
    // header is handled.
    view = finder.findRequiredView(source, R.id.zan_area, "method 'onZanClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onZanClick();
      }
    });
    view = finder.findRequiredView(source, R.id.comment_area, "method 'onCommentClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCommentClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.zanCount = null;
    target.commentCount = null;
  }
}
