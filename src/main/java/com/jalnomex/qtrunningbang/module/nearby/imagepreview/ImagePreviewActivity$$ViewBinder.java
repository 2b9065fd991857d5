/*
 * Binds ImagePreviewActivity's pager and index text to the view_pager and image_index views,
 * casting each to its field's type; unbind sets both fields back to null.
 */
package com.jalnomex.qtrunningbang.module.nearby.imagepreview;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

// Generated code from Butter Knife. Do not modify!
public class ImagePreviewActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.nearby.imagepreview.ImagePreviewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Must run before init, which sets the pager's adapter and the index text.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.image_index, "field 'mIndex'");
    target.mIndex = (TextView) finder.castView(view, R.id.image_index, "field 'mIndex'");
  }

  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.mIndex = null;
  }
}
