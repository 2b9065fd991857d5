/*
 * Copies views out of the inflated HistoryActivity layout into the activity's package-visible
 * fields, and clears them again. bind looks up each id through the ButterKnife Finder, which
 * throws an exception naming the field when the id is absent, and casts the view to the field's
 * declared type. unbind sets the same thirteen fields to null so the activity no longer holds its
 * views.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class HistoryActivity$$ViewBinder<T extends HistoryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Must run after the layout is in place. Every lookup is required, so a layout missing any one
   * of these ids stops the binding at that field.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.id_linear_menu, "field 'id_linear_menu'");
    target.id_linear_menu = finder.castView(view, R.id.id_linear_menu, "field 'id_linear_menu'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    // title_layout, ranking_layout and mView are declared as plain View, so the found view is
    // stored without a cast.
    view = finder.findRequiredView(source, R.id.title_layout, "field 'title_layout'");
    target.title_layout = view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ranking_layout, "field 'ranking_layout'");
    target.ranking_layout = view;
    view = finder.findRequiredView(source, R.id.run_ranking, "field 'run_ranking'");
    target.run_ranking = finder.castView(view, R.id.run_ranking, "field 'run_ranking'");
    view = finder.findRequiredView(source, R.id.walk_ranking, "field 'walk_ranking'");
    target.walk_ranking = finder.castView(view, R.id.walk_ranking, "field 'walk_ranking'");
    view = finder.findRequiredView(source, R.id.skating_ranking, "field 'skating_ranking'");
    target.skating_ranking = finder.castView(view, R.id.skating_ranking, "field 'skating_ranking'");
    view = finder.findRequiredView(source, R.id.ride_ranking, "field 'ride_ranking'");
    target.ride_ranking = finder.castView(view, R.id.ride_ranking, "field 'ride_ranking'");
    // The layout id view feeds the field mView, which HistoryActivity shows together with the
    // ranking menu and taps to close it.
    view = finder.findRequiredView(source, R.id.view, "field 'mView'");
    target.mView = view;
  }

  /**
   * Nulls exactly the fields set in bind, in the same order.
   */
  @Override
  public void unbind(T target) {
    target.back = null;
    target.id_linear_menu = null;
    target.tvRight = null;
    target.recyclerView = null;
    target.viewPager = null;
    target.title_layout = null;
    target.mTvTitle = null;
    target.ranking_layout = null;
    target.run_ranking = null;
    target.walk_ranking = null;
    target.skating_ranking = null;
    target.ride_ranking = null;
    target.mView = null;
  }
}
