/*
 * Finds the recycler view and the refresh layout in a source and assigns them to a
 * ContactsFragment's bound fields, then clears both references on unbind.
 */
package com.jalnomex.qtrunningbang.module.message.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ContactsFragment$$ViewBinder<T extends ContactsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing and uses the field description in its error;
    // castView then casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mRefresh = null;
  }
}
