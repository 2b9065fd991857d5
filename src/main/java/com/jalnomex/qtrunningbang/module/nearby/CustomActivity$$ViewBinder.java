/*
 * Connects the seven view fields of CustomActivity to the views of its layout and clears them
 * again. bind looks up each id in the source with findRequiredView, passing the quoted field name
 * for reporting a missing view, then casts the view to the field's type. unbind sets the same
 * seven fields back to null.
 */
package com.jalnomex.qtrunningbang.module.nearby;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

// Generated code from Butter Knife. Do not modify!
public class CustomActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.nearby.CustomActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Must have run before CustomActivity.init, which sets text and click listeners on these fields
   * straight away.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = (TextView) finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.rgSex, "field 'rgSex'");
    target.rgSex = (RadioGroup) finder.castView(view, R.id.rgSex, "field 'rgSex'");
    view = finder.findRequiredView(source, R.id.etBeginAge, "field 'etBeginAge'");
    target.etBeginAge = (EditText) finder.castView(view, R.id.etBeginAge, "field 'etBeginAge'");
    view = finder.findRequiredView(source, R.id.etEndAge, "field 'etEndAge'");
    target.etEndAge = (EditText) finder.castView(view, R.id.etEndAge, "field 'etEndAge'");
    view = finder.findRequiredView(source, R.id.rgTime, "field 'rgTime'");
    target.rgTime = (RadioGroup) finder.castView(view, R.id.rgTime, "field 'rgTime'");
  }

  /**
   * Leaves every bound field null, so no view may be touched through the activity after this.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rgSex = null;
    target.etBeginAge = null;
    target.etEndAge = null;
    target.rgTime = null;
  }
}
