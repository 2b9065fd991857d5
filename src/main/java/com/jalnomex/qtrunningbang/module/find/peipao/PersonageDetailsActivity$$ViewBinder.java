/*
 * Connects PersonageDetailsActivity's seven view fields to the views of an inflated layout, and
 * lets go of them again. bind finds each id through the ButterKnife Finder and casts the view to
 * the field's declared type. unbind sets the same seven fields back to null, so the activity no
 * longer holds its views.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

/**
 * The type bound lets one binder serve PersonageDetailsActivity or any subclass of it. It writes
 * the package-visible fields of that class directly.
 */
public class PersonageDetailsActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.find.peipao.PersonageDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing from source. The
    // quoted field name is used in that failure message, and castView uses it the same way when
    // the view has the wrong type.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = (TextView) finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = (View) finder.findRequiredView(source, R.id.elastic_recycleview, "field 'elastic_recycleview'");
    target.elastic_recycleview = (ElasticRecyclerView) finder.castView(view, R.id.elastic_recycleview, "field 'elastic_recycleview'");
    view = (View) finder.findRequiredView(source, R.id.id_text_message, "field 'id_text_message'");
    target.id_text_message = (TextView) finder.castView(view, R.id.id_text_message, "field 'id_text_message'");
    view = (View) finder.findRequiredView(source, R.id.id_text_about, "field 'id_text_about'");
    target.id_text_about = (TextView) finder.castView(view, R.id.id_text_about, "field 'id_text_about'");
    view = (View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind sets. A field added to bind needs a matching line here.
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.elastic_recycleview = null;
    target.id_text_message = null;
    target.id_text_about = null;
    target.swipeRefreshLayout = null;
  }
}
