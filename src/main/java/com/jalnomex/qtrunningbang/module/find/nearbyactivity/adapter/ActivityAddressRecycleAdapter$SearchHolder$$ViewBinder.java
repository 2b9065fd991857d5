/*
 * Binds the search row's EditText from its layout into SearchHolder.search when the holder is
 * built, and clears that field on unbind; a missing or mistyped view makes the required lookup
 * fail.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity.adapter;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ActivityAddressRecycleAdapter$SearchHolder$$ViewBinder<T extends ActivityAddressRecycleAdapter.SearchHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = (EditText) finder.castView(view, R.id.search, "field 'search'");
  }

  @Override public void unbind(T target) {
    target.search = null;
  }
}
