/*
 * Attaches six views of a red envelope record row to a MyRedEnvelopesAdapter.ViewHolder. bind
 * finds each id under the source and stores it, and unbind clears all six fields. A missing view
 * fails with the quoted field name.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.CircleImageView;

public class MyRedEnvelopesAdapter$ViewHolder$$ViewBinder<T extends MyRedEnvelopesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = (CircleImageView) finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'user_name'");
    target.user_name = (TextView) finder.castView(view, R.id.user_name, "field 'user_name'");
    // The time field is bound to the time_date id, so the name in failure messages is 'time'.
    view = finder.findRequiredView(source, R.id.time_date, "field 'time'");
    target.time = (TextView) finder.castView(view, R.id.time_date, "field 'time'");
    view = finder.findRequiredView(source, R.id.how_much, "field 'how_much'");
    target.how_much = (TextView) finder.castView(view, R.id.how_much, "field 'how_much'");
    view = finder.findRequiredView(source, R.id.packaging_status, "field 'packaging_status'");
    target.packaging_status = (TextView) finder.castView(view, R.id.packaging_status, "field 'packaging_status'");
    // item_layout is kept as a plain View, so no cast is needed; it is the row's click target.
    view = finder.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
    target.item_layout = view;
  }

  @Override public void unbind(T target) {
    target.avatar = null;
    target.user_name = null;
    target.time = null;
    target.how_much = null;
    target.packaging_status = null;
    target.item_layout = null;
  }
}
