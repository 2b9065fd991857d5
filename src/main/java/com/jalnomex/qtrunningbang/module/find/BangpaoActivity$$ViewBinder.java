/*
 * Connects the views of BangpaoActivity's layout to its fields for ButterKnife. bind looks up each
 * of ten ids in the source, casts the view it finds to the field's type and stores it on the
 * target. unbind clears the same ten fields. bind has to run after the layout is set and before
 * the activity touches any of those fields, and unbind should come only once the views are no
 * longer used, since every field is null afterwards.
 */
package com.jalnomex.qtrunningbang.module.find;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.module.profile.banner.AutoScrollViewPager;

public class BangpaoActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.find.BangpaoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up as a required view, so a missing id or a view of the wrong type fails the
   * bind with the quoted field description rather than leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.id_linear_area, "field 'id_linear_area'");
    target.id_linear_area = finder.castView(view, R.id.id_linear_area, "field 'id_linear_area'");
    view = finder.findRequiredView(source, R.id.id_linear_type, "field 'id_linear_type'");
    target.id_linear_type = finder.castView(view, R.id.id_linear_type, "field 'id_linear_type'");
    view = finder.findRequiredView(source, R.id.id_linear_rank, "field 'id_linear_rank'");
    target.id_linear_rank = finder.castView(view, R.id.id_linear_rank, "field 'id_linear_rank'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.id_banner, "field 'id_banner'");
    target.id_banner = finder.castView(view, R.id.id_banner, "field 'id_banner'");
    view = finder.findRequiredView(source, R.id.id_linear_viewgroup, "field 'id_linear_viewgroup'");
    target.id_linear_viewgroup = finder.castView(view, R.id.id_linear_viewgroup, "field 'id_linear_viewgroup'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the target stops holding references to
   * the views; reading any of these fields afterwards gives null.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.id_linear_area = null;
    target.id_linear_type = null;
    target.id_linear_rank = null;
    target.recyclerView = null;
    target.header = null;
    target.id_banner = null;
    target.id_linear_viewgroup = null;
  }
}
