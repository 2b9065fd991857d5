/*
 * Binds the banner row's views to a MyViewHolderBanner. bind finds and casts the auto-scrolling
 * pager, the dot container and the wrapping RelativeLayout by id. unbind nulls those three fields
 * again.
 */
package com.jalnomex.qtrunningbang.module.find.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.module.profile.banner.AutoScrollViewPager;

public class OfficialRecycleAdapter$MyViewHolderBanner$$ViewBinder<T extends OfficialRecycleAdapter.MyViewHolderBanner> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_banner, "field 'id_banner'");
    // The pager field is typed AutoScrollViewPager, so the id_banner view in the layout must be
    // that class for the cast to succeed.
    target.id_banner = finder.castView(view, R.id.id_banner, "field 'id_banner'");
    view = finder.findRequiredView(source, R.id.id_linear_viewgroup, "field 'id_linear_viewgroup'");
    target.id_linear_viewgroup = finder.castView(view, R.id.id_linear_viewgroup, "field 'id_linear_viewgroup'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
  }

  /**
   * The fields are nulled in the same order they were bound.
   */
  @Override public void unbind(T target) {
    target.id_banner = null;
    target.id_linear_viewgroup = null;
    target.banner = null;
  }
}
