/*
 * Connects BodyDataActivity's view fields to the widgets in its layout. bind looks up each id in
 * the source, casts the view to the field's declared type and stores it on the target. unbind sets
 * the same six fields back to null so the activity stops holding the widgets. bind must run before
 * the activity reads any of these fields.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.view.View;

import com.jalnomex.qtrunningbang.R;

public class BodyDataActivity$$ViewBinder<T extends BodyDataActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
      View view;
      // findRequiredView fails with the quoted field description when the id is missing from the
      // layout, so binding stops there rather than leaving the field null.
      view = finder.findRequiredView(source, R.id.back, "field 'back'");
      target.back = finder.castView(view, R.id.back, "field 'back'");
      view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
      target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
      view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
      target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
      view = finder.findRequiredView(source, R.id.id_edit_age, "field 'id_edit_age'");
      target.id_edit_age = finder.castView(view, R.id.id_edit_age, "field 'id_edit_age'");
      view = finder.findRequiredView(source, R.id.id_edit_height, "field 'id_edit_height'");
      target.id_edit_height = finder.castView(view, R.id.id_edit_height, "field 'id_edit_height'");
      view = finder.findRequiredView(source, R.id.id_edit_wight, "field 'id_edit_wight'");
      target.id_edit_wight = finder.castView(view, R.id.id_edit_wight, "field 'id_edit_wight'");
    }

    @Override
    public void unbind(final T target) {
      target.back = null;
      target.tvTitle = null;
      target.tvRight = null;
      target.id_edit_age = null;
      target.id_edit_height = null;
      target.id_edit_wight = null;
    }
}
