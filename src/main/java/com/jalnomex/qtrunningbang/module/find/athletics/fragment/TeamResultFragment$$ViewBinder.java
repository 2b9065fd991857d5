/*
 * Fills TeamResultFragment's one bound view: bind looks up elastic_recycleview in the source and
 * casts it into the fragment's field, and unbind sets that field back to null.
 */
package com.jalnomex.qtrunningbang.module.find.athletics.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

public class TeamResultFragment$$ViewBinder<T extends TeamResultFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.elastic_recycleview, "field 'elastic_recycleview'");
    target.elastic_recycleview = finder.castView(view, R.id.elastic_recycleview, "field 'elastic_recycleview'");
  }

  @Override public void unbind(T target) {
    target.elastic_recycleview = null;
  }
}
