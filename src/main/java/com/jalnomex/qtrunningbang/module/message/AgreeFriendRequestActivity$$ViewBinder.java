/*
 * Connects AgreeFriendRequestActivity's view fields and click handlers to its layout. bind looks
 * up each view by id in source, casts it to the field's type and stores it on target. It also
 * attaches debounced click listeners that forward to the activity's handler methods. unbind clears
 * the same fields so target stops referring to the views; the listeners stay on the views.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class AgreeFriendRequestActivity$$ViewBinder<T extends AgreeFriendRequestActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup passes a description naming the field or method, which ButterKnife puts into the
   * error it raises when the id is missing from source. Every view here is required, so the layout
   * must contain all of these ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.age, "field 'mAge'");
    target.mAge = finder.castView(view, R.id.age, "field 'mAge'");
    view = finder.findRequiredView(source, R.id.msg, "field 'mMsg'");
    target.mMsg = finder.castView(view, R.id.msg, "field 'mMsg'");
    view = finder.findRequiredView(source, R.id.agreed, "field 'mFriendAlready'");
    target.mFriendAlready = finder.castView(view, R.id.agreed, "field 'mFriendAlready'");
    // mAgreeArea is declared as a plain View, so the found view is stored without a cast;
    // mHandlerArea below works the same way.
    view = finder.findRequiredView(source, R.id.agree_area, "field 'mAgreeArea'");
    target.mAgreeArea = view;
    view = finder.findRequiredView(source, R.id.menu, "field 'mMenu'");
    target.mMenu = finder.castView(view, R.id.menu, "field 'mMenu'");
    view = finder.findRequiredView(source, R.id.msg_title, "field 'mMsgTitle'");
    target.mMsgTitle = finder.castView(view, R.id.msg_title, "field 'mMsgTitle'");
    view = finder.findRequiredView(source, R.id.handler_area, "field 'mHandlerArea'");
    target.mHandlerArea = view;
    view = finder.findRequiredView(source, R.id.handler_title, "field 'mHandlerTitle'");
    target.mHandlerTitle = finder.castView(view, R.id.handler_title, "field 'mHandlerTitle'");
    view = finder.findRequiredView(source, R.id.handler, "field 'mHandler'");
    target.mHandler = finder.castView(view, R.id.handler, "field 'mHandler'");
    // agree is both a field and a click target. The listener captures target, so each click calls
    // onAgreeClick on the instance given to this bind.
    view = finder.findRequiredView(source, R.id.agree, "field 'mAgree' and method 'onAgreeClick'");
    target.mAgree = finder.castView(view, R.id.agree, "field 'mAgree'");
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives right after another, so
    // one quick double tap cannot start two agree requests.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onAgreeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.decline, "field 'mDecline' and method 'onDeclineClick'");
    target.mDecline = finder.castView(view, R.id.decline, "field 'mDecline'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onDeclineClick();
      }
    });
    view = finder.findRequiredView(source, R.id.right_arrow, "field 'right_arrow'");
    target.right_arrow = finder.castView(view, R.id.right_arrow, "field 'right_arrow'");
    // back and see_details are bound only for their clicks, so they get no field and unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.see_details, "method 'onPersonClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onPersonClick();
      }
    });
  }

  /**
   * Only the fields are set to null; the click listeners attached in bind remain on their views
   * and still refer to target.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mAvatar = null;
    target.mName = null;
    target.mAge = null;
    target.mMsg = null;
    target.mFriendAlready = null;
    target.mAgreeArea = null;
    target.mMenu = null;
    target.mMsgTitle = null;
    target.mHandlerArea = null;
    target.mHandlerTitle = null;
    target.mHandler = null;
    target.mAgree = null;
    target.mDecline = null;
    target.right_arrow = null;
  }
}
