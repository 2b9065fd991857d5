/*
 * Looks up each view of a ranking row by id and stores it in the matching field of a
 * CompetitiveRankingAdapter.ViewHolder, then clears those fields again. bind must run before any
 * of the nine fields is read. unbind sets every field that bind filled back to null, so the holder
 * no longer keeps the row's views.
 */
package com.jalnomex.qtrunningbang.module.r.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.CircleImageView;

public class CompetitiveRankingAdapter$ViewHolder$$ViewBinder<T extends CompetitiveRankingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView looks the id up in source and fails with the
   * quoted field description if it is absent. castView then casts the found view to the field's
   * type, again naming the field on a mismatch. One local view is reused for all nine lookups.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.medal, "field 'medal'");
    target.medal = finder.<ImageView>castView(view, R.id.medal, "field 'medal'");
    view = finder.findRequiredView(source, R.id.ranking, "field 'ranking'");
    target.ranking = finder.<TextView>castView(view, R.id.ranking, "field 'ranking'");
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.<CircleImageView>castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.id_text_name, "field 'id_text_name'");
    target.id_text_name = finder.<TextView>castView(view, R.id.id_text_name, "field 'id_text_name'");
    view = finder.findRequiredView(source, R.id.id_text_age, "field 'id_text_age'");
    target.id_text_age = finder.<TextView>castView(view, R.id.id_text_age, "field 'id_text_age'");
    view = finder.findRequiredView(source, R.id.send_flowers, "field 'send_flowers'");
    target.send_flowers = finder.<TextView>castView(view, R.id.send_flowers, "field 'send_flowers'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.<TextView>castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.number_of_matches_nuite, "field 'number_of_matches_nuite'");
    target.number_of_matches_nuite = finder.<TextView>castView(view, R.id.number_of_matches_nuite, "field 'number_of_matches_nuite'");
    view = finder.findRequiredView(source, R.id.number_of_matches, "field 'number_of_matches'");
    target.number_of_matches = finder.<TextView>castView(view, R.id.number_of_matches, "field 'number_of_matches'");
  }

  /**
   * Nulls exactly the nine fields that bind assigned, in the same order. Calling it before bind
   * only writes nulls over fields that are already null.
   */
  @Override public void unbind(T target) {
    target.medal = null;
    target.ranking = null;
    target.ivHead = null;
    target.id_text_name = null;
    target.id_text_age = null;
    target.send_flowers = null;
    target.address = null;
    target.number_of_matches_nuite = null;
    target.number_of_matches = null;
  }
}
