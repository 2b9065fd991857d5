/*
 * Connects the six widget fields of ExerciseSiteRcycleAdapter.MyViewHolder to views in a venue
 * row. bind looks up each id in the source with findRequiredView and casts the view to the field's
 * type with castView. Each call passes a description that names the field for the error raised
 * when the view is missing or of another type. unbind clears the same six fields to null.
 */
package com.jalnomex.qtrunningbang.module.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ExerciseSiteRcycleAdapter$MyViewHolder$$ViewBinder<T extends ExerciseSiteRcycleAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.id_image_bg, "field 'id_image_bg'");
    target.id_image_bg = (ImageView) finder.castView(view, R.id.id_image_bg, "field 'id_image_bg'");
    view = (View) finder.findRequiredView(source, R.id.id_text_name, "field 'id_text_name'");
    target.id_text_name = (TextView) finder.castView(view, R.id.id_text_name, "field 'id_text_name'");
    // id_text_type holds the venue type label, whose background the adapter changes for each type.
    view = (View) finder.findRequiredView(source, R.id.id_text_type, "field 'id_text_type'");
    target.id_text_type = (TextView) finder.castView(view, R.id.id_text_type, "field 'id_text_type'");
    view = (View) finder.findRequiredView(source, R.id.id_text_site, "field 'id_text_site'");
    target.id_text_site = (TextView) finder.castView(view, R.id.id_text_site, "field 'id_text_site'");
    view = (View) finder.findRequiredView(source, R.id.id_text_distance, "field 'id_text_distance'");
    target.id_text_distance = (TextView) finder.castView(view, R.id.id_text_distance, "field 'id_text_distance'");
    view = (View) finder.findRequiredView(source, R.id.id_relative_item, "field 'id_relative_item'");
    target.id_relative_item = (RelativeLayout) finder.castView(view, R.id.id_relative_item, "field 'id_relative_item'");
  }

  /**
   * After this runs, every field bind filled is null again.
   */
  @Override public void unbind(T target) {
    target.id_image_bg = null;
    target.id_text_name = null;
    target.id_text_type = null;
    target.id_text_site = null;
    target.id_text_distance = null;
    target.id_relative_item = null;
  }
}
