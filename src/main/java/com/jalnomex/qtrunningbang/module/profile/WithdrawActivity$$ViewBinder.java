/*
 * Fills the eleven view fields of WithdrawActivity from a layout and clears them again. bind looks
 * up each id in the source, casts the view to the field's declared widget type and stores it on
 * the target. unbind sets the same eleven fields to null. A field added to or renamed in the
 * activity needs a matching pair of lines in both methods.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class WithdrawActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.profile.WithdrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is what the error names when the id is missing or the view has
    // another type, so each lookup fails loudly instead of leaving the field null.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = (TextView) finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = (View) finder.findRequiredView(source, R.id.id_relative_zhifubao, "field 'id_relative_zhifubao'");
    target.id_relative_zhifubao = (RelativeLayout) finder.castView(view, R.id.id_relative_zhifubao, "field 'id_relative_zhifubao'");
    view = (View) finder.findRequiredView(source, R.id.id_relative_weixin, "field 'id_relative_weixin'");
    target.id_relative_weixin = (RelativeLayout) finder.castView(view, R.id.id_relative_weixin, "field 'id_relative_weixin'");
    view = (View) finder.findRequiredView(source, R.id.id_text_zhifubao, "field 'id_text_zhifubao'");
    target.id_text_zhifubao = (TextView) finder.castView(view, R.id.id_text_zhifubao, "field 'id_text_zhifubao'");
    view = (View) finder.findRequiredView(source, R.id.id_text_weixin, "field 'id_text_weixin'");
    target.id_text_weixin = (TextView) finder.castView(view, R.id.id_text_weixin, "field 'id_text_weixin'");
    view = (View) finder.findRequiredView(source, R.id.id_edit_money, "field 'id_edit_money'");
    target.id_edit_money = (EditText) finder.castView(view, R.id.id_edit_money, "field 'id_edit_money'");
    view = (View) finder.findRequiredView(source, R.id.id_text_money, "field 'id_text_money'");
    target.id_text_money = (TextView) finder.castView(view, R.id.id_text_money, "field 'id_text_money'");
    view = (View) finder.findRequiredView(source, R.id.id_text_affirm, "field 'id_text_affirm'");
    target.id_text_affirm = (TextView) finder.castView(view, R.id.id_text_affirm, "field 'id_text_affirm'");
    // id_image_lucency is bound like the others; the activity shows it only while its confirmation
    // popup is open.
    view = (View) finder.findRequiredView(source, R.id.id_image_lucency, "field 'id_image_lucency'");
    target.id_image_lucency = (ImageView) finder.castView(view, R.id.id_image_lucency, "field 'id_image_lucency'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is cleared here, so nothing the activity reaches after
    // unbinding points at the old view tree.
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.id_relative_zhifubao = null;
    target.id_relative_weixin = null;
    target.id_text_zhifubao = null;
    target.id_text_weixin = null;
    target.id_edit_money = null;
    target.id_text_money = null;
    target.id_text_affirm = null;
    target.id_image_lucency = null;
  }
}
