/*
 * Looks up the back button, the waiting layout and the list view of the red-package details
 * screen, assigns them to RedPackagesDetailsActivity, and clears them in unbind.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

public class RedPackagesDetailsActivity$$ViewBinder<T extends RedPackagesDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // wating_get_layout is declared as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.wating_get_layout, "field 'wating_get_layout'");
    target.wating_get_layout = view;
    // The field recyclerView is bound to the id list; the description string names the field, not
    // the id.
    view = finder.findRequiredView(source, R.id.list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.list, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.wating_get_layout = null;
    target.recyclerView = null;
  }
}
