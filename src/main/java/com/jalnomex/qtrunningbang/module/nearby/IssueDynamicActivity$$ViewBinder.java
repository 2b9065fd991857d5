/*
 * Fills IssueDynamicActivity's eight view fields from its layout and empties them again. bind
 * finds each id with findRequiredView, giving the quoted field name for reporting a missing view,
 * and casts it to the field's type. The views include the RecyclerView for the picture grid and
 * the two RelativeLayout rows that init makes clickable. unbind nulls the same eight fields.
 */
package com.jalnomex.qtrunningbang.module.nearby;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

// Generated code from Butter Knife. Do not modify!
public class IssueDynamicActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.nearby.IssueDynamicActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Must run before IssueDynamicActivity.init, which sets listeners and titles on these fields at
   * once.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = (TextView) finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
    target.etContent = (EditText) finder.castView(view, R.id.etContent, "field 'etContent'");
    // The RecyclerView gets its grid layout manager and adapter only later, in init.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.layoutAddress, "field 'layoutAddress'");
    target.layoutAddress = (RelativeLayout) finder.castView(view, R.id.layoutAddress, "field 'layoutAddress'");
    view = finder.findRequiredView(source, R.id.layoutLimits, "field 'layoutLimits'");
    target.layoutLimits = (RelativeLayout) finder.castView(view, R.id.layoutLimits, "field 'layoutLimits'");
    view = finder.findRequiredView(source, R.id.tvLimits, "field 'tvLimits'");
    target.tvLimits = (TextView) finder.castView(view, R.id.tvLimits, "field 'tvLimits'");
  }

  /**
   * After this each bound field is null, so views must not be used once it has run.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.etContent = null;
    target.recyclerView = null;
    target.layoutAddress = null;
    target.layoutLimits = null;
    target.tvLimits = null;
  }
}
