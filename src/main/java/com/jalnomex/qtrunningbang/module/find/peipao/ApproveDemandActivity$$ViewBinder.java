/*
 * Binds the ApproveDemandActivity's title bar. bind looks up the back, title and right-text views
 * by id, casts them and stores them on the target. unbind sets the same three fields back to null.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

// Generated code from Butter Knife. Do not modify!
public class ApproveDemandActivity$$ViewBinder<T extends ApproveDemandActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, and the error names the quoted field.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
  }

  /**
   * Once this runs, the target holds no view references until bind runs again.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
  }
}
