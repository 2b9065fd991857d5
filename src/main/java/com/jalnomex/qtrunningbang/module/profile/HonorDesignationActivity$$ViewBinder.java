/*
 * Binds the HonorDesignationActivity layout into its four view fields and clears them again. Each
 * id is required and each view is cast to its field's type. unbind nulls the same four fields.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

public class HonorDesignationActivity$$ViewBinder<T extends HonorDesignationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    // Here the id honor_designation_list feeds the field recyclerView, cast to
    // ElasticRecyclerView, so the message names the field rather than the id.
    view = finder.findRequiredView(source, R.id.honor_designation_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.honor_designation_list, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.recyclerView = null;
  }
}
