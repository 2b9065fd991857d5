/*
 * Binds the integral introduction screen's back button, title and right-hand text into the
 * activity's fields with ButterKnife, and unbind clears those three fields again.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class IntegralReferralActivity$$ViewBinder<T extends IntegralReferralActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup fails with the quoted field name if the id is missing from the layout, or if
    // castView finds the wrong view type.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
  }

  /**
   * Sets to null exactly the three fields that bind filled.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
  }
}
