/*
 * Binds the three views of a location row from source into the holder. Title and des are cast to
 * the holder's field types. Divider is kept as a plain View, since the adapter only changes its
 * layout params. Unbind nulls all three fields so the holder drops its references to the row's
 * views.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class GroupLocationAdapter$ViewHolder$$ViewBinder<T extends GroupLocationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.des, "field 'des'");
    target.des = finder.castView(view, R.id.des, "field 'des'");
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    // No cast is needed here because the divider field is declared as a plain View.
    target.divider = view;
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.des = null;
    target.divider = null;
  }
}
