/*
 * Attaches the single medal_item ImageView of a medal row to a MedalListAdapter.ViewHolder in
 * bind, failing with the field's name if the view is missing or is not an ImageView, and clears it
 * again in unbind.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class MedalListAdapter$ViewHolder$$ViewBinder<T extends MedalListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.medal_item, "field 'medal_item'");
    target.medal_item = (ImageView) finder.castView(view, R.id.medal_item, "field 'medal_item'");
  }

  @Override public void unbind(T target) {
    target.medal_item = null;
  }
}
