/*
 * Fills the fields of ChallengeMessageAdapter.ViewHolder from a list item's views, and clears them
 * on unbind. bind looks up each id under the item view with findRequiredView. Eleven of the fields
 * are then cast to their declared types with castView. message_layout is stored as the View
 * itself, with no cast. unbind sets the same twelve fields to null, so any holder field read after
 * unbind is null.
 */
package com.jalnomex.qtrunningbang.module.r.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ChallengeMessageAdapter$ViewHolder$$ViewBinder<T extends ChallengeMessageAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // view holds each lookup result only until it is cast and stored in its field.
        View view;
        view = finder.findRequiredView(source, R.id.id_text_name, "field 'id_text_name'");
        target.id_text_name = finder.castView(view, R.id.id_text_name, "field 'id_text_name'");
        // The field name medal_level_img and the layout id medal_img differ. If either is renamed,
        // this pairing must be kept so the field still finds its image view.
        view = finder.findRequiredView(source, R.id.medal_img, "field 'medal_level_img'");
        target.medal_level_img = finder.castView(view, R.id.medal_img, "field 'medal_level_img'");
        view = finder.findRequiredView(source, R.id.id_text_age, "field 'id_text_age'");
        target.id_text_age = finder.castView(view, R.id.id_text_age, "field 'id_text_age'");
        view = finder.findRequiredView(source, R.id.id_distance, "field 'id_distance'");
        target.id_distance = finder.castView(view, R.id.id_distance, "field 'id_distance'");
        view = finder.findRequiredView(source, R.id.id_match_won, "field 'id_match_won'");
        target.id_match_won = finder.castView(view, R.id.id_match_won, "field 'id_match_won'");
        view = finder.findRequiredView(source, R.id.id_states, "field 'id_states'");
        target.id_states = finder.castView(view, R.id.id_states, "field 'id_states'");
        view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
        target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
        view = finder.findRequiredView(source, R.id.action_btn, "field 'action_btn'");
        target.action_btn = finder.castView(view, R.id.action_btn, "field 'action_btn'");
        view = finder.findRequiredView(source, R.id.refuse_challenge, "field 'refuse_challenge'");
        target.refuse_challenge = finder.castView(view, R.id.refuse_challenge, "field 'refuse_challenge'");
        view = finder.findRequiredView(source, R.id.action_time, "field 'action_time'");
        target.action_time = finder.castView(view, R.id.action_time, "field 'action_time'");
        view = finder.findRequiredView(source, R.id.states_text, "field 'states_text'");
        target.states_text = finder.castView(view, R.id.states_text, "field 'states_text'");
        // castView is not used here: the View that findRequiredView returns can be assigned to
        // message_layout directly.
        view = finder.findRequiredView(source, R.id.message_layout, "field 'message_layout'");
        target.message_layout = view;
    }

    @Override
    public void unbind(T target) {
        // Each reference is dropped, so the holder no longer keeps the item's views alive. bind
        // must run again before any field is used.
        target.id_text_name = null;
        target.medal_level_img = null;
        target.id_text_age = null;
        target.id_distance = null;
        target.id_match_won = null;
        target.id_states = null;
        target.ivHead = null;
        target.action_btn = null;
        target.refuse_challenge = null;
        target.action_time = null;
        target.states_text = null;
        target.message_layout = null;
    }
}
