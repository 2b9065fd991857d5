/*
 * Wires the icon, name and clickable container of a job-choice holder by resource id, and unbind
 * nulls all three again. The container is stored as a plain View, so it needs no cast, while the
 * icon and name are cast to their field types.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ChoseJobAdapter$ViewHolder$$ViewBinder<T extends ChoseJobAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.job_img, "field 'job_img'");
    target.job_img = finder.castView(view, R.id.job_img, "field 'job_img'");
    view = finder.findRequiredView(source, R.id.job_name, "field 'job_name'");
    target.job_name = finder.castView(view, R.id.job_name, "field 'job_name'");
    view = finder.findRequiredView(source, R.id.job_layout, "field 'job_layout'");
    // No cast is needed because the holder declares job_layout as View.
    target.job_layout = view;
  }

  @Override public void unbind(T target) {
    target.job_img = null;
    target.job_name = null;
    target.job_layout = null;
  }
}
