/*
 * Connects the activity's annotated view fields to the views of its inflated layout through
 * ButterKnife. bind finds each view by resource id in the source, casts it to the field's type and
 * assigns it. unbind sets the same five fields back to null so the activity stops holding them.
 * bind has to run before the activity touches any of these fields.
 */
package com.jalnomex.qtrunningbang.module.find;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

public class FindDynamicActivity$$ViewBinder<T extends FindDynamicActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is a required view, so a layout without one of these ids fails here with the
   * quoted field description instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.id_image_add, "field 'id_image_add'");
    target.id_image_add = finder.castView(view, R.id.id_image_add, "field 'id_image_add'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.id_refreshlayout, "field 'id_refreshlayout'");
    target.id_refreshlayout = finder.castView(view, R.id.id_refreshlayout, "field 'id_refreshlayout'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'no_data'");
    target.no_data = finder.castView(view, R.id.no_data, "field 'no_data'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.id_image_add = null;
    target.recyclerView = null;
    target.id_refreshlayout = null;
    target.no_data = null;
  }
}
