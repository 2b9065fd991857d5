/*
 * Binds a search holder's search_user field to the required EditText with id search_user, found in
 * the given source. It also clears that field again on unbind.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class AddFriendAdapter$SearchHolder$$ViewBinder<T extends AddFriendAdapter.SearchHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_user, "field 'search_user'");
    target.search_user = finder.castView(view, R.id.search_user, "field 'search_user'");
  }

  @Override
  public void unbind(T target) {
    target.search_user = null;
  }
}
