/*
 * Binds VersionIntroduceActivity's back, tvTitle, tvRight and webview fields to views in the
 * inflated layout, and clears them in unbind. Each lookup is required and typed, so a missing id
 * or a view of another type throws before the activity's initViews can use the field.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class VersionIntroduceActivity$$ViewBinder<T extends VersionIntroduceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = (TextView) finder.castView(view, R.id.tvRight, "field 'tvRight'");
    // The webview field is bound to the version_introduce_details id, not to an id that matches
    // its own name.
    view = finder.findRequiredView(source, R.id.version_introduce_details, "field 'webview'");
    target.webview = (WebView) finder.castView(view, R.id.version_introduce_details, "field 'webview'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.webview = null;
  }
}
