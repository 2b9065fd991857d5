/*
 * Copies views from the inflated medal-list layout into the activity's bound fields, and clears
 * them again on unbind. Each lookup goes through the finder's required-view check, so a missing id
 * or a view of the wrong type fails during bind rather than later when the field is used.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;

import com.jalnomex.qtrunningbang.R;

public class MedalListActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.profile.MedalListActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.medal_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.medal_list, "field 'recyclerView'");
  }

  /**
   * Nulls every field that bind set, so the activity stops holding its views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.recyclerView = null;
  }
}
