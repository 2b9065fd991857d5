/*
 * Connects the ranking screen's layout to the activity's view fields. `bind` looks up each id in
 * the given source and stores the view, cast to the field's declared type, in the matching field
 * of the target. `unbind` sets the same thirty-four fields back to null. `bind` must run after the
 * layout exists and before any code reads these fields; after `unbind` the fields stay null until
 * `bind` runs again.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

/**
 * The type bound lets any subclass of the ranking activity be bound. The fields are written
 * directly, so they must stay non-private in the activity.
 */
public class CompetitiveRankingActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.r.CompetitiveRankingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused as the lookup result for every field in turn.
    View view;
    // `findRequiredView` fails with an error carrying the quoted field description when the id is
    // missing from the source, so every id below must exist in the layout. No lookup here is
    // optional.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    // `castView` converts the found view to the field's declared type. If the layout uses a
    // different widget class for this id, binding fails and the message names the field.
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.tvRight, "field 'mTvRight'");
    view = finder.findRequiredView(source, R.id.ranking, "field 'ranking'");
    target.ranking = finder.castView(view, R.id.ranking, "field 'ranking'");
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.medal_img, "field 'medal_img'");
    // `medal_img` is bound as a `TextView`, matching its declaration in the activity, so the
    // layout must use a text widget for this id.
    target.medal_img = finder.castView(view, R.id.medal_img, "field 'medal_img'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.my_integral, "field 'my_integral'");
    target.my_integral = finder.castView(view, R.id.my_integral, "field 'my_integral'");
    view = finder.findRequiredView(source, R.id.my_winrate, "field 'my_winrate'");
    target.my_winrate = finder.castView(view, R.id.my_winrate, "field 'my_winrate'");
    view = finder.findRequiredView(source, R.id.my_match_won, "field 'my_match_won'");
    target.my_match_won = finder.castView(view, R.id.my_match_won, "field 'my_match_won'");
    // The field name differs from its id (`ranking_list`), so renaming either side means changing
    // this lookup and the activity's `@Bind` together.
    view = finder.findRequiredView(source, R.id.ranking_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.ranking_list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.pop_window, "field 'mPopWindow'");
    target.mPopWindow = finder.castView(view, R.id.pop_window, "field 'mPopWindow'");
    view = finder.findRequiredView(source, R.id.send_flowers_layout, "field 'send_flowers_layout'");
    target.send_flowers_layout = finder.castView(view, R.id.send_flowers_layout, "field 'send_flowers_layout'");
    // `mView` is declared as a plain `View`, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.view, "field 'mView'");
    target.mView = view;
    view = finder.findRequiredView(source, R.id.ranking_method, "field 'ranking_method'");
    target.ranking_method = finder.castView(view, R.id.ranking_method, "field 'ranking_method'");
    view = finder.findRequiredView(source, R.id.contury_ranking, "field 'contury_ranking'");
    target.contury_ranking = finder.castView(view, R.id.contury_ranking, "field 'contury_ranking'");
    view = finder.findRequiredView(source, R.id.province_ranking, "field 'province_ranking'");
    target.province_ranking = finder.castView(view, R.id.province_ranking, "field 'province_ranking'");
    view = finder.findRequiredView(source, R.id.friends_ranking, "field 'friends_ranking'");
    target.friends_ranking = finder.castView(view, R.id.friends_ranking, "field 'friends_ranking'");
    view = finder.findRequiredView(source, R.id.nearby_ranking, "field 'nearby_ranking'");
    target.nearby_ranking = finder.castView(view, R.id.nearby_ranking, "field 'nearby_ranking'");
    view = finder.findRequiredView(source, R.id.city_ranking, "field 'city_ranking'");
    target.city_ranking = finder.castView(view, R.id.city_ranking, "field 'city_ranking'");
    view = finder.findRequiredView(source, R.id.subtraction_ten, "field 'subtraction_ten'");
    target.subtraction_ten = finder.castView(view, R.id.subtraction_ten, "field 'subtraction_ten'");
    view = finder.findRequiredView(source, R.id.subtraction_one, "field 'subtraction_one'");
    target.subtraction_one = finder.castView(view, R.id.subtraction_one, "field 'subtraction_one'");
    view = finder.findRequiredView(source, R.id.flowers_nums, "field 'flowers_nums'");
    target.flowers_nums = finder.castView(view, R.id.flowers_nums, "field 'flowers_nums'");
    view = finder.findRequiredView(source, R.id.add_one, "field 'add_one'");
    target.add_one = finder.castView(view, R.id.add_one, "field 'add_one'");
    view = finder.findRequiredView(source, R.id.add_ten, "field 'add_ten'");
    target.add_ten = finder.castView(view, R.id.add_ten, "field 'add_ten'");
    view = finder.findRequiredView(source, R.id.my_flowers_nums, "field 'my_flowers_nums'");
    target.my_flowers_nums = finder.castView(view, R.id.my_flowers_nums, "field 'my_flowers_nums'");
    view = finder.findRequiredView(source, R.id.go_buy, "field 'go_buy'");
    target.go_buy = finder.castView(view, R.id.go_buy, "field 'go_buy'");
    view = finder.findRequiredView(source, R.id.send_flowers_btn, "field 'send_flowers_btn'");
    target.send_flowers_btn = finder.castView(view, R.id.send_flowers_btn, "field 'send_flowers_btn'");
    view = finder.findRequiredView(source, R.id.challenge, "field 'challenge'");
    target.challenge = finder.castView(view, R.id.challenge, "field 'challenge'");
    view = finder.findRequiredView(source, R.id.popularity, "field 'popularity'");
    target.popularity = finder.castView(view, R.id.popularity, "field 'popularity'");
    view = finder.findRequiredView(source, R.id.my_popularity, "field 'my_popularity'");
    target.my_popularity = finder.castView(view, R.id.my_popularity, "field 'my_popularity'");
    view = finder.findRequiredView(source, R.id.my_popularity_title, "field 'my_popularity_title'");
    target.my_popularity_title = finder.castView(view, R.id.my_popularity_title, "field 'my_popularity_title'");
    // `data_layout` is also a plain `View` and needs no cast.
    view = finder.findRequiredView(source, R.id.data_layout, "field 'data_layout'");
    target.data_layout = view;
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  /**
   * Clears every field that `bind` set, in the same order, dropping the activity's references to
   * the views. Other activity state, such as the adapter or the loaded lists, is left untouched.
   */
  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.ranking = null;
    target.ivHead = null;
    target.medal_img = null;
    target.name = null;
    target.my_integral = null;
    target.my_winrate = null;
    target.my_match_won = null;
    target.recyclerView = null;
    target.mPopWindow = null;
    target.send_flowers_layout = null;
    target.mView = null;
    target.ranking_method = null;
    target.contury_ranking = null;
    target.province_ranking = null;
    target.friends_ranking = null;
    target.nearby_ranking = null;
    target.city_ranking = null;
    target.subtraction_ten = null;
    target.subtraction_one = null;
    target.flowers_nums = null;
    target.add_one = null;
    target.add_ten = null;
    target.my_flowers_nums = null;
    target.go_buy = null;
    target.send_flowers_btn = null;
    target.challenge = null;
    target.popularity = null;
    target.my_popularity = null;
    target.my_popularity_title = null;
    target.data_layout = null;
    target.swipeRefresh = null;
  }
}
