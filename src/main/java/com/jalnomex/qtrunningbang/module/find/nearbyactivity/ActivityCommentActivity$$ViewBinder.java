/*
 * Connects ActivityCommentActivity's four views to its fields: bind looks each one up by id in the
 * source and casts it to the field's type, and unbind nulls all four so the activity no longer
 * holds them.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.jalnomex.qtrunningbang.R;

public class ActivityCommentActivity$$ViewBinder<T extends ActivityCommentActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView fails with the quoted field description when the id is missing. castView
   * then gives back the view typed as the target field, here an ImageView, two TextViews and an
   * EditText.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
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
   * Clears the same four fields that bind set, so the two methods must stay in step when a view is
   * added or removed.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.id_edit_content = null;
  }
}
