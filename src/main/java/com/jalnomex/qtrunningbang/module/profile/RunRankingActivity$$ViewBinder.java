/*
 * Binds the run ranking screen's views to the fields of a RunRankingActivity, and clears those
 * fields again when asked. bind looks up each view by its resource id in the given source, casts
 * it to the field's type and stores it on the target. unbind sets the same 28 fields back to null.
 * bind must run before the activity touches any of these fields, and nothing should read them
 * after unbind.
 */
package com.jalnomex.qtrunningbang.module.profile;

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
 * The type parameter allows the same binder to serve RunRankingActivity or any subclass of it. The
 * fields it writes have no access modifier, so this class has to stay in the activity's package.
 */
public class RunRankingActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.profile.RunRankingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is done with findRequiredView, so a missing id makes the whole bind fail at once
   * instead of leaving a field null. The text passed with each call names the field, which points
   * a failure at the right line of the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view local is reused for every lookup. Each view is fetched first and then cast by
    // castView, which reports a type mismatch against the same field name.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tvTitle_image, "field 'mTvTitleImage'");
    target.mTvTitleImage = (ImageView) finder.castView(view, R.id.tvTitle_image, "field 'mTvTitleImage'");
    // title_bar, mView and ranking_layout are declared as plain View, so they are assigned without
    // a cast. Any view type in the layout is accepted for them.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
    target.title_bar = view;
    view = finder.findRequiredView(source, R.id.send_flowers_layout, "field 'mSendFlowersLayout'");
    target.mSendFlowersLayout = (RelativeLayout) finder.castView(view, R.id.send_flowers_layout, "field 'mSendFlowersLayout'");
    view = finder.findRequiredView(source, R.id.view, "field 'mView'");
    target.mView = view;
    view = finder.findRequiredView(source, R.id.subtraction_ten, "field 'subtraction_ten'");
    target.subtraction_ten = (ImageView) finder.castView(view, R.id.subtraction_ten, "field 'subtraction_ten'");
    view = finder.findRequiredView(source, R.id.subtraction_one, "field 'subtraction_one'");
    target.subtraction_one = (ImageView) finder.castView(view, R.id.subtraction_one, "field 'subtraction_one'");
    view = finder.findRequiredView(source, R.id.flowers_nums, "field 'flowers_nums'");
    target.flowers_nums = (TextView) finder.castView(view, R.id.flowers_nums, "field 'flowers_nums'");
    view = finder.findRequiredView(source, R.id.add_one, "field 'add_one'");
    target.add_one = (ImageView) finder.castView(view, R.id.add_one, "field 'add_one'");
    view = finder.findRequiredView(source, R.id.add_ten, "field 'add_ten'");
    target.add_ten = (ImageView) finder.castView(view, R.id.add_ten, "field 'add_ten'");
    view = finder.findRequiredView(source, R.id.my_flowers_nums, "field 'my_flowers_nums'");
    target.my_flowers_nums = (TextView) finder.castView(view, R.id.my_flowers_nums, "field 'my_flowers_nums'");
    view = finder.findRequiredView(source, R.id.ranking, "field 'ranking'");
    target.ranking = (TextView) finder.castView(view, R.id.ranking, "field 'ranking'");
    view = finder.findRequiredView(source, R.id.go_buy, "field 'go_buy'");
    target.go_buy = (TextView) finder.castView(view, R.id.go_buy, "field 'go_buy'");
    view = finder.findRequiredView(source, R.id.send_flowers_btn, "field 'send_flowers_btn'");
    target.send_flowers_btn = (TextView) finder.castView(view, R.id.send_flowers_btn, "field 'send_flowers_btn'");
    view = finder.findRequiredView(source, R.id.medal_img, "field 'medal_img'");
    target.medal_img = (ImageView) finder.castView(view, R.id.medal_img, "field 'medal_img'");
    view = finder.findRequiredView(source, R.id.flowers, "field 'flowers'");
    target.flowers = (TextView) finder.castView(view, R.id.flowers, "field 'flowers'");
    view = finder.findRequiredView(source, R.id.id_text_age, "field 'id_text_age'");
    target.id_text_age = (TextView) finder.castView(view, R.id.id_text_age, "field 'id_text_age'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = (CircleImageView) finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.ranking_layout, "field 'ranking_layout'");
    target.ranking_layout = view;
    view = finder.findRequiredView(source, R.id.run_ranking, "field 'run_ranking'");
    target.run_ranking = (TextView) finder.castView(view, R.id.run_ranking, "field 'run_ranking'");
    view = finder.findRequiredView(source, R.id.walk_ranking, "field 'walk_ranking'");
    target.walk_ranking = (TextView) finder.castView(view, R.id.walk_ranking, "field 'walk_ranking'");
    view = finder.findRequiredView(source, R.id.skating_ranking, "field 'skating_ranking'");
    target.skating_ranking = (TextView) finder.castView(view, R.id.skating_ranking, "field 'skating_ranking'");
    view = finder.findRequiredView(source, R.id.ride_ranking, "field 'ride_ranking'");
    target.ride_ranking = (TextView) finder.castView(view, R.id.ride_ranking, "field 'ride_ranking'");
    // The field is named recyclerView, but it is bound from the ranking_list id, and the
    // description string uses the field name. A rename on either side must keep this pairing.
    view = finder.findRequiredView(source, R.id.ranking_list, "field 'recyclerView'");
    target.recyclerView = (ElasticRecyclerView) finder.castView(view, R.id.ranking_list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ivBgvague, "field 'ivBgvague'");
    target.ivBgvague = (ImageView) finder.castView(view, R.id.ivBgvague, "field 'ivBgvague'");
  }

  /**
   * The fields are cleared in the same order they were bound. A field added to bind also needs its
   * reset here; otherwise the target keeps a reference to that view after unbind.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTitle = null;
    target.mTvTitleImage = null;
    target.title_bar = null;
    target.mSendFlowersLayout = null;
    target.mView = null;
    target.subtraction_ten = null;
    target.subtraction_one = null;
    target.flowers_nums = null;
    target.add_one = null;
    target.add_ten = null;
    target.my_flowers_nums = null;
    target.ranking = null;
    target.go_buy = null;
    target.send_flowers_btn = null;
    target.medal_img = null;
    target.flowers = null;
    target.id_text_age = null;
    target.name = null;
    target.ivHead = null;
    target.swipeRefreshLayout = null;
    target.ranking_layout = null;
    target.run_ranking = null;
    target.walk_ranking = null;
    target.skating_ranking = null;
    target.ride_ranking = null;
    target.recyclerView = null;
    target.ivBgvague = null;
  }
}
