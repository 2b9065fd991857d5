/*
 * Binds the five views of the payment settings screen into a PaymentManageActivity's fields and
 * clears them again. bind requires each id to exist in source and casts the found view to the
 * field's type, with the quoted name labelling any error. unbind nulls the same five fields, so
 * the activity holds no views after it is unbound. The fields must be visible from this package
 * for these direct assignments.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class PaymentManageActivity$$ViewBinder<T extends PaymentManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.id_relative_amend, "field 'id_relative_amend'");
    target.id_relative_amend = finder.castView(view, R.id.id_relative_amend, "field 'id_relative_amend'");
    view = finder.findRequiredView(source, R.id.id_relative_find, "field 'id_relative_find'");
    target.id_relative_find = finder.castView(view, R.id.id_relative_find, "field 'id_relative_find'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.id_relative_amend = null;
    target.id_relative_find = null;
  }
}
