/*
 * Binds the photo-choice menu inside MineFragment: it stores its views in the dialog's fields and
 * routes taps on the three option views to the dialog's click methods. opArea is stored without a
 * cast because its field is a plain View. unbind nulls the four fields but does not remove the
 * click listeners from the views.
 */
package com.jalnomex.qtrunningbang.module.main.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnomex.qtrunningbang.R;

public class MineFragment$MenuDialog$$ViewBinder<T extends MineFragment.MenuDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.op_area, "field 'opArea'");
    target.opArea = view;
    view = finder.findRequiredView(source, R.id.chose_picture, "field 'item1' and method 'onItem1Click'");
    target.item1 = finder.castView(view, R.id.chose_picture, "field 'item1'");
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a quick double tap reaches onItem1Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onItem1Click();
      }
    });
    view = finder.findRequiredView(source, R.id.take_picture, "field 'item2' and method 'onItem2Click'");
    target.item2 = finder.castView(view, R.id.take_picture, "field 'item2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onItem2Click();
      }
    });
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onCancelClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.opArea = null;
    target.item1 = null;
    target.item2 = null;
    target.cancel = null;
  }
}
