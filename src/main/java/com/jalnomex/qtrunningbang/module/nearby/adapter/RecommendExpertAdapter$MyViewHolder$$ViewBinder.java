/*
 * ButterKnife binder for RecommendExpertAdapter.MyViewHolder. bind looks up the six annotated
 * views by id in source and stores each one on the holder, cast to the field's type. unbind sets
 * those same fields back to null.
 */
package com.jalnomex.qtrunningbang.module.nearby.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.CircleImageView;

public class RecommendExpertAdapter$MyViewHolder$$ViewBinder<T extends RecommendExpertAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the id is absent from source, so every
    // id here must exist in the row layout the holder is built from.
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'text_name'");
    target.text_name = finder.castView(view, R.id.text_name, "field 'text_name'");
    view = finder.findRequiredView(source, R.id.text_age, "field 'text_age'");
    target.text_age = finder.castView(view, R.id.text_age, "field 'text_age'");
    view = finder.findRequiredView(source, R.id.text_content, "field 'text_content'");
    target.text_content = finder.castView(view, R.id.text_content, "field 'text_content'");
    view = finder.findRequiredView(source, R.id.text_time, "field 'text_time'");
    target.text_time = finder.castView(view, R.id.text_time, "field 'text_time'");
    view = finder.findRequiredView(source, R.id.btnAdd, "field 'btnAdd'");
    target.btnAdd = finder.castView(view, R.id.btnAdd, "field 'btnAdd'");
  }

  /**
   * Drops the holder's references to the views it bound.
   */
  @Override public void unbind(T target) {
    target.ivHead = null;
    target.text_name = null;
    target.text_age = null;
    target.text_content = null;
    target.text_time = null;
    target.btnAdd = null;
  }
}
