/*
 * Binds the search box of the contact list's search row: bind finds the required view by id, casts
 * it and stores it in the holder's search field.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ContactFragmentAdapter$SearchHolder$$ViewBinder<T extends ContactFragmentAdapter.SearchHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
  }

  @Override public void unbind(T target) {
    // Clears the only field bind set.
    target.search = null;
  }
}
