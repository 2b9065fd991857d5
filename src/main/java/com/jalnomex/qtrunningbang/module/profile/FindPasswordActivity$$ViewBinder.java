/*
 * Copies the title-bar views and the three verification-code views of a FindPasswordActivity out
 * of its layout into the activity's fields, and clears them again on unbind.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class FindPasswordActivity$$ViewBinder<T extends FindPasswordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is fetched by id from source, then cast to the type of its target field. A missing
   * id makes findRequiredView fail, naming the field in quotes, so the activity's layout must
   * contain all six ids for binding to finish.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.id_edit_verify, "field 'id_edit_verify'");
    target.id_edit_verify = finder.castView(view, R.id.id_edit_verify, "field 'id_edit_verify'");
    view = finder.findRequiredView(source, R.id.id_text_put, "field 'id_text_put'");
    target.id_text_put = finder.castView(view, R.id.id_text_put, "field 'id_text_put'");
    view = finder.findRequiredView(source, R.id.id_text_verify, "field 'id_text_verify'");
    target.id_text_verify = finder.castView(view, R.id.id_text_verify, "field 'id_text_verify'");
  }

  /**
   * Sets all six bound fields back to null so the activity stops referring to its views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.id_edit_verify = null;
    target.id_text_put = null;
    target.id_text_verify = null;
  }
}
