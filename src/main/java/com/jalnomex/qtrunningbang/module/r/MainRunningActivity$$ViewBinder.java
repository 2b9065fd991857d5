/*
 * Binds the six views of MainRunningActivity's layout into its fields by resource id and clears
 * them again on unbind.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class MainRunningActivity$$ViewBinder<T extends MainRunningActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is missing from the source layout, so every one of these ids
   * must exist; castView casts each view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.running, "field 'mRunning'");
    target.mRunning = finder.castView(view, R.id.running, "field 'mRunning'");
    view = finder.findRequiredView(source, R.id.competitive, "field 'mCompetitive'");
    target.mCompetitive = finder.castView(view, R.id.competitive, "field 'mCompetitive'");
    view = finder.findRequiredView(source, R.id.sports_states, "field 'mSportsStates'");
    target.mSportsStates = finder.castView(view, R.id.sports_states, "field 'mSportsStates'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'mRightBtn'");
    target.mRightBtn = finder.castView(view, R.id.right_btn, "field 'mRightBtn'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    // The title bar field is declared as a plain View, so it is assigned without a cast.
    target.mTitleBar = view;
    view = finder.findRequiredView(source, R.id.left_btn, "field 'left_btn'");
    target.left_btn = finder.castView(view, R.id.left_btn, "field 'left_btn'");
  }

  /**
   * Nulls each field set in bind so the activity no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.mRunning = null;
    target.mCompetitive = null;
    target.mSportsStates = null;
    target.mRightBtn = null;
    target.mTitleBar = null;
    target.left_btn = null;
  }
}
