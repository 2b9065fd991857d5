/*
 * Connects a SearchGroupAdapter.SearchHolder to its layout by finding the search EditText by id
 * and casting it into the search field; unbind sets that field back to null.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class SearchGroupAdapter$SearchHolder$$ViewBinder<T extends SearchGroupAdapter.SearchHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
  }

  @Override public void unbind(T target) {
    target.search = null;
  }
}
