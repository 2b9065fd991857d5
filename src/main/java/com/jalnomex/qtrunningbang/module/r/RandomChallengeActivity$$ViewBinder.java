/*
 * Connects the twenty-four view fields of RandomChallengeActivity to the views of its layout and
 * clears them again. bind looks up every id in the source and assigns the view to its field, and
 * unbind sets the same fields to null. The fields cover the title bar, the player's own card, the
 * opponent's card, the searching text and image, and the win counts, loss counts and rates for
 * both sides. They also cover four plain View containers used for searching and starting.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class RandomChallengeActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.r.RandomChallengeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field names need not match ids: back, tvTitle and tvRight fill mBack, mTvTitle and mTvRight.
    // The quoted text names the field in the error findRequiredView raises when an id is missing
    // from the layout, so every id here must exist.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.tvRight, "field 'mTvRight'");
    view = finder.findRequiredView(source, R.id.benpao_coin, "field 'benpao_coin'");
    target.benpao_coin = finder.castView(view, R.id.benpao_coin, "field 'benpao_coin'");
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.id_text_age, "field 'id_text_age'");
    target.id_text_age = finder.castView(view, R.id.id_text_age, "field 'id_text_age'");
    // Here the id medal_img goes into medal_level, which the activity declares as a TextView.
    // castView therefore fails if the layout's view under that id is not a TextView.
    view = finder.findRequiredView(source, R.id.medal_img, "field 'medal_level'");
    target.medal_level = finder.castView(view, R.id.medal_img, "field 'medal_level'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.other_ivHead, "field 'other_ivHead'");
    target.other_ivHead = finder.castView(view, R.id.other_ivHead, "field 'other_ivHead'");
    view = finder.findRequiredView(source, R.id.id_other_text_age, "field 'id_other_text_age'");
    target.id_other_text_age = finder.castView(view, R.id.id_other_text_age, "field 'id_other_text_age'");
    view = finder.findRequiredView(source, R.id.other_medal_img, "field 'other_medal_level'");
    target.other_medal_level = finder.castView(view, R.id.other_medal_img, "field 'other_medal_level'");
    view = finder.findRequiredView(source, R.id.other_name, "field 'other_name'");
    target.other_name = finder.castView(view, R.id.other_name, "field 'other_name'");
    view = finder.findRequiredView(source, R.id.searching, "field 'searching'");
    target.searching = finder.castView(view, R.id.searching, "field 'searching'");
    view = finder.findRequiredView(source, R.id.searchfriend, "field 'searchfriend'");
    target.searchfriend = finder.castView(view, R.id.searchfriend, "field 'searchfriend'");
    view = finder.findRequiredView(source, R.id.my_match_won, "field 'my_match_won'");
    target.my_match_won = finder.castView(view, R.id.my_match_won, "field 'my_match_won'");
    view = finder.findRequiredView(source, R.id.other_match_won, "field 'other_match_won'");
    target.other_match_won = finder.castView(view, R.id.other_match_won, "field 'other_match_won'");
    // The id my_faild_won is bound to the field my_match_faild. A rename of either must be matched
    // here and in the activity's @Bind annotation.
    view = finder.findRequiredView(source, R.id.my_faild_won, "field 'my_match_faild'");
    target.my_match_faild = finder.castView(view, R.id.my_faild_won, "field 'my_match_faild'");
    view = finder.findRequiredView(source, R.id.other_match_failed, "field 'other_match_failed'");
    target.other_match_failed = finder.castView(view, R.id.other_match_failed, "field 'other_match_failed'");
    view = finder.findRequiredView(source, R.id.my_winrate, "field 'my_winrate'");
    target.my_winrate = finder.castView(view, R.id.my_winrate, "field 'my_winrate'");
    view = finder.findRequiredView(source, R.id.other_winrate, "field 'other_winrate'");
    target.other_winrate = finder.castView(view, R.id.other_winrate, "field 'other_winrate'");
    // These four fields are declared as plain View, so the found view is assigned directly without
    // a cast.
    view = finder.findRequiredView(source, R.id.search_layout, "field 'search_layout'");
    target.search_layout = view;
    view = finder.findRequiredView(source, R.id.search_agin_layout, "field 'search_agin_layout'");
    target.search_agin_layout = view;
    view = finder.findRequiredView(source, R.id.start_competition, "field 'start_competition'");
    target.start_competition = view;
    view = finder.findRequiredView(source, R.id.button_layout, "field 'button_layout'");
    target.button_layout = view;
  }

  /**
   * Every field bound above is cleared here in the same order. A field added to bind needs a
   * matching null here so that the activity stops holding that view.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.benpao_coin = null;
    target.ivHead = null;
    target.id_text_age = null;
    target.medal_level = null;
    target.name = null;
    target.other_ivHead = null;
    target.id_other_text_age = null;
    target.other_medal_level = null;
    target.other_name = null;
    target.searching = null;
    target.searchfriend = null;
    target.my_match_won = null;
    target.other_match_won = null;
    target.my_match_faild = null;
    target.other_match_failed = null;
    target.my_winrate = null;
    target.other_winrate = null;
    target.search_layout = null;
    target.search_agin_layout = null;
    target.start_competition = null;
    target.button_layout = null;
  }
}
