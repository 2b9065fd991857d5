/*
 * Binds the five views of PersonalDynamicActivity's layout to that activity's fields and clears
 * them again. bind looks up each id through the ButterKnife finder, casts the view to the field's
 * type and stores it on the target. unbind sets the same five fields back to null so the target no
 * longer holds the views.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticListView;

public class PersonalDynamicActivity$$ViewBinder<T extends PersonalDynamicActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: the finder fails with the quoted field description if the id is
   * absent or the view has another type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.id_image_add, "field 'id_image_add'");
    target.id_image_add = (ImageView) finder.castView(view, R.id.id_image_add, "field 'id_image_add'");
    view = finder.findRequiredView(source, R.id.elastic_list_view_dynamic, "field 'elastic_list_view_dynamic'");
    target.elastic_list_view_dynamic = (ElasticListView) finder.castView(view, R.id.elastic_list_view_dynamic, "field 'elastic_list_view_dynamic'");
    view = finder.findRequiredView(source, R.id.refreshlayout, "field 'refreshlayout'");
    target.refreshlayout = (SwipeRefreshLayout) finder.castView(view, R.id.refreshlayout, "field 'refreshlayout'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.id_image_add = null;
    target.elastic_list_view_dynamic = null;
    target.refreshlayout = null;
  }
}
