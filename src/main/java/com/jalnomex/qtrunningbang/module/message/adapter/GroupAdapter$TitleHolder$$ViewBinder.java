/*
 * Binds the single title TextView of a group section heading by id, casting it into the holder's
 * title field, and clears that field in unbind.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class GroupAdapter$TitleHolder$$ViewBinder<T extends GroupAdapter.TitleHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.title = null;
  }
}
