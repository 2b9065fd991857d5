/*
 * Connects a SearchGroupAdapter.ItemHolder to its layout. bind fills avatar, name and des from
 * their ids and routes clicks on the join view to onJoinClick, and unbind clears the three fields.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnomex.qtrunningbang.R;

public class SearchGroupAdapter$ItemHolder$$ViewBinder<T extends SearchGroupAdapter.ItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.des, "field 'des'");
    target.des = finder.castView(view, R.id.des, "field 'des'");
    // join is looked up only to attach the listener; it has no field, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.join, "method 'onJoinClick'");
    // Clicks that follow another one too quickly are dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onJoinClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.avatar = null;
    target.name = null;
    target.des = null;
  }
}
