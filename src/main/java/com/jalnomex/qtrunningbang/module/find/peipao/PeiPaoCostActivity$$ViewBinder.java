/*
 * Connects PeiPaoCostActivity's four view fields to an inflated hierarchy and later releases them.
 * For each id, bind asks the ButterKnife Finder for a required view and casts it to the field's
 * declared type. unbind clears the same fields.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class PeiPaoCostActivity$$ViewBinder<T extends PeiPaoCostActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so the layout must contain all four ids. Binding fails at the
    // first missing id, and the quoted field description goes into that error.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.id_edit_money, "field 'id_edit_money'");
    target.id_edit_money = finder.castView(view, R.id.id_edit_money, "field 'id_edit_money'");
  }

  @Override
  public void unbind(T target) {
    // From here on the fields are null, so the activity's click handler must not run until the
    // views are bound again.
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.id_edit_money = null;
  }
}
