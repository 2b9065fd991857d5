/*
 * Binds DynamicFragment's list and pull-to-refresh fields to views found in the given source by
 * resource id, and clears both fields on unbind.
 */
package com.jalnomex.qtrunningbang.module.nearby.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticListView;

public class DynamicFragment$$ViewBinder<T extends DynamicFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description if an id is absent, so both views
   * must exist in the layout before each is cast to its field type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.<ElasticListView>castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.id_refreshlayout, "field 'id_refreshlayout'");
    target.id_refreshlayout = finder.<SwipeRefreshLayout>castView(view, R.id.id_refreshlayout, "field 'id_refreshlayout'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.id_refreshlayout = null;
  }
}
