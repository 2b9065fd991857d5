/*
 * Binds the single view id_image_lucency of SiteDetailsActivity: bind looks up the required view
 * in source and casts it to ImageView, and unbind clears the field again.
 */
package com.jalnomex.qtrunningbang.module.find;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class SiteDetailsActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.find.SiteDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_image_lucency, "field 'id_image_lucency'");
    target.id_image_lucency = (ImageView) finder.castView(view, R.id.id_image_lucency, "field 'id_image_lucency'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the field ends the target's reference to the bound view.
    target.id_image_lucency = null;
  }
}
