/*
 * Fills SiteCommentRecycleAdapter.MyViewHolder's two view fields through ButterKnife. bind looks
 * up each id in the source, fails with the quoted field name if the view is missing, and casts it
 * into the field.
 */
package com.jalnomex.qtrunningbang.module.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class SiteCommentRecycleAdapter$MyViewHolder$$ViewBinder<T extends SiteCommentRecycleAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_image_head, "field 'id_image_head'");
    target.id_image_head = finder.castView(view, R.id.id_image_head, "field 'id_image_head'");
    view = finder.findRequiredView(source, R.id.id_relative_item, "field 'id_relative_item'");
    target.id_relative_item = finder.castView(view, R.id.id_relative_item, "field 'id_relative_item'");
  }

  /**
   * Nulling both fields drops the holder's view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.id_image_head = null;
    target.id_relative_item = null;
  }
}
