/*
 * Fills the account binding screen's fields from the source: the title bar views, the QQ and
 * WeChat rows, and the icon inside each row. Row containers are kept as plain View and assigned
 * directly, while the icons and title bar views are cast to their field types through castView.
 * Each required lookup fails, naming the field, if the id is absent. unbind nulls all seven
 * fields.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class AccountBindingActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.profile.AccountBindingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.binding_qq_layout, "field 'binding_qq_layout'");
    // The activity attaches its click listener to this row, not to the icon inside it.
    target.binding_qq_layout = view;
    view = finder.findRequiredView(source, R.id.binding_qq, "field 'binding_qq'");
    target.binding_qq = finder.castView(view, R.id.binding_qq, "field 'binding_qq'");
    view = finder.findRequiredView(source, R.id.binding_weixin_layout, "field 'binding_weixin_layout'");
    target.binding_weixin_layout = view;
    view = finder.findRequiredView(source, R.id.binding_weixin, "field 'binding_weixin'");
    target.binding_weixin = finder.castView(view, R.id.binding_weixin, "field 'binding_weixin'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.binding_qq_layout = null;
    target.binding_qq = null;
    target.binding_weixin_layout = null;
    target.binding_weixin = null;
  }
}
