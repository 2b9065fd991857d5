/*
 * Fills and clears the view fields of a PeipaoActivity. bind looks up nine ids through the
 * ButterKnife Finder, casts each to its field's widget type and assigns it, and unbind sets the
 * same nine fields to null. The activity's init and its request callbacks read these fields, so
 * binding must come before them.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

/**
 * T extends PeipaoActivity, so any subclass can be bound through the fields declared there.
 */
public class PeipaoActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.find.peipao.PeipaoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id stops binding with an error naming the field, and a view of the wrong type
    // fails in castView with the same description.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = (TextView) finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = (View) finder.findRequiredView(source, R.id.id_relative_bottom, "field 'id_relative_bottom'");
    target.id_relative_bottom = (RelativeLayout) finder.castView(view, R.id.id_relative_bottom, "field 'id_relative_bottom'");
    view = (View) finder.findRequiredView(source, R.id.id_linear_city, "field 'id_linear_city'");
    target.id_linear_city = (LinearLayout) finder.castView(view, R.id.id_linear_city, "field 'id_linear_city'");
    view = (View) finder.findRequiredView(source, R.id.id_linear_sex, "field 'id_linear_sex'");
    target.id_linear_sex = (LinearLayout) finder.castView(view, R.id.id_linear_sex, "field 'id_linear_sex'");
    view = (View) finder.findRequiredView(source, R.id.id_linear_recommend, "field 'id_linear_recommend'");
    target.id_linear_recommend = (LinearLayout) finder.castView(view, R.id.id_linear_recommend, "field 'id_linear_recommend'");
    view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (ElasticRecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // The refresh container is cast to the support SwipeRefreshLayout; the activity calls
    // setRefreshing on it from every path of its list request.
    view = (View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  /**
   * Nulls all nine fields; the activity must not use them afterwards, and that includes code run
   * from request callbacks.
   */
  @Override
  public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.id_relative_bottom = null;
    target.id_linear_city = null;
    target.id_linear_sex = null;
    target.id_linear_recommend = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
