/*
 * Attaches the header row's four views to a HonorDesignationAdapter.HeaderViewHolder. bind finds
 * each id under the source, casts the view to the field's type and stores it, putting the quoted
 * field name in the failure raised when a view is absent or of another type. unbind clears the
 * same four fields.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.CircleImageView;

public class HonorDesignationAdapter$HeaderViewHolder$$ViewBinder<T extends HonorDesignationAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_linear_add, "field 'id_linear_add'");
    target.id_linear_add = (LinearLayout) finder.castView(view, R.id.id_linear_add, "field 'id_linear_add'");
    view = finder.findRequiredView(source, R.id.img_layout, "field 'img_layout'");
    target.img_layout = (LinearLayout) finder.castView(view, R.id.img_layout, "field 'img_layout'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = (CircleImageView) finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'user_name'");
    target.user_name = (TextView) finder.castView(view, R.id.user_name, "field 'user_name'");
  }

  /**
   * Clears every field that bind filled, so the holder no longer keeps the header's views.
   */
  @Override public void unbind(T target) {
    target.id_linear_add = null;
    target.img_layout = null;
    target.avatar = null;
    target.user_name = null;
  }
}
