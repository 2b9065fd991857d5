/*
 * Connects each view field of AppealActivity to its view in the layout, and releases the views
 * again. bind looks up every id in source through the Finder, casts the view to the field's type
 * and stores it on target. unbind sets the same eight fields back to null, so the activity no
 * longer holds its views.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

/**
 * Typed on T, so one binder serves AppealActivity and any subclass of it.
 */
public class AppealActivity$$ViewBinder<T extends AppealActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the field in the given text, when the id is absent from
    // source, so binding stops at the first view the layout lacks.
    view = finder.findRequiredView(source, R.id.id_linear_image, "field 'id_linear_image'");
    target.id_linear_image = finder.castView(view, R.id.id_linear_image, "field 'id_linear_image'");
    view = finder.findRequiredView(source, R.id.id_text_number, "field 'id_text_number'");
    target.id_text_number = finder.castView(view, R.id.id_text_number, "field 'id_text_number'");
    view = finder.findRequiredView(source, R.id.id_text_apply, "field 'id_text_apply'");
    target.id_text_apply = finder.castView(view, R.id.id_text_apply, "field 'id_text_apply'");
    view = finder.findRequiredView(source, R.id.id_edit_content, "field 'id_edit_content'");
    target.id_edit_content = finder.castView(view, R.id.id_edit_content, "field 'id_edit_content'");
    view = finder.findRequiredView(source, R.id.id_text_phone, "field 'id_text_phone'");
    target.id_text_phone = finder.castView(view, R.id.id_text_phone, "field 'id_text_phone'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
  }

  /**
   * Must cover every field that bind filled; a field left out here would keep its view after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.id_linear_image = null;
    target.id_text_number = null;
    target.id_text_apply = null;
    target.id_edit_content = null;
    target.id_text_phone = null;
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
  }
}
