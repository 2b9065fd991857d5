/*
 * Fills ViewHolder's title, description and divider fields from the inflated place row by id, and
 * nulls all three on unbind so the holder drops its view references.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ActivityAddressRecycleAdapter$ViewHolder$$ViewBinder<T extends ActivityAddressRecycleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = (View) finder.findRequiredView(source, R.id.des, "field 'des'");
    target.des = (TextView) finder.castView(view, R.id.des, "field 'des'");
    view = (View) finder.findRequiredView(source, R.id.divider, "field 'divider'");
    // The divider is kept as a plain View, so it needs no cast; the adapter later edits its layout
    // params.
    target.divider = view;
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.des = null;
    target.divider = null;
  }
}
