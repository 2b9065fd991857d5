/*
 * Binds NewFriendsActivity's list, refresh layout and four tab text views from the inflated
 * source, and wires the back, follow and follower controls to the activity's click handlers. bind
 * must run before the activity reads any of these fields. unbind nulls only the six view fields
 * and leaves the click listeners attached to their views.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

public class NewFriendsActivity$$ViewBinder<T extends NewFriendsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the quoted field if the layout lacks this
    // id, so a renamed or removed id shows up at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
    view = finder.findRequiredView(source, R.id.my_follow_num, "field 'mMyFollowNum'");
    target.mMyFollowNum = finder.castView(view, R.id.my_follow_num, "field 'mMyFollowNum'");
    view = finder.findRequiredView(source, R.id.my_follow_text, "field 'mMyFollowText'");
    target.mMyFollowText = finder.castView(view, R.id.my_follow_text, "field 'mMyFollowText'");
    view = finder.findRequiredView(source, R.id.my_follower_num, "field 'mMyFollowerNum'");
    target.mMyFollowerNum = finder.castView(view, R.id.my_follower_num, "field 'mMyFollowerNum'");
    view = finder.findRequiredView(source, R.id.my_follower_text, "field 'mMyFollowerText'");
    target.mMyFollowerText = finder.castView(view, R.id.my_follower_text, "field 'mMyFollowerText'");
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    // The debouncing listener collapses rapid repeated taps into one call, so a double tap on back
    // does not finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.my_follow, "method 'onMyFollowClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyFollowClick();
      }
    });
    view = finder.findRequiredView(source, R.id.my_follower, "method 'onMyFollowerClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyFollowerClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the views be collected once the activity is done; nothing
    // checks them afterwards, so handlers must not run after unbind.
    target.mRecyclerView = null;
    target.mRefresh = null;
    target.mMyFollowNum = null;
    target.mMyFollowText = null;
    target.mMyFollowerNum = null;
    target.mMyFollowerText = null;
  }
}
