/*
 * Wires the nine annotated view fields of SubmitIndentActivity to the views with matching ids in
 * source, and clears them in unbind. Three RelativeLayout rows, their three labels, the confirm
 * row and the title-bar views are looked up and cast to the field types.
 */
package com.jalnomex.qtrunningbang.module.find.athletics;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class SubmitIndentActivity$$ViewBinder<T extends SubmitIndentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id or a view whose class differs from its field makes the lookup throw with the
   * quoted field description, so binding stops there and later fields stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.id_relative_wallet, "field 'id_relative_wallet'");
    target.id_relative_wallet = finder.castView(view, R.id.id_relative_wallet, "field 'id_relative_wallet'");
    view = finder.findRequiredView(source, R.id.id_select_wallet, "field 'id_select_wallet'");
    target.id_select_wallet = finder.castView(view, R.id.id_select_wallet, "field 'id_select_wallet'");
    view = finder.findRequiredView(source, R.id.id_relative_weixin, "field 'id_relative_weixin'");
    target.id_relative_weixin = finder.castView(view, R.id.id_relative_weixin, "field 'id_relative_weixin'");
    view = finder.findRequiredView(source, R.id.id_text_weixin, "field 'id_text_weixin'");
    target.id_text_weixin = finder.castView(view, R.id.id_text_weixin, "field 'id_text_weixin'");
    view = finder.findRequiredView(source, R.id.id_relative_zhifubao, "field 'id_relative_zhifubao'");
    target.id_relative_zhifubao = finder.castView(view, R.id.id_relative_zhifubao, "field 'id_relative_zhifubao'");
    view = finder.findRequiredView(source, R.id.id_text_zhifubao, "field 'id_text_zhifubao'");
    target.id_text_zhifubao = finder.castView(view, R.id.id_text_zhifubao, "field 'id_text_zhifubao'");
    view = finder.findRequiredView(source, R.id.id_relative_ok, "field 'id_relative_ok'");
    target.id_relative_ok = finder.castView(view, R.id.id_relative_ok, "field 'id_relative_ok'");
  }

  /**
   * Nulls the same nine fields bind sets; a field bound but not cleared here would keep its view
   * alive after unbind.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.id_relative_wallet = null;
    target.id_select_wallet = null;
    target.id_relative_weixin = null;
    target.id_text_weixin = null;
    target.id_relative_zhifubao = null;
    target.id_text_zhifubao = null;
    target.id_relative_ok = null;
  }
}
