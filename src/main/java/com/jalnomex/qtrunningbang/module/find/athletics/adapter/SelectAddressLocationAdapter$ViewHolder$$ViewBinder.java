/*
 * Binds title and des as typed text views and divider as a plain View, which is why divider is
 * assigned without castView. findRequiredView throws if any id is missing, and unbind nulls all
 * three fields.
 */
package com.jalnomex.qtrunningbang.module.find.athletics.adapter;

import android.view.View;

import com.jalnomex.qtrunningbang.R;

// Generated code from Butter Knife. Do not modify!
public class SelectAddressLocationAdapter$ViewHolder$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.find.athletics.adapter.SelectAddressLocationAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.des, "field 'des'");
    target.des = finder.castView(view, R.id.des, "field 'des'");
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.des = null;
    target.divider = null;
  }
}
