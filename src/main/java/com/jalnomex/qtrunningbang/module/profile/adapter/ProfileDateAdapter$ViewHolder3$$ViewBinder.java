/*
 * Wires the sports row of the profile into a ProfileDateAdapter.ViewHolder3 and clears it again.
 * bind fills twelve fields from source through finder when ButterKnife.bind runs in the holder's
 * constructor, and unbind resets all twelve to null. The holder's constructor attaches a click
 * listener to circle_layout, so that lookup must succeed before the constructor continues.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ProfileDateAdapter$ViewHolder3$$ViewBinder<T extends ProfileDateAdapter.ViewHolder3> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // circle_layout is declared as a plain View, so the found view is assigned as it is without
    // castView. isjoing at the end is handled the same way.
    view = finder.findRequiredView(source, R.id.circle_layout, "field 'circle_layout'");
    target.circle_layout = view;
    view = finder.findRequiredView(source, R.id.circle1, "field 'circle1'");
    target.circle1 = finder.castView(view, R.id.circle1, "field 'circle1'");
    view = finder.findRequiredView(source, R.id.circle2, "field 'circle2'");
    target.circle2 = finder.castView(view, R.id.circle2, "field 'circle2'");
    view = finder.findRequiredView(source, R.id.circle3, "field 'circle3'");
    target.circle3 = finder.castView(view, R.id.circle3, "field 'circle3'");
    view = finder.findRequiredView(source, R.id.circle4, "field 'circle4'");
    target.circle4 = finder.castView(view, R.id.circle4, "field 'circle4'");
    view = finder.findRequiredView(source, R.id.user_sports, "field 'user_sports'");
    target.user_sports = finder.castView(view, R.id.user_sports, "field 'user_sports'");
    view = finder.findRequiredView(source, R.id.lately_sports, "field 'lately_sports'");
    target.lately_sports = finder.castView(view, R.id.lately_sports, "field 'lately_sports'");
    view = finder.findRequiredView(source, R.id.best_recrod, "field 'best_recrod'");
    target.best_recrod = finder.castView(view, R.id.best_recrod, "field 'best_recrod'");
    view = finder.findRequiredView(source, R.id.user_medal, "field 'user_medal'");
    target.user_medal = finder.castView(view, R.id.user_medal, "field 'user_medal'");
    view = finder.findRequiredView(source, R.id.joing_sports, "field 'joing_sports'");
    target.joing_sports = finder.castView(view, R.id.joing_sports, "field 'joing_sports'");
    // layoutImage must be a GridViewForListView in the layout, because castView checks it against
    // that declared field type. joing_sports likewise must be a LinearLayout.
    view = finder.findRequiredView(source, R.id.layoutImage, "field 'layoutImage'");
    target.layoutImage = finder.castView(view, R.id.layoutImage, "field 'layoutImage'");
    view = finder.findRequiredView(source, R.id.isjoing, "field 'isjoing'");
    target.isjoing = view;
  }

  /**
   * Clears the same twelve fields that bind sets, including the two plain View fields.
   */
  @Override public void unbind(T target) {
    target.circle_layout = null;
    target.circle1 = null;
    target.circle2 = null;
    target.circle3 = null;
    target.circle4 = null;
    target.user_sports = null;
    target.lately_sports = null;
    target.best_recrod = null;
    target.user_medal = null;
    target.joing_sports = null;
    target.layoutImage = null;
    target.isjoing = null;
  }
}
