/*
 * Looks up the banner pager and the dot container in a banner row's view and stores them in a
 * BannerHolder, failing with the quoted field name if either id is missing; unbind nulls both
 * fields so the holder stops referencing those views.
 */
package com.jalnomex.qtrunningbang.module.find.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class PeiPaoRecycleViewAdapter$BannerHolder$$ViewBinder<T extends PeiPaoRecycleViewAdapter.BannerHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_banner, "field 'id_banner'");
    target.id_banner = finder.castView(view, R.id.id_banner, "field 'id_banner'");
    view = finder.findRequiredView(source, R.id.id_linear_viewgroup, "field 'id_linear_viewgroup'");
    target.id_linear_viewgroup = finder.castView(view, R.id.id_linear_viewgroup, "field 'id_linear_viewgroup'");
  }

  @Override
  public void unbind(T target) {
    target.id_banner = null;
    target.id_linear_viewgroup = null;
  }
}
