/*
 * Copies ten views from a row layout into the matching fields of a
 * ChallengeNearbyAdapter.ViewHolder, and later clears them. bind pairs each field with one layout
 * id through the ButterKnife Finder: findRequiredView looks the view up in source, and castView
 * assigns it with the field's declared type. unbind sets the same fields back to null, so the
 * holder no longer refers to the views.
 */
package com.jalnomex.qtrunningbang.module.r.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

/**
 * T must be ChallengeNearbyAdapter.ViewHolder or a subclass, because the code writes that holder's
 * package-visible view fields directly.
 */
public class ChallengeNearbyAdapter$ViewHolder$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.r.adapter.ChallengeNearbyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required: findRequiredView fails with the quoted field description when source
   * has no view with that id, so a layout that lacks any of the ten ids cannot be bound. The medal
   * field is looked up under R.id.medal_img, although the field itself is named medal_level_img.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_text_name, "field 'id_text_name'");
    target.id_text_name = finder.castView(view, R.id.id_text_name, "field 'id_text_name'");
    view = finder.findRequiredView(source, R.id.medal_img, "field 'medal_level_img'");
    target.medal_level_img = finder.castView(view, R.id.medal_img, "field 'medal_level_img'");
    view = finder.findRequiredView(source, R.id.id_text_age, "field 'id_text_age'");
    target.id_text_age = finder.castView(view, R.id.id_text_age, "field 'id_text_age'");
    view = finder.findRequiredView(source, R.id.id_distance, "field 'id_distance'");
    target.id_distance = finder.castView(view, R.id.id_distance, "field 'id_distance'");
    view = finder.findRequiredView(source, R.id.id_match_won, "field 'id_match_won'");
    target.id_match_won = finder.castView(view, R.id.id_match_won, "field 'id_match_won'");
    view = finder.findRequiredView(source, R.id.id_match_faild, "field 'id_match_faild'");
    target.id_match_faild = finder.castView(view, R.id.id_match_faild, "field 'id_match_faild'");
    view = finder.findRequiredView(source, R.id.id_winrate, "field 'id_winrate'");
    target.id_winrate = finder.castView(view, R.id.id_winrate, "field 'id_winrate'");
    view = finder.findRequiredView(source, R.id.id_states, "field 'id_states'");
    target.id_states = finder.castView(view, R.id.id_states, "field 'id_states'");
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.action_btn, "field 'action_btn'");
    target.action_btn = finder.castView(view, R.id.action_btn, "field 'action_btn'");
  }

  /**
   * Clears exactly the ten fields that bind assigned, so a later bind can fill them again.
   */
  @Override
  public void unbind(T target) {
    target.id_text_name = null;
    target.medal_level_img = null;
    target.id_text_age = null;
    target.id_distance = null;
    target.id_match_won = null;
    target.id_match_faild = null;
    target.id_winrate = null;
    target.id_states = null;
    target.ivHead = null;
    target.action_btn = null;
  }
}
