/*
 * ButterKnife binder that finds the view with id recycler_view in the given source and stores it
 * in the fragment's mRecyclerView. findRequiredView fails if that view is missing and names the
 * field in its message. unbind sets the field back to null.
 */
package com.jalnomex.qtrunningbang.module.nearby.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

public class GroupFragment$$ViewBinder<T extends GroupFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
