/*
 * Copies thirteen views from an inflated profile row into a MyViewHolder's fields and later clears
 * them. bind looks up each id with findRequiredView, which fails with the quoted field name when
 * the layout lacks that id, then castView converts the view to the field's declared type. unbind
 * nulls the same thirteen fields so the holder no longer references the row's views.
 */
package com.jalnomex.qtrunningbang.module.find.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

/**
 * T is bounded to MyViewHolder so each assignment writes that holder's package-visible fields
 * directly, with no reflection.
 */
public class PeiPaoRecycleViewAdapter$MyViewHolder$$ViewBinder<T extends PeiPaoRecycleViewAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup; each pair of lines finds a view by id and
    // then casts it to its field's type, so id_ratingbar ends up as a RatingBar and ivHead as a
    // CircleImageView.
    View view;
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.id_text_name, "field 'id_text_name'");
    target.id_text_name = finder.castView(view, R.id.id_text_name, "field 'id_text_name'");
    view = finder.findRequiredView(source, R.id.id_image_medal, "field 'id_image_medal'");
    target.id_image_medal = finder.castView(view, R.id.id_image_medal, "field 'id_image_medal'");
    view = finder.findRequiredView(source, R.id.id_ratingbar, "field 'id_ratingbar'");
    target.id_ratingbar = finder.castView(view, R.id.id_ratingbar, "field 'id_ratingbar'");
    view = finder.findRequiredView(source, R.id.id_text_pnum, "field 'id_text_pnum'");
    target.id_text_pnum = finder.castView(view, R.id.id_text_pnum, "field 'id_text_pnum'");
    view = finder.findRequiredView(source, R.id.id_text_distance, "field 'id_text_distance'");
    target.id_text_distance = finder.castView(view, R.id.id_text_distance, "field 'id_text_distance'");
    view = finder.findRequiredView(source, R.id.id_text_content, "field 'id_text_content'");
    target.id_text_content = finder.castView(view, R.id.id_text_content, "field 'id_text_content'");
    view = finder.findRequiredView(source, R.id.id_text_price, "field 'id_text_price'");
    target.id_text_price = finder.castView(view, R.id.id_text_price, "field 'id_text_price'");
    view = finder.findRequiredView(source, R.id.id_text_free, "field 'id_text_free'");
    target.id_text_free = finder.castView(view, R.id.id_text_free, "field 'id_text_free'");
    view = finder.findRequiredView(source, R.id.id_text_age, "field 'id_text_age'");
    target.id_text_age = finder.castView(view, R.id.id_text_age, "field 'id_text_age'");
    view = finder.findRequiredView(source, R.id.id_image_coach, "field 'id_image_coach'");
    target.id_image_coach = finder.castView(view, R.id.id_image_coach, "field 'id_image_coach'");
    view = finder.findRequiredView(source, R.id.id_relative_item, "field 'id_relative_item'");
    target.id_relative_item = finder.castView(view, R.id.id_relative_item, "field 'id_relative_item'");
    view = finder.findRequiredView(source, R.id.id_text_units, "field 'id_text_units'");
    target.id_text_units = finder.castView(view, R.id.id_text_units, "field 'id_text_units'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind set, in the same order, so none of the row's views stays
    // reachable through the holder after unbinding.
    target.ivHead = null;
    target.id_text_name = null;
    target.id_image_medal = null;
    target.id_ratingbar = null;
    target.id_text_pnum = null;
    target.id_text_distance = null;
    target.id_text_content = null;
    target.id_text_price = null;
    target.id_text_free = null;
    target.id_text_age = null;
    target.id_image_coach = null;
    target.id_relative_item = null;
    target.id_text_units = null;
  }
}
