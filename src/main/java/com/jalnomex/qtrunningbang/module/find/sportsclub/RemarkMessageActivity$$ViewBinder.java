/*
 * Connects RemarkMessageActivity's title-bar views and its EditText id_edit_content to the layout.
 * bind looks up each id as a required view, failing with the quoted field name if it is absent,
 * then casts it to the field's type. unbind nulls the same four fields.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class RemarkMessageActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.find.sportsclub.RemarkMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.id_edit_content, "field 'id_edit_content'");
    target.id_edit_content = finder.castView(view, R.id.id_edit_content, "field 'id_edit_content'");
  }

  /**
   * Mirrors bind field for field, so both methods must change together.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.id_edit_content = null;
  }
}
