/*
 * Wires the friend-request screen's views to the activity. bind looks up seven views by id from
 * source and casts each into a package-visible field of the target. It also attaches click
 * listeners on delete, back and send that call the matching target methods. unbind clears only the
 * seven fields, so the listeners stay attached to their views.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnomex.qtrunningbang.R;

public class FriendRequestActivity$$ViewBinder<T extends FriendRequestActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required; the quoted description names the field or method in the error
    // raised when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
    // castView converts the view to the declared type of mAvatar, an ImageView, so a layout view
    // of another type fails here rather than at first use.
    target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.contact_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.contact_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.age, "field 'mAge'");
    target.mAge = finder.castView(view, R.id.age, "field 'mAge'");
    view = finder.findRequiredView(source, R.id.from, "field 'mFrom'");
    target.mFrom = finder.castView(view, R.id.from, "field 'mFrom'");
    view = finder.findRequiredView(source, R.id.distance, "field 'mDistance'");
    target.mDistance = finder.castView(view, R.id.distance, "field 'mDistance'");
    view = finder.findRequiredView(source, R.id.verify_text, "field 'mText'");
    target.mText = finder.castView(view, R.id.verify_text, "field 'mText'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.delete, "method 'onDeleteClick'");
    // The debouncing listener drops a rapid repeat tap, so one press reaches onDeleteClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.send, "method 'onSendClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mAvatar = null;
    target.mName = null;
    target.mAge = null;
    target.mFrom = null;
    target.mDistance = null;
    target.mText = null;
    target.mTitle = null;
  }
}
