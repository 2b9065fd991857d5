/*
 * Connects a NearbyActivity to its layout. bind finds six required views by id in the source: the
 * back image, the title text, the right-hand text, the elastic recycler list, the swipe-refresh
 * wrapper and the no-data panel. It casts each one to its field type and stores it on the target.
 * The quoted field name goes with each lookup, for the error raised when a view is absent or has
 * the wrong type.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

//周边活动
public class NearbyActivity$$ViewBinder<T extends NearbyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");//右侧按钮
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'no_data'");//无数据图片
    target.no_data = finder.castView(view, R.id.no_data, "field 'no_data'");
  }

  /**
   * Nulls the same six fields that bind set, so the activity must not use them until bind runs
   * again.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.no_data = null;
  }
}
