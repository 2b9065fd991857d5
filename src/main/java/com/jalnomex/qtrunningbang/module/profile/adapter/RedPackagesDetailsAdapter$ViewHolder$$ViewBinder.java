/*
 * Connects a red-package detail row holder to its six views. bind finds each view by id in source
 * and stores it in the holder field, and unbind clears them. Some field names differ from their
 * ids, such as acatar for avatar and time for time_date; the quoted names follow the fields.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.CircleImageView;

public class RedPackagesDetailsAdapter$ViewHolder$$ViewBinder<T extends RedPackagesDetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'acatar'");
    target.acatar = finder.castView(view, R.id.avatar, "field 'acatar'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'user_name'");
    target.user_name = finder.castView(view, R.id.user_name, "field 'user_name'");
    view = finder.findRequiredView(source, R.id.time_date, "field 'time'");
    target.time = finder.castView(view, R.id.time_date, "field 'time'");
    view = finder.findRequiredView(source, R.id.time_time, "field 'time_time'");
    target.time_time = finder.castView(view, R.id.time_time, "field 'time_time'");
    view = finder.findRequiredView(source, R.id.how_much, "field 'how_much'");
    target.how_much = finder.castView(view, R.id.how_much, "field 'how_much'");
    // item_layout is declared as a plain View, so the found view is stored without a cast; the
    // holder later attaches its click listener to it.
    view = finder.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
    target.item_layout = view;
  }

  @Override public void unbind(T target) {
    target.acatar = null;
    target.user_name = null;
    target.time = null;
    target.time_time = null;
    target.how_much = null;
    target.item_layout = null;
  }
}
