/*
 * Connects the views of the challenge-friends layout to the fields of a ChallengeFriendsActivity
 * and clears them again. bind resolves each id through the finder, which requires the view to
 * exist, and casts it to the field's type. unbind sets the same ten fields to null. bind must run
 * before the activity uses any of these views.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

public class ChallengeFriendsActivity$$ViewBinder<T extends ChallengeFriendsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.tvRight, "field 'mTvRight'");
    // The layout id friends_list is bound to the field recyclerView. Id and field name differ
    // here, so a rename must change this call too.
    view = finder.findRequiredView(source, R.id.friends_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.friends_list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.pop_window, "field 'mPopWindow'");
    target.mPopWindow = finder.castView(view, R.id.pop_window, "field 'mPopWindow'");
    // mView is declared as a plain View, so the found view is assigned without a castView step.
    target.mView = finder.findRequiredView(source, R.id.view, "field 'mView'");
    view = finder.findRequiredView(source, R.id.challenge_now, "field 'mChallengeNow'");
    target.mChallengeNow = finder.castView(view, R.id.challenge_now, "field 'mChallengeNow'");
    view = finder.findRequiredView(source, R.id.booking, "field 'mBooking'");
    target.mBooking = finder.castView(view, R.id.booking, "field 'mBooking'");
    view = finder.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn'");
    target.mCancelBtn = finder.castView(view, R.id.cancel_btn, "field 'mCancelBtn'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  @Override public void unbind(T target) {
    // Mirrors bind field for field. A view added to bind needs a matching null assignment here, or
    // the activity keeps holding it.
    target.mBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.recyclerView = null;
    target.mPopWindow = null;
    target.mView = null;
    target.mChallengeNow = null;
    target.mBooking = null;
    target.mCancelBtn = null;
    target.swipeRefresh = null;
  }
}
