/*
 * Fills the camera-cell holder. bind stores the view found under the camera layout id in the
 * holder's single field, failing if that view is absent or is not a LinearLayout; unbind sets the
 * field back to null.
 */
package com.jalnomex.qtrunningbang.module.main.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ImageRecyclerViewAdapter$MyViewHolderCamera$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.main.adapter.ImageRecyclerViewAdapter.MyViewHolderCamera> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_layout_camera, "field 'id_layout_camera'");
    target.id_layout_camera = (LinearLayout) finder.castView(view, R.id.id_layout_camera, "field 'id_layout_camera'");
  }

  @Override public void unbind(T target) {
    target.id_layout_camera = null;
  }
}
