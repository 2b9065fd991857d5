/*
 * Connects ChatActivity's layout to its fields and handlers. bind looks up each view by id in the
 * source and stores it in the matching field of target, cast to that field's type or kept as a
 * plain View. It then attaches click or touch listeners that forward to the activity's handler
 * methods. unbind later clears the view fields that bind set.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnomex.qtrunningbang.R;

public class ChatActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.message.ChatActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each listener captures the final target
    // rather than this variable, so reassigning it does not affect listeners created earlier.
    View view;
    // findRequiredView fails with an error that names the quoted field or method when the id is
    // missing from the source. Every id used here must therefore exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.input, "field 'mInput' and method 'onInputClick'");
    target.mInput = finder.castView(view, R.id.input, "field 'mInput'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread. A fast double tap therefore reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onInputClick();
      }
    });
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView' and method 'onRecyclerViewTouch'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    // The touch listener returns the handler's own result, so onRecyclerViewTouch decides whether
    // the event is consumed. Click listeners have no such say.
    view.setOnTouchListener(new android.view.View.OnTouchListener() {
      @Override
      public boolean onTouch(android.view.View p0, android.view.MotionEvent p1) {
        return target.onRecyclerViewTouch(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.add_layout, "field 'mAddLayout'");
    target.mAddLayout = finder.castView(view, R.id.add_layout, "field 'mAddLayout'");
    view = finder.findRequiredView(source, R.id.add_picture, "field 'mAddPicture' and method 'onAddPictureClick'");
    target.mAddPicture = finder.castView(view, R.id.add_picture, "field 'mAddPicture'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onAddPictureClick();
      }
    });
    view = finder.findRequiredView(source, R.id.voice_touch, "field 'mVoiceTouch' and method 'onVoiceTouch'");
    // mVoiceTouch is declared as a plain View, so the found view is stored without a cast. The
    // same holds for mSend, mVoiceMask and mAdd.
    target.mVoiceTouch = view;
    view.setOnTouchListener(new android.view.View.OnTouchListener() {
      @Override
      public boolean onTouch(android.view.View p0, android.view.MotionEvent p1) {
        return target.onVoiceTouch(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.voice, "field 'mVoice' and method 'onVoiceClick'");
    target.mVoice = finder.castView(view, R.id.voice, "field 'mVoice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onVoiceClick();
      }
    });
    view = finder.findRequiredView(source, R.id.send, "field 'mSend' and method 'onSendClick'");
    target.mSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onSendClick();
      }
    });
    view = finder.findRequiredView(source, R.id.voice_mask, "field 'mVoiceMask'");
    target.mVoiceMask = view;
    view = finder.findRequiredView(source, R.id.voice_icon, "field 'mVoiceIcon'");
    target.mVoiceIcon = finder.castView(view, R.id.voice_icon, "field 'mVoiceIcon'");
    view = finder.findRequiredView(source, R.id.voice_sec, "field 'mVoiceSec'");
    target.mVoiceSec = finder.castView(view, R.id.voice_sec, "field 'mVoiceSec'");
    view = finder.findRequiredView(source, R.id.add, "field 'mAdd' and method 'onAddClick'");
    target.mAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onAddClick();
      }
    });
    view = finder.findRequiredView(source, R.id.info, "field 'info' and method 'onInfoClick'");
    target.info = finder.castView(view, R.id.info, "field 'info'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onInfoClick();
      }
    });
    // camera and back are bound only to handlers. No field keeps these views, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.camera, "method 'onCameraClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onCameraClick();
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onBackClick();
      }
    });
  }

  /**
   * Nulls every field that bind assigned, so the activity stops referencing its views. The
   * listeners attached in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.mTitle = null;
    target.mInput = null;
    target.mRecyclerView = null;
    target.mAddLayout = null;
    target.mAddPicture = null;
    target.mVoiceTouch = null;
    target.mVoice = null;
    target.mSend = null;
    target.mVoiceMask = null;
    target.mVoiceIcon = null;
    target.mVoiceSec = null;
    target.mAdd = null;
    target.info = null;
  }
}
