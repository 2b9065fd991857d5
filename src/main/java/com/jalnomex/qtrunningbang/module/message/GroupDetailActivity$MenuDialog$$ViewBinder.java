/*
 * Binds MenuDialog's opArea, item1 and item2 to views in the inflated menu layout, and sends
 * clicks on search_group and create_group to onItem1Click and onItem2Click through debounced
 * listeners. unbind clears the same three fields.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnomex.qtrunningbang.R;

public class GroupDetailActivity$MenuDialog$$ViewBinder<T extends GroupDetailActivity.MenuDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.op_area, "field 'opArea'");
    target.opArea = view;
    // The ids search_group and create_group do not match the dialog's use of these views. The
    // dialog rewrites their text when it is created.
    view = finder.findRequiredView(source, R.id.search_group, "field 'item1' and method 'onItem1Click'");
    target.item1 = finder.castView(view, R.id.search_group, "field 'item1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onItem1Click();
      }
    });
    view = finder.findRequiredView(source, R.id.create_group, "field 'item2' and method 'onItem2Click'");
    target.item2 = finder.castView(view, R.id.create_group, "field 'item2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onItem2Click();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.opArea = null;
    target.item1 = null;
    target.item2 = null;
  }
}
