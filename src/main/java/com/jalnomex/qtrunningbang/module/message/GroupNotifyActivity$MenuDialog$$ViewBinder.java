/*
 * Binds the menu dialog's views: bind stores op_area and the clear_msg text view in the dialog's
 * fields and sends debounced clicks on clear_msg to onClearMsg, and unbind nulls both fields.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnomex.qtrunningbang.R;

public class GroupNotifyActivity$MenuDialog$$ViewBinder<T extends GroupNotifyActivity.MenuDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.op_area, "field 'opArea'");
    // op_area is stored as a plain View, so it needs no cast.
    target.opArea = view;
    view = finder.findRequiredView(source, R.id.clear_msg, "field 'clearMsg' and method 'onClearMsg'");
    target.clearMsg = finder.castView(view, R.id.clear_msg, "field 'clearMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClearMsg();
      }
    });
  }

  @Override public void unbind(T target) {
    target.opArea = null;
    target.clearMsg = null;
  }
}
