/*
 * Connects a run-ranking row holder to its eight views. bind looks up each id in source, casts the
 * view to the holder field's declared type and stores it, and unbind nulls the same fields.
 * ButterKnife.bind in the holder's constructor runs bind, so RunRankingAdapter can use every field
 * from onBindViewHolder on.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.CircleImageView;

public class RunRankingAdapter$ViewHolder$$ViewBinder<T extends RunRankingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error mentioning the quoted field when the row layout lacks the
    // id. castView raises one when the found view is not of the field's type. Layout and field
    // declarations must therefore agree.
    view = finder.findRequiredView(source, R.id.medal, "field 'medal'");
    target.medal = finder.castView(view, R.id.medal, "field 'medal'");
    view = finder.findRequiredView(source, R.id.ranking, "field 'ranking'");
    target.ranking = finder.castView(view, R.id.ranking, "field 'ranking'");
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.id_text_name, "field 'id_text_name'");
    target.id_text_name = finder.castView(view, R.id.id_text_name, "field 'id_text_name'");
    view = finder.findRequiredView(source, R.id.id_text_age, "field 'id_text_age'");
    target.id_text_age = finder.castView(view, R.id.id_text_age, "field 'id_text_age'");
    view = finder.findRequiredView(source, R.id.send_flowers, "field 'send_flowers'");
    target.send_flowers = finder.castView(view, R.id.send_flowers, "field 'send_flowers'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.number_of_matches, "field 'number_of_matches'");
    target.number_of_matches = finder.castView(view, R.id.number_of_matches, "field 'number_of_matches'");
  }

  /**
   * Clears the holder's references to its views, one for each field set in bind.
   */
  @Override public void unbind(T target) {
    target.medal = null;
    target.ranking = null;
    target.ivHead = null;
    target.id_text_name = null;
    target.id_text_age = null;
    target.send_flowers = null;
    target.address = null;
    target.number_of_matches = null;
  }
}
