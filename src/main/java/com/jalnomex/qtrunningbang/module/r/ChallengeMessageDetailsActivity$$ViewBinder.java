/*
 * Looks up each view that ChallengeMessageDetailsActivity binds with @Bind and stores it in the
 * matching field, casting it to that field's type. unbind clears the same seventeen fields, so a
 * field added to the activity needs a line in both methods.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.CircleImageView;

/**
 * DO CHANGE WITH CAUTION!
 */
public class ChallengeMessageDetailsActivity$$ViewBinder<T extends ChallengeMessageDetailsActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is missing from the
        // inflated layout, and castView fails when the found view is not of the field's type.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
        view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
        target.mTvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
        view = (View) finder.findRequiredView(source, R.id.tvRight, "field 'mTvRight'");
        target.mTvRight = (TextView) finder.castView(view, R.id.tvRight, "field 'mTvRight'");
        view = (View) finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
        // The head view is cast to CircleImageView, so the layout view with this id must be of
        // that type.
        target.ivHead = (CircleImageView) finder.castView(view, R.id.ivHead, "field 'ivHead'");
        view = (View) finder.findRequiredView(source, R.id.id_text_name, "field 'id_text_name'");
        target.id_text_name = (TextView) finder.castView(view, R.id.id_text_name, "field 'id_text_name'");
        view = (View) finder.findRequiredView(source, R.id.medal_img, "field 'medal_img'");
        // medal_img is bound as a TextView despite its name, so the layout view with this id must
        // be a TextView or castView fails.
        target.medal_img = (TextView) finder.castView(view, R.id.medal_img, "field 'medal_img'");
        view = (View) finder.findRequiredView(source, R.id.id_text_age, "field 'id_text_age'");
        target.id_text_age = (TextView) finder.castView(view, R.id.id_text_age, "field 'id_text_age'");
        view = (View) finder.findRequiredView(source, R.id.id_match_won, "field 'id_match_won'");
        target.id_match_won = (TextView) finder.castView(view, R.id.id_match_won, "field 'id_match_won'");
        view = (View) finder.findRequiredView(source, R.id.id_match_faild, "field 'id_match_faild'");
        target.id_match_faild = (TextView) finder.castView(view, R.id.id_match_faild, "field 'id_match_faild'");
        view = (View) finder.findRequiredView(source, R.id.id_winrate, "field 'id_winrate'");
        target.id_winrate = (TextView) finder.castView(view, R.id.id_winrate, "field 'id_winrate'");
        view = (View) finder.findRequiredView(source, R.id.average_speed, "field 'average_speed'");
        target.average_speed = (TextView) finder.castView(view, R.id.average_speed, "field 'average_speed'");
        view = (View) finder.findRequiredView(source, R.id.music_name, "field 'music_name'");
        target.music_name = (TextView) finder.castView(view, R.id.music_name, "field 'music_name'");
        view = (View) finder.findRequiredView(source, R.id.time_long, "field 'time_long'");
        target.time_long = (TextView) finder.castView(view, R.id.time_long, "field 'time_long'");
        view = (View) finder.findRequiredView(source, R.id.from_where, "field 'from_where'");
        target.from_where = (TextView) finder.castView(view, R.id.from_where, "field 'from_where'");
        view = (View) finder.findRequiredView(source, R.id.refuse_challenge, "field 'refuse_challenge'");
        // The accept and refuse views are bound so the activity can attach its click listener to
        // them.
        target.refuse_challenge = (TextView) finder.castView(view, R.id.refuse_challenge, "field 'refuse_challenge'");
        view = (View) finder.findRequiredView(source, R.id.accept_challenge, "field 'accept_challenge'");
        target.accept_challenge = (TextView) finder.castView(view, R.id.accept_challenge, "field 'accept_challenge'");
        view = (View) finder.findRequiredView(source, R.id.declaration_content, "field 'declaration_content'");
        target.declaration_content = (TextView) finder.castView(view, R.id.declaration_content, "field 'declaration_content'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the references lets the activity drop its hold on the view tree; any use of
        // these fields after unbind meets null.
        target.mBack = null;
        target.mTvTitle = null;
        target.mTvRight = null;
        target.ivHead = null;
        target.id_text_name = null;
        target.medal_img = null;
        target.id_text_age = null;
        target.id_match_won = null;
        target.id_match_faild = null;
        target.id_winrate = null;
        target.average_speed = null;
        target.music_name = null;
        target.time_long = null;
        target.from_where = null;
        target.refuse_challenge = null;
        target.accept_challenge = null;
        target.declaration_content = null;
    }
}
