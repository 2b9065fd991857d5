/*
 * Looks up the view with id search in the given source and stores it, cast to the holder's field
 * type, in the holder's search field; unbind clears that field again.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class GroupLocationAdapter$SearchHolder$$ViewBinder<T extends GroupLocationAdapter.SearchHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so a layout without a search view cannot
    // produce a holder with a null field.
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
  }

  @Override public void unbind(T target) {
    target.search = null;
  }
}
