/*
 * Connects a MineFragment's layout views to its fields and later releases them. bind looks up each
 * view by resource id through the Finder, then casts it to the type of the field being assigned
 * and stores it on the target. The quoted field description is only used in the Finder's error
 * message when a required view is missing. unbind sets the same fields back to null so the
 * fragment stops holding the views. bind must complete before any fragment code reads these
 * fields: its init, click listener, handlers and network callbacks all dereference them.
 */
package com.jalnomex.qtrunningbang.module.main.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

/**
 * The type parameter lets the same binder serve MineFragment or any subclass of it, with fields
 * assigned directly on that target.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each of the 26 pairs below does the same thing. findRequiredView fails with the description if
   * the id is absent in source, so a layout lacking any of these ids stops the bind at that view.
   * castView takes its return type from the field being assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The pairs run in field declaration order. A failure part way leaves the earlier fields set
    // and the later ones null.
    view = finder.findRequiredView(source, R.id.layoutBg, "field 'layoutBg'");
    target.layoutBg = finder.castView(view, R.id.layoutBg, "field 'layoutBg'");
    view = finder.findRequiredView(source, R.id.layoutGold, "field 'layoutGold'");
    target.layoutGold = finder.castView(view, R.id.layoutGold, "field 'layoutGold'");
    view = finder.findRequiredView(source, R.id.tvGold, "field 'tvGold'");
    target.tvGold = finder.castView(view, R.id.tvGold, "field 'tvGold'");
    view = finder.findRequiredView(source, R.id.ivSetting, "field 'ivSetting'");
    target.ivSetting = finder.castView(view, R.id.ivSetting, "field 'ivSetting'");
    view = finder.findRequiredView(source, R.id.ivMineHeard, "field 'ivMineHeard'");
    target.ivMineHeard = finder.castView(view, R.id.ivMineHeard, "field 'ivMineHeard'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.layoutAuth, "field 'layoutAuth'");
    target.layoutAuth = finder.castView(view, R.id.layoutAuth, "field 'layoutAuth'");
    view = finder.findRequiredView(source, R.id.layout_user_center_honor, "field 'layout_user_center_honor'");
    target.layout_user_center_honor = finder.castView(view, R.id.layout_user_center_honor, "field 'layout_user_center_honor'");
    view = finder.findRequiredView(source, R.id.layoutHistory, "field 'layoutHistory'");
    target.layoutHistory = finder.castView(view, R.id.layoutHistory, "field 'layoutHistory'");
    view = finder.findRequiredView(source, R.id.layoutRanking, "field 'layoutRanking'");
    target.layoutRanking = finder.castView(view, R.id.layoutRanking, "field 'layoutRanking'");
    view = finder.findRequiredView(source, R.id.layoutmedal, "field 'layoutmedal'");
    target.layoutmedal = finder.castView(view, R.id.layoutmedal, "field 'layoutmedal'");
    view = finder.findRequiredView(source, R.id.layoutvip, "field 'layoutvip'");
    target.layoutvip = finder.castView(view, R.id.layoutvip, "field 'layoutvip'");
    view = finder.findRequiredView(source, R.id.layoutMark, "field 'layoutMark'");
    target.layoutMark = finder.castView(view, R.id.layoutMark, "field 'layoutMark'");
    view = finder.findRequiredView(source, R.id.layoutMoney, "field 'layoutMoney'");
    target.layoutMoney = finder.castView(view, R.id.layoutMoney, "field 'layoutMoney'");
    view = finder.findRequiredView(source, R.id.layoutPart, "field 'layoutPart'");
    target.layoutPart = finder.castView(view, R.id.layoutPart, "field 'layoutPart'");
    view = finder.findRequiredView(source, R.id.tvKg, "field 'tvKg'");
    target.tvKg = finder.castView(view, R.id.tvKg, "field 'tvKg'");
    view = finder.findRequiredView(source, R.id.tvDay, "field 'tvDay'");
    target.tvDay = finder.castView(view, R.id.tvDay, "field 'tvDay'");
    view = finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tvNum, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tvSleep, "field 'tvSleep'");
    target.tvSleep = finder.castView(view, R.id.tvSleep, "field 'tvSleep'");
    // Here castView yields a RoundProgressBar, because that is the declared type of proGressBar.
    view = finder.findRequiredView(source, R.id.proGressBar, "field 'proGressBar'");
    target.proGressBar = finder.castView(view, R.id.proGressBar, "field 'proGressBar'");
    view = finder.findRequiredView(source, R.id.ivBgvague, "field 'ivBgvague'");
    target.ivBgvague = finder.castView(view, R.id.ivBgvague, "field 'ivBgvague'");
    view = finder.findRequiredView(source, R.id.id_text_flower, "field 'id_text_flower'");
    target.id_text_flower = finder.castView(view, R.id.id_text_flower, "field 'id_text_flower'");
    view = finder.findRequiredView(source, R.id.id_flower_number, "field 'id_flower_number'");
    target.id_flower_number = finder.castView(view, R.id.id_flower_number, "field 'id_flower_number'");
    view = finder.findRequiredView(source, R.id.layout_my_dynamic, "field 'layout_my_dynamic'");
    target.layout_my_dynamic = finder.castView(view, R.id.layout_my_dynamic, "field 'layout_my_dynamic'");
    view = finder.findRequiredView(source, R.id.text_my_dynamic, "field 'text_my_dynamic'");
    target.text_my_dynamic = finder.castView(view, R.id.text_my_dynamic, "field 'text_my_dynamic'");
    view = finder.findRequiredView(source, R.id.layout_user_center_dynamic, "field 'layout_user_center_dynamic'");
    target.layout_user_center_dynamic = finder.castView(view, R.id.layout_user_center_dynamic, "field 'layout_user_center_dynamic'");
  }

  /**
   * Nulls exactly the 26 fields set in bind, in the same order, so a view referenced by the
   * fragment after unbind raises a NullPointerException rather than touching a stale view.
   */
  @Override public void unbind(T target) {
    target.layoutBg = null;
    target.layoutGold = null;
    target.tvGold = null;
    target.ivSetting = null;
    target.ivMineHeard = null;
    target.tvName = null;
    target.layoutAuth = null;
    target.layout_user_center_honor = null;
    target.layoutHistory = null;
    target.layoutRanking = null;
    target.layoutmedal = null;
    target.layoutvip = null;
    target.layoutMark = null;
    target.layoutMoney = null;
    target.layoutPart = null;
    target.tvKg = null;
    target.tvDay = null;
    target.tvNum = null;
    target.tvSleep = null;
    target.proGressBar = null;
    target.ivBgvague = null;
    target.id_text_flower = null;
    target.id_flower_number = null;
    target.layout_my_dynamic = null;
    target.text_my_dynamic = null;
    target.layout_user_center_dynamic = null;
  }
}
