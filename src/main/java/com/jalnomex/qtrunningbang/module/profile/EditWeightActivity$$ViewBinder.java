/*
 * Binds EditWeightActivity's back icon, title, right-hand text and input field by id, casting each
 * found view to its field's type; unbind nulls the same four fields. Both screens load the same
 * layout, but unlike the height screen, this one does not bind the title text view.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class EditWeightActivity$$ViewBinder<T extends EditWeightActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.tvRight, "field 'mTvRight'");
    view = finder.findRequiredView(source, R.id.edit_weight_height, "field 'edit_weight_height'");
    target.edit_weight_height = finder.castView(view, R.id.edit_weight_height, "field 'edit_weight_height'");
  }

  /**
   * Clears each field set in bind so the activity keeps no view references.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.edit_weight_height = null;
  }
}
