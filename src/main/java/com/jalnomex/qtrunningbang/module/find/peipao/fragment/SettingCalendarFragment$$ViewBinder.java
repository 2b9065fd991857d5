/*
 * Fills every view field of SettingCalendarFragment from an inflated layout and clears the same
 * fields again. bind looks each view up by its resource id and casts it to the field's declared
 * type: one ElasticRecyclerView, nine TextViews and seven LinearLayouts. unbind sets those fields
 * back to null so the fragment stops referring to views it no longer owns. With ButterKnife's
 * finder, a missing required id stops binding with an exception whose message names the field in
 * the quoted description string.
 */
package com.jalnomex.qtrunningbang.module.find.peipao.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

/**
 * ButterKnife's binding contract for SettingCalendarFragment and its subclasses, keyed by T so
 * target fields can be written directly.
 */
public class SettingCalendarFragment$$ViewBinder<T extends SettingCalendarFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView looks the id up in source and fails if it is
   * absent, then castView converts the view to the field's type. The description string only goes
   * into error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.elastic_recycleview, "field 'elastic_recycleview'");
    target.elastic_recycleview = finder.castView(view, R.id.elastic_recycleview, "field 'elastic_recycleview'");
    view = finder.findRequiredView(source, R.id.id_text_next, "field 'id_text_next'");
    target.id_text_next = finder.castView(view, R.id.id_text_next, "field 'id_text_next'");
    view = finder.findRequiredView(source, R.id.id_text_time, "field 'id_text_time'");
    target.id_text_time = finder.castView(view, R.id.id_text_time, "field 'id_text_time'");
    view = finder.findRequiredView(source, R.id.id_text_sun, "field 'id_text_sun'");
    target.id_text_sun = finder.castView(view, R.id.id_text_sun, "field 'id_text_sun'");
    view = finder.findRequiredView(source, R.id.id_text_Monday, "field 'id_text_Monday'");
    target.id_text_Monday = finder.castView(view, R.id.id_text_Monday, "field 'id_text_Monday'");
    view = finder.findRequiredView(source, R.id.id_text_Tuesday, "field 'id_text_Tuesday'");
    target.id_text_Tuesday = finder.castView(view, R.id.id_text_Tuesday, "field 'id_text_Tuesday'");
    view = finder.findRequiredView(source, R.id.id_text_Wednesday, "field 'id_text_Wednesday'");
    target.id_text_Wednesday = finder.castView(view, R.id.id_text_Wednesday, "field 'id_text_Wednesday'");
    view = finder.findRequiredView(source, R.id.id_text_Thursday, "field 'id_text_Thursday'");
    target.id_text_Thursday = finder.castView(view, R.id.id_text_Thursday, "field 'id_text_Thursday'");
    view = finder.findRequiredView(source, R.id.id_text_Friday, "field 'id_text_Friday'");
    target.id_text_Friday = finder.castView(view, R.id.id_text_Friday, "field 'id_text_Friday'");
    view = finder.findRequiredView(source, R.id.id_text_Saturday, "field 'id_text_Saturday'");
    target.id_text_Saturday = finder.castView(view, R.id.id_text_Saturday, "field 'id_text_Saturday'");
    // These seven LinearLayouts are the clickable day tabs. The fragment registers itself as their
    // click listener, so they must be bound before its init code runs.
    view = finder.findRequiredView(source, R.id.id_linear_sun, "field 'id_linear_sun'");
    target.id_linear_sun = finder.castView(view, R.id.id_linear_sun, "field 'id_linear_sun'");
    view = finder.findRequiredView(source, R.id.id_linear_Monday, "field 'id_linear_Monday'");
    target.id_linear_Monday = finder.castView(view, R.id.id_linear_Monday, "field 'id_linear_Monday'");
    view = finder.findRequiredView(source, R.id.id_linear_Tuesday, "field 'id_linear_Tuesday'");
    target.id_linear_Tuesday = finder.castView(view, R.id.id_linear_Tuesday, "field 'id_linear_Tuesday'");
    view = finder.findRequiredView(source, R.id.id_linear_Wednesday, "field 'id_linear_Wednesday'");
    target.id_linear_Wednesday = finder.castView(view, R.id.id_linear_Wednesday, "field 'id_linear_Wednesday'");
    view = finder.findRequiredView(source, R.id.id_linear_Thursday, "field 'id_linear_Thursday'");
    target.id_linear_Thursday = finder.castView(view, R.id.id_linear_Thursday, "field 'id_linear_Thursday'");
    view = finder.findRequiredView(source, R.id.id_linear_Friday, "field 'id_linear_Friday'");
    target.id_linear_Friday = finder.castView(view, R.id.id_linear_Friday, "field 'id_linear_Friday'");
    view = finder.findRequiredView(source, R.id.id_linear_Saturday, "field 'id_linear_Saturday'");
    target.id_linear_Saturday = finder.castView(view, R.id.id_linear_Saturday, "field 'id_linear_Saturday'");
  }

  /**
   * Sets every field that bind assigned back to null, the same seventeen fields, so no view
   * reference outlives the fragment's view.
   */
  @Override public void unbind(T target) {
    target.elastic_recycleview = null;
    target.id_text_next = null;
    target.id_text_time = null;
    target.id_text_sun = null;
    target.id_text_Monday = null;
    target.id_text_Tuesday = null;
    target.id_text_Wednesday = null;
    target.id_text_Thursday = null;
    target.id_text_Friday = null;
    target.id_text_Saturday = null;
    target.id_linear_sun = null;
    target.id_linear_Monday = null;
    target.id_linear_Tuesday = null;
    target.id_linear_Wednesday = null;
    target.id_linear_Thursday = null;
    target.id_linear_Friday = null;
    target.id_linear_Saturday = null;
  }
}
