/*
 * Binds the single layoutImage container of the trailing add cell in EditDataRecycleAdapter.
 * unbind releases that reference.
 */
package com.jalnomex.qtrunningbang.module.find.peipao.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class EditDataRecycleAdapter$MyViewHolderHead$$ViewBinder<T extends EditDataRecycleAdapter.MyViewHolderHead> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layoutImage, "field 'layoutImage'");
    target.layoutImage = finder.castView(view, R.id.layoutImage, "field 'layoutImage'");
  }

  @Override public void unbind(T target) {
    target.layoutImage = null;
  }
}
