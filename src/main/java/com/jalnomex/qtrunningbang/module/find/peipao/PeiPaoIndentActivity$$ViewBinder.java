/*
 * Fills PeiPaoIndentActivity's fifteen view fields from an inflated hierarchy and empties them
 * again on unbind. For each id, bind asks the ButterKnife Finder for a required view, which fails
 * with the quoted field description when the id is missing. It then casts the view to the field's
 * declared type, so a layout view of the wrong class fails here rather than later in the activity.
 * unbind nulls the same fields in the same order as bind.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class PeiPaoIndentActivity$$ViewBinder<T extends PeiPaoIndentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local View is reused for every lookup. Each pair of lines finds a view and then casts
    // it; the description string only feeds error messages.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.id_image_head, "field 'id_image_head'");
    target.id_image_head = finder.castView(view, R.id.id_image_head, "field 'id_image_head'");
    view = finder.findRequiredView(source, R.id.id_text_name, "field 'id_text_name'");
    target.id_text_name = finder.castView(view, R.id.id_text_name, "field 'id_text_name'");
    view = finder.findRequiredView(source, R.id.id_text_type, "field 'id_text_type'");
    target.id_text_type = finder.castView(view, R.id.id_text_type, "field 'id_text_type'");
    view = finder.findRequiredView(source, R.id.id_text_money, "field 'id_text_money'");
    target.id_text_money = finder.castView(view, R.id.id_text_money, "field 'id_text_money'");
    view = finder.findRequiredView(source, R.id.id_text_moneyz, "field 'id_text_moneyz'");
    target.id_text_moneyz = finder.castView(view, R.id.id_text_moneyz, "field 'id_text_moneyz'");
    // These three RelativeLayout rows become click targets in the activity, and each one selects
    // one payment option.
    view = finder.findRequiredView(source, R.id.id_relative_wallet, "field 'id_relative_wallet'");
    target.id_relative_wallet = finder.castView(view, R.id.id_relative_wallet, "field 'id_relative_wallet'");
    view = finder.findRequiredView(source, R.id.id_relative_weixin, "field 'id_relative_weixin'");
    target.id_relative_weixin = finder.castView(view, R.id.id_relative_weixin, "field 'id_relative_weixin'");
    view = finder.findRequiredView(source, R.id.id_relative_zhifubao, "field 'id_relative_zhifubao'");
    target.id_relative_zhifubao = finder.castView(view, R.id.id_relative_zhifubao, "field 'id_relative_zhifubao'");
    view = finder.findRequiredView(source, R.id.id_text_apply, "field 'id_text_apply'");
    target.id_text_apply = finder.castView(view, R.id.id_text_apply, "field 'id_text_apply'");
    // These three TextViews go into the activity's tabs array in this same order: wallet, weixin,
    // zhifubao. A layout change here must keep them as TextViews.
    view = finder.findRequiredView(source, R.id.id_select_wallet, "field 'id_select_wallet'");
    target.id_select_wallet = finder.castView(view, R.id.id_select_wallet, "field 'id_select_wallet'");
    view = finder.findRequiredView(source, R.id.id_text_weixin, "field 'id_text_weixin'");
    target.id_text_weixin = finder.castView(view, R.id.id_text_weixin, "field 'id_text_weixin'");
    view = finder.findRequiredView(source, R.id.id_text_zhifubao, "field 'id_text_zhifubao'");
    target.id_text_zhifubao = finder.castView(view, R.id.id_text_zhifubao, "field 'id_text_zhifubao'");
  }

  @Override
  public void unbind(T target) {
    // Clearing these fields does not clear the activity's tabs array, which keeps its own
    // references to the three option views.
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.id_image_head = null;
    target.id_text_name = null;
    target.id_text_type = null;
    target.id_text_money = null;
    target.id_text_moneyz = null;
    target.id_relative_wallet = null;
    target.id_relative_weixin = null;
    target.id_relative_zhifubao = null;
    target.id_text_apply = null;
    target.id_select_wallet = null;
    target.id_text_weixin = null;
    target.id_text_zhifubao = null;
  }
}
