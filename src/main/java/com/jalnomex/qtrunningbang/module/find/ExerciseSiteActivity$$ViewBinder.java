/*
 * Binds the twelve views of ExerciseSiteActivity's layout to its fields, and clears them again.
 * bind looks up each view by resource id in source and casts it to the type of its field, so it
 * must run before the activity reads any of these fields. unbind sets the same twelve fields back
 * to null.
 */
package com.jalnomex.qtrunningbang.module.find;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

public class ExerciseSiteActivity$$ViewBinder<T extends ExerciseSiteActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the found view from findRequiredView
    // to castView.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.id_linear_venue, "field 'id_linear_venue'");
    target.id_linear_venue = finder.castView(view, R.id.id_linear_venue, "field 'id_linear_venue'");
    view = finder.findRequiredView(source, R.id.id_linear_exercise, "field 'id_linear_exercise'");
    target.id_linear_exercise = finder.castView(view, R.id.id_linear_exercise, "field 'id_linear_exercise'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.id_image_lucency, "field 'id_image_lucency'");
    target.id_image_lucency = finder.castView(view, R.id.id_image_lucency, "field 'id_image_lucency'");
    view = finder.findRequiredView(source, R.id.id_text_site, "field 'id_text_site'");
    target.id_text_site = finder.castView(view, R.id.id_text_site, "field 'id_text_site'");
    view = finder.findRequiredView(source, R.id.id_text_type, "field 'id_text_type'");
    target.id_text_type = finder.castView(view, R.id.id_text_type, "field 'id_text_type'");
    view = finder.findRequiredView(source, R.id.id_image_site, "field 'id_image_site'");
    target.id_image_site = finder.castView(view, R.id.id_image_site, "field 'id_image_site'");
    view = finder.findRequiredView(source, R.id.id_image_type, "field 'id_image_type'");
    target.id_image_type = finder.castView(view, R.id.id_image_type, "field 'id_image_type'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.recyclerView = null;
    target.id_linear_venue = null;
    target.id_linear_exercise = null;
    target.swipeRefreshLayout = null;
    target.id_image_lucency = null;
    target.id_text_site = null;
    target.id_text_type = null;
    target.id_image_site = null;
    target.id_image_type = null;
  }
}
