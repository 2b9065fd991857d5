/*
 * Binds the seven view fields of ApplyIndentActivity to views found in source and clears them
 * again. bind looks up each id through the Finder, casts the view to the field's declared type and
 * assigns it to target. unbind sets each of those fields back to null.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

public class ApplyIndentActivity$$ViewBinder<T extends ApplyIndentActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails, with the field named in its description, if the id is not in source, so
    // binding stops at the first absent view.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.id_text_order, "field 'id_text_order'");
    target.id_text_order = finder.castView(view, R.id.id_text_order, "field 'id_text_order'");
    view = finder.findRequiredView(source, R.id.id_text_join, "field 'id_text_join'");
    target.id_text_join = finder.castView(view, R.id.id_text_join, "field 'id_text_join'");
    view = finder.findRequiredView(source, R.id.id_text_service, "field 'id_text_service'");
    target.id_text_service = finder.castView(view, R.id.id_text_service, "field 'id_text_service'");
    // The list view must be an ElasticRecyclerView in the layout, because castView assigns it to a
    // field of that type.
    view = finder.findRequiredView(source, R.id.elastic_recycleview, "field 'elastic_recycleview'");
    target.elastic_recycleview = finder.castView(view, R.id.elastic_recycleview, "field 'elastic_recycleview'");
  }

  /**
   * Nulls the same seven fields that bind filled, so the activity drops its references to the
   * layout's views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.id_text_order = null;
    target.id_text_join = null;
    target.id_text_service = null;
    target.elastic_recycleview = null;
  }
}
