/*
 * Fills the group row holder's avatar, name, description and divider fields: bind finds each
 * required view by id in the source and casts the typed ones, and unbind sets all four back to
 * null.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class GroupAdapter$ItemHolder$$ViewBinder<T extends GroupAdapter.ItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.des, "field 'des'");
    target.des = finder.castView(view, R.id.des, "field 'des'");
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    // divider is a plain View field, so no cast is needed.
    target.divider = view;
  }

  /**
   * Releases the view references held by the holder.
   */
  @Override public void unbind(T target) {
    target.avatar = null;
    target.name = null;
    target.des = null;
    target.divider = null;
  }
}
