/*
 * Wires the sport icon and name of a sports-choice holder by resource id, and unbind nulls both
 * fields again.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ChoseSportsAdapter$ViewHolder$$ViewBinder<T extends ChoseSportsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sports_img, "field 'sports_img'");
    target.sports_img = finder.castView(view, R.id.sports_img, "field 'sports_img'");
    view = finder.findRequiredView(source, R.id.sports_name, "field 'sports_name'");
    target.sports_name = finder.castView(view, R.id.sports_name, "field 'sports_name'");
  }

  @Override public void unbind(T target) {
    target.sports_img = null;
    target.sports_name = null;
  }
}
