/*
 * Connects every view field of the competition-results activity to its view in the layout. bind
 * looks up each id in the source through the ButterKnife Finder and stores the result on the
 * target, and unbind sets the same 28 fields back to null. bind must run before the activity reads
 * any of these fields. Both methods list the fields in the same order, so a field added to or
 * removed from the activity has to change in both lists.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ResultsOfCompetitionActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.r.ResultsOfCompetitionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the steps in a fixed pattern: find the view by id, then cast it to the type of the field
   * it is assigned to. The first id that is missing or of the wrong class ends binding with an
   * exception, so a layout that lacks any one of these ids cannot produce a half-filled activity
   * that fails later with nulls.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each lookup overwrites it before its cast.
    View view;
    // The quoted text is the field description that ButterKnife puts into its error message when
    // R.id.back is absent from the source view tree.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    // castView takes its target type from the assignment, here the ImageView type of mBack, and
    // throws with the same description if the found view is of another class.
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.tvRight, "field 'mTvRight'");
    view = finder.findRequiredView(source, R.id.benpao_coin, "field 'benpao_coin'");
    target.benpao_coin = finder.castView(view, R.id.benpao_coin, "field 'benpao_coin'");
    view = finder.findRequiredView(source, R.id.flowers, "field 'flowers'");
    target.flowers = finder.castView(view, R.id.flowers, "field 'flowers'");
    view = finder.findRequiredView(source, R.id.my_km, "field 'my_km'");
    target.my_km = finder.castView(view, R.id.my_km, "field 'my_km'");
    view = finder.findRequiredView(source, R.id.my_win_img, "field 'my_win_img'");
    target.my_win_img = finder.castView(view, R.id.my_win_img, "field 'my_win_img'");
    // ivHead is a CircleImageView, so the view under R.id.ivHead must be that custom class or a
    // subclass of it.
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.my_name, "field 'my_name'");
    target.my_name = finder.castView(view, R.id.my_name, "field 'my_name'");
    view = finder.findRequiredView(source, R.id.id_text_age, "field 'id_text_age'");
    target.id_text_age = finder.castView(view, R.id.id_text_age, "field 'id_text_age'");
    view = finder.findRequiredView(source, R.id.my_kcal, "field 'my_kcal'");
    target.my_kcal = finder.castView(view, R.id.my_kcal, "field 'my_kcal'");
    view = finder.findRequiredView(source, R.id.my_average_speed, "field 'my_average_speed'");
    target.my_average_speed = finder.castView(view, R.id.my_average_speed, "field 'my_average_speed'");
    // The seven other_ ids mirror the seven my_ ids above (km, win image, head, name, age text,
    // kcal, average speed), and each has its own field.
    view = finder.findRequiredView(source, R.id.other_km, "field 'other_km'");
    target.other_km = finder.castView(view, R.id.other_km, "field 'other_km'");
    view = finder.findRequiredView(source, R.id.other_win_img, "field 'other_win_img'");
    target.other_win_img = finder.castView(view, R.id.other_win_img, "field 'other_win_img'");
    view = finder.findRequiredView(source, R.id.other_ivHead, "field 'other_ivHead'");
    target.other_ivHead = finder.castView(view, R.id.other_ivHead, "field 'other_ivHead'");
    view = finder.findRequiredView(source, R.id.other_name, "field 'other_name'");
    target.other_name = finder.castView(view, R.id.other_name, "field 'other_name'");
    view = finder.findRequiredView(source, R.id.other_id_text_age, "field 'other_id_text_age'");
    target.other_id_text_age = finder.castView(view, R.id.other_id_text_age, "field 'other_id_text_age'");
    view = finder.findRequiredView(source, R.id.other_kcal, "field 'other_kcal'");
    target.other_kcal = finder.castView(view, R.id.other_kcal, "field 'other_kcal'");
    view = finder.findRequiredView(source, R.id.other_average_speed, "field 'other_average_speed'");
    target.other_average_speed = finder.castView(view, R.id.other_average_speed, "field 'other_average_speed'");
    view = finder.findRequiredView(source, R.id.complete_competition, "field 'complete_competition'");
    target.complete_competition = finder.castView(view, R.id.complete_competition, "field 'complete_competition'");
    view = finder.findRequiredView(source, R.id.competition_again, "field 'competition_again'");
    target.competition_again = finder.castView(view, R.id.competition_again, "field 'competition_again'");
    view = finder.findRequiredView(source, R.id.music_name, "field 'music_name'");
    target.music_name = finder.castView(view, R.id.music_name, "field 'music_name'");
    view = finder.findRequiredView(source, R.id.music_time, "field 'music_time'");
    target.music_time = finder.castView(view, R.id.music_time, "field 'music_time'");
    // dialog_layout is declared as a plain View, so the found view is stored directly and no cast
    // is needed.
    view = finder.findRequiredView(source, R.id.dialog_layout, "field 'dialog_layout'");
    target.dialog_layout = view;
    view = finder.findRequiredView(source, R.id.result_text, "field 'result_text'");
    target.result_text = finder.castView(view, R.id.result_text, "field 'result_text'");
    view = finder.findRequiredView(source, R.id.result_img, "field 'result_img'");
    target.result_img = finder.castView(view, R.id.result_img, "field 'result_img'");
    view = finder.findRequiredView(source, R.id.add_coin, "field 'add_coin'");
    target.add_coin = finder.castView(view, R.id.add_coin, "field 'add_coin'");
    view = finder.findRequiredView(source, R.id.add_flowers, "field 'add_flowers'");
    target.add_flowers = finder.castView(view, R.id.add_flowers, "field 'add_flowers'");
  }

  /**
   * Clearing each reference means the target no longer holds the views after unbind. Any later
   * read of one of these fields gets null, so code that runs after unbind must not touch them.
   */
  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.benpao_coin = null;
    target.flowers = null;
    target.my_km = null;
    target.my_win_img = null;
    target.ivHead = null;
    target.my_name = null;
    target.id_text_age = null;
    target.my_kcal = null;
    target.my_average_speed = null;
    target.other_km = null;
    target.other_win_img = null;
    target.other_ivHead = null;
    target.other_name = null;
    target.other_id_text_age = null;
    target.other_kcal = null;
    target.other_average_speed = null;
    target.complete_competition = null;
    target.competition_again = null;
    target.music_name = null;
    target.music_time = null;
    target.dialog_layout = null;
    target.result_text = null;
    target.result_img = null;
    target.add_coin = null;
    target.add_flowers = null;
  }
}
