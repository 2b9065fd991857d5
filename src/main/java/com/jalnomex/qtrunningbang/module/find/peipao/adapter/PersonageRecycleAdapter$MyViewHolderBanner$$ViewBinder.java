/*
 * Wires the banner row's holder to its layout: bind finds each of the three views by id in the
 * source, casts it to the type of the matching field and stores it on the target, and unbind sets
 * the same three fields back to null.
 */
package com.jalnomex.qtrunningbang.module.find.peipao.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.module.profile.banner.AutoScrollViewPager;

public class PersonageRecycleAdapter$MyViewHolderBanner$$ViewBinder<T extends PersonageRecycleAdapter.MyViewHolderBanner> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout that lacks one of these ids fails here rather than
   * leaving a null field behind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_banner, "field 'id_banner'");
    target.id_banner = finder.castView(view, R.id.id_banner, "field 'id_banner'");
    view = finder.findRequiredView(source, R.id.id_linear_viewgroup, "field 'id_linear_viewgroup'");
    target.id_linear_viewgroup = finder.castView(view, R.id.id_linear_viewgroup, "field 'id_linear_viewgroup'");
    view = finder.findRequiredView(source, R.id.id_text_flower, "field 'id_text_flower'");
    target.id_text_flower = finder.castView(view, R.id.id_text_flower, "field 'id_text_flower'");
  }

  @Override public void unbind(T target) {
    target.id_banner = null;
    target.id_linear_viewgroup = null;
    target.id_text_flower = null;
  }
}
