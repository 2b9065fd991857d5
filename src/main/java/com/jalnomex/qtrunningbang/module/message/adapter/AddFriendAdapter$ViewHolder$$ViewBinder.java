/*
 * Wires an AddFriendAdapter user-row holder to its layout. bind looks up five required views by id
 * in the source and casts each into the holder's field. It attaches debounced click listeners to
 * the avatar and add views that call the holder's handlers, and unbind nulls all five fields.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnomex.qtrunningbang.R;

public class AddFriendAdapter$ViewHolder$$ViewBinder<T extends AddFriendAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onAvatarClick'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    // The listener goes on the avatar view before view is reassigned, and the debouncing base
    // class filters rapid repeat taps before onAvatarClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    view = finder.findRequiredView(source, R.id.contact_name, "field 'name'");
    target.name = finder.castView(view, R.id.contact_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.age, "field 'age'");
    target.age = finder.castView(view, R.id.age, "field 'age'");
    view = finder.findRequiredView(source, R.id.contact_des, "field 'des'");
    target.des = finder.castView(view, R.id.contact_des, "field 'des'");
    // The add button gets the same debounced wrapping, so quick repeat taps are filtered before
    // they reach onAddClick and its network requests.
    view = finder.findRequiredView(source, R.id.add, "field 'add' and method 'onAddClick'");
    target.add = finder.castView(view, R.id.add, "field 'add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.avatar = null;
    target.name = null;
    target.age = null;
    target.des = null;
    target.add = null;
  }
}
