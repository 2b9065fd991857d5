/*
 * Connects a NewFriendsAdapter.ViewHolder to its item layout. bind finds the avatar, name, age and
 * follow_status views by id, casts each into its field, and routes clicks on follow_status to
 * onFollowStatusClick. unbind clears the four fields.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnomex.qtrunningbang.R;

public class NewFriendsAdapter$ViewHolder$$ViewBinder<T extends NewFriendsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.age, "field 'age'");
    target.age = finder.castView(view, R.id.age, "field 'age'");
    // A missing or wrongly typed view fails here with an exception quoting the description string.
    // follow_status serves both as a field and as the click source.
    view = finder.findRequiredView(source, R.id.follow_status, "field 'followStatus' and method 'onFollowStatusClick'");
    target.followStatus = finder.castView(view, R.id.follow_status, "field 'followStatus'");
    // The debouncing listener drops a click that follows another one too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFollowStatusClick();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.avatar = null;
    target.name = null;
    target.age = null;
    target.followStatus = null;
  }
}
