/*
 * Connects the three widget fields of ExerciseSitePopAdapter.MyViewHolder to views in a pop item
 * row. bind finds each id with findRequiredView and casts it with castView to the field's type,
 * and unbind sets all three fields back to null.
 */
package com.jalnomex.qtrunningbang.module.find.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ExerciseSitePopAdapter$MyViewHolder$$ViewBinder<T extends ExerciseSitePopAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.id_text_type, "field 'id_text_type'");
    target.id_text_type = (TextView) finder.castView(view, R.id.id_text_type, "field 'id_text_type'");
    view = (View) finder.findRequiredView(source, R.id.id_text_draw, "field 'id_text_draw'");
    target.id_text_draw = (TextView) finder.castView(view, R.id.id_text_draw, "field 'id_text_draw'");
    view = (View) finder.findRequiredView(source, R.id.id_relative_item, "field 'id_relative_item'");
    target.id_relative_item = (RelativeLayout) finder.castView(view, R.id.id_relative_item, "field 'id_relative_item'");
  }

  /**
   * Undoes bind, leaving the holder with no references to the row's views.
   */
  @Override public void unbind(T target) {
    target.id_text_type = null;
    target.id_text_draw = null;
    target.id_relative_item = null;
  }
}
