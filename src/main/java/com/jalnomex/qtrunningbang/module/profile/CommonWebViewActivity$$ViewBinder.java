/*
 * Looks up the back arrow, title, right-hand text and WebView for a CommonWebViewActivity and
 * stores them in its fields, and nulls them on unbind. findRequiredView makes binding fail with an
 * error naming the field when an id is missing. castView checks each view against the type of the
 * field it fills.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class CommonWebViewActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.profile.CommonWebViewActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Each lookup reuses one local view variable. The quoted string only labels the field in error
   * messages.
   */
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view = (View)finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = ((ImageView)finder.castView(view, R.id.back, "field 'back'"));
    view = (View)finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = ((TextView)finder.castView(view, R.id.tvTitle, "field 'tvTitle'"));
    view = (View)finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = ((TextView)finder.castView(view, R.id.tvRight, "field 'tvRight'"));
    view = (View)finder.findRequiredView(source, R.id.id_webview, "field 'id_webview'");
    target.id_webview = ((WebView)finder.castView(view, R.id.id_webview, "field 'id_webview'"));
  }

  /**
   * Clears every field that bind set, so the activity drops its references to the views.
   */
  public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.id_webview = null;
  }
}
