/*
 * Binds the single title TextView of a section-header holder by its id and nulls it on unbind, so
 * the header's text can be set each time the row is bound.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class MySportsClubRecycleAdapter$MyViewHolderTop$$ViewBinder<T extends MySportsClubRecycleAdapter.MyViewHolderTop> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.title = null;
  }
}
