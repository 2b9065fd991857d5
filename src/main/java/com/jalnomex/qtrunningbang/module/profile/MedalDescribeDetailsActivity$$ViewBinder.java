/*
 * Binds the medal detail layout into MedalDescribeDetailsActivity's image, description and mView
 * fields, each id required. mView is stored uncast as a plain View. unbind nulls the same three
 * fields.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class MedalDescribeDetailsActivity$$ViewBinder<T extends MedalDescribeDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.medal_img, "field 'medal_img'");
    target.medal_img = finder.castView(view, R.id.medal_img, "field 'medal_img'");
    view = finder.findRequiredView(source, R.id.medal_describe, "field 'medal_describe'");
    target.medal_describe = finder.castView(view, R.id.medal_describe, "field 'medal_describe'");
    view = finder.findRequiredView(source, R.id.view, "field 'mView'");
    target.mView = view;
  }

  @Override
  public void unbind(T target) {
    target.medal_img = null;
    target.medal_describe = null;
    target.mView = null;
  }
}
