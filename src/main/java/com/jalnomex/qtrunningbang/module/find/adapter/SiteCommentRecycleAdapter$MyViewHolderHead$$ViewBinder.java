/*
 * Fills MyViewHolderHead's layoutImage field through ButterKnife, failing with the quoted field
 * name if the id is missing, and clears that field again in unbind.
 */
package com.jalnomex.qtrunningbang.module.find.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class SiteCommentRecycleAdapter$MyViewHolderHead$$ViewBinder<T extends SiteCommentRecycleAdapter.MyViewHolderHead> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layoutImage, "field 'layoutImage'");
    target.layoutImage = finder.castView(view, R.id.layoutImage, "field 'layoutImage'");
  }

  @Override public void unbind(T target) {
    target.layoutImage = null;
  }
}
