/*
 * Connects the views of a challenge-booking layout to the fields of a ChallengeBookingActivity and
 * later clears them. bind looks up each id through the finder, which requires the view to exist,
 * and then casts it to the field's declared type. unbind sets the same ten fields back to null so
 * that the activity no longer holds its views. bind must run before the activity reads any of
 * these fields.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ChallengeBookingActivity$$ViewBinder<T extends ChallengeBookingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes the same two steps: findRequiredView fails if the id is absent from the
    // source, and castView converts the view to the field's type. The quoted text names the field,
    // so a failure message says which binding broke.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.tvRight, "field 'mTvRight'");
    view = finder.findRequiredView(source, R.id.challenge_music, "field 'mChallengeMusic'");
    target.mChallengeMusic = finder.castView(view, R.id.challenge_music, "field 'mChallengeMusic'");
    view = finder.findRequiredView(source, R.id.music_name, "field 'mMusicName'");
    target.mMusicName = finder.castView(view, R.id.music_name, "field 'mMusicName'");
    view = finder.findRequiredView(source, R.id.music_time, "field 'mMusicTime'");
    target.mMusicTime = finder.castView(view, R.id.music_time, "field 'mMusicTime'");
    view = finder.findRequiredView(source, R.id.when_challenge, "field 'mWhenChallenge'");
    target.mWhenChallenge = finder.castView(view, R.id.when_challenge, "field 'mWhenChallenge'");
    // what_time, competition_declaration and declaration_content are bound the same way as the
    // m-prefixed fields; the field names are used exactly as the activity declares them.
    view = finder.findRequiredView(source, R.id.what_time, "field 'what_time'");
    target.what_time = finder.castView(view, R.id.what_time, "field 'what_time'");
    view = finder.findRequiredView(source, R.id.competition_declaration, "field 'competition_declaration'");
    target.competition_declaration = finder.castView(view, R.id.competition_declaration, "field 'competition_declaration'");
    view = finder.findRequiredView(source, R.id.declaration_content, "field 'declaration_content'");
    target.declaration_content = finder.castView(view, R.id.declaration_content, "field 'declaration_content'");
  }

  @Override public void unbind(T target) {
    // Clears exactly the fields that bind assigned. A field added to bind must also be added here,
    // or the activity keeps a reference to that view after unbinding.
    target.mBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mChallengeMusic = null;
    target.mMusicName = null;
    target.mMusicTime = null;
    target.mWhenChallenge = null;
    target.what_time = null;
    target.competition_declaration = null;
    target.declaration_content = null;
  }
}
