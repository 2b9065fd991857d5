/*
 * Wires the four row views of a blacklist holder by resource id. bind looks up each required view
 * in the source, casts it and stores it in the matching holder field. unbind nulls the same four
 * fields so the holder drops its view references. The description passed to the finder names the
 * avatar field 'acatar', the same as the holder field.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.CircleImageView;

public class BlackListAdapter$ViewHolder$$ViewBinder<T extends BlackListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder's required lookup fails with the given field description when a view id is absent
   * from the inflated row, instead of leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'acatar'");
    target.acatar = finder.castView(view, R.id.avatar, "field 'acatar'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'user_name'");
    target.user_name = finder.castView(view, R.id.user_name, "field 'user_name'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.relieve_btn, "field 'relieve_btn'");
    target.relieve_btn = finder.castView(view, R.id.relieve_btn, "field 'relieve_btn'");
  }

  /**
   * This clears exactly the fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.acatar = null;
    target.user_name = null;
    target.time = null;
    target.relieve_btn = null;
  }
}
