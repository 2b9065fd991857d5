/*
 * Connects the contact list header's three entries to their click handlers: bind finds each
 * required view in the source by id and gives it a debouncing listener that calls
 * onNewFriendsClick, onGroupClick or onClubClick on the holder.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnomex.qtrunningbang.R;

public class ContactFragmentAdapter$HeaderHolder$$ViewBinder<T extends ContactFragmentAdapter.HeaderHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.new_friends, "method 'onNewFriendsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNewFriendsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.group, "method 'onGroupClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onGroupClick();
      }
    });
    view = finder.findRequiredView(source, R.id.club, "method 'onClubClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClubClick();
      }
    });
  }

  /**
   * Left empty because bind keeps no view in a field of the target; the listeners live on the
   * views themselves.
   */
  @Override public void unbind(T target) {
  }
}
