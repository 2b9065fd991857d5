/*
 * Looks up each view of the about screen by id in the source and stores it in the matching field
 * of the target activity. Fields declared as plain View are assigned directly, and the rest are
 * cast to their field types through castView. The description string names the field in the error
 * raised when a required view is missing. unbind nulls the same five fields so the activity no
 * longer holds its views.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class AboutBengPaoBangActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.profile.AboutBengPaoBangActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.version_introduce, "field 'version_introduce'");
    target.version_introduce = view;
    view = finder.findRequiredView(source, R.id.opinion_back, "field 'opinion_back'");
    target.opinion_back = view;
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.version_introduce = null;
    target.opinion_back = null;
  }
}
