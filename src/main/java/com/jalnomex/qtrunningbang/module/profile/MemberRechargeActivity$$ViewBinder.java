/*
 * Binds the member-recharge screen's header, profile row, the four period tiles with their divider
 * lines, the price text and the buy button to the activity's fields, and releases them on unbind.
 * Fields declared as plain View are assigned directly; the others pass through castView, which
 * checks the view's type against the field. A missing id in the layout makes bind fail at once.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;

import com.jalnomex.qtrunningbang.R;

public class MemberRechargeActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.profile.MemberRechargeActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is independent, so the order of the steps here does not change the result.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.id_text_name, "field 'id_text_name'");
    target.id_text_name = finder.castView(view, R.id.id_text_name, "field 'id_text_name'");
    view = finder.findRequiredView(source, R.id.id_text_sex, "field 'id_text_sex'");
    target.id_text_sex = finder.castView(view, R.id.id_text_sex, "field 'id_text_sex'");
    view = finder.findRequiredView(source, R.id.one_month, "field 'one_month'");
    // No cast is needed because the field type is View itself; the same holds for the other tiles
    // and their lines.
    target.one_month = view;
    view = finder.findRequiredView(source, R.id.one_month_line, "field 'one_month_line'");
    target.one_month_line = view;
    view = finder.findRequiredView(source, R.id.three_month, "field 'three_month'");
    target.three_month = view;
    view = finder.findRequiredView(source, R.id.three_month_line, "field 'three_month_line'");
    target.three_month_line = view;
    view = finder.findRequiredView(source, R.id.six_month, "field 'six_month'");
    target.six_month = view;
    view = finder.findRequiredView(source, R.id.six_month_line, "field 'six_month_line'");
    target.six_month_line = view;
    view = finder.findRequiredView(source, R.id.year_month, "field 'year_month'");
    target.year_month = view;
    // The price label is a TextView whose text the activity swaps when a period is chosen.
    view = finder.findRequiredView(source, R.id.how_much, "field 'how_much'");
    target.how_much = finder.castView(view, R.id.how_much, "field 'how_much'");
    view = finder.findRequiredView(source, R.id.recharge_now, "field 'recharge_now'");
    target.recharge_now = finder.castView(view, R.id.recharge_now, "field 'recharge_now'");
  }

  /**
   * Clears all fifteen fields set in bind, including the plain View tiles and lines.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivHead = null;
    target.id_text_name = null;
    target.id_text_sex = null;
    target.one_month = null;
    target.one_month_line = null;
    target.three_month = null;
    target.three_month_line = null;
    target.six_month = null;
    target.six_month_line = null;
    target.year_month = null;
    target.how_much = null;
    target.recharge_now = null;
  }
}
