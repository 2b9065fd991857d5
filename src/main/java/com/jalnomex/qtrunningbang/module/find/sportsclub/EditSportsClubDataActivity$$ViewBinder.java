/*
 * Connects the edit-club screen's fields to the views in its layout. bind looks up each required
 * view by its id in source, casts it to the field's declared type and stores it on the target.
 * unbind clears the same thirteen fields. bind has to run once the layout is in place and before
 * the activity touches any of these fields, and after unbind the target no longer holds references
 * to the views.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class EditSportsClubDataActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.find.sportsclub.EditSportsClubDataActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view goes through findRequiredView, so an id missing from the layout fails with the
   * quoted field description instead of leaving a null field. castView then applies the field's
   * declared type, for example CircleImageView for img_dianzan and EditText for the two edit
   * fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.id_image_dim, "field 'id_image_dim'");
    target.id_image_dim = finder.castView(view, R.id.id_image_dim, "field 'id_image_dim'");
    view = finder.findRequiredView(source, R.id.img_dianzan, "field 'img_dianzan'");
    target.img_dianzan = finder.castView(view, R.id.img_dianzan, "field 'img_dianzan'");
    view = finder.findRequiredView(source, R.id.id_edit_name, "field 'id_edit_name'");
    target.id_edit_name = finder.castView(view, R.id.id_edit_name, "field 'id_edit_name'");
    view = finder.findRequiredView(source, R.id.id_edit_slogan, "field 'id_edit_slogan'");
    target.id_edit_slogan = finder.castView(view, R.id.id_edit_slogan, "field 'id_edit_slogan'");
    view = finder.findRequiredView(source, R.id.id_relative_type, "field 'id_relative_type'");
    target.id_relative_type = finder.castView(view, R.id.id_relative_type, "field 'id_relative_type'");
    view = finder.findRequiredView(source, R.id.id_text_type, "field 'id_text_type'");
    target.id_text_type = finder.castView(view, R.id.id_text_type, "field 'id_text_type'");
    view = finder.findRequiredView(source, R.id.id_relative_address, "field 'id_relative_address'");
    target.id_relative_address = finder.castView(view, R.id.id_relative_address, "field 'id_relative_address'");
    view = finder.findRequiredView(source, R.id.id_text_address, "field 'id_text_address'");
    target.id_text_address = finder.castView(view, R.id.id_text_address, "field 'id_text_address'");
    view = finder.findRequiredView(source, R.id.id_text_bulletin, "field 'id_text_bulletin'");
    target.id_text_bulletin = finder.castView(view, R.id.id_text_bulletin, "field 'id_text_bulletin'");
    view = finder.findRequiredView(source, R.id.id_text_referral, "field 'id_text_referral'");
    target.id_text_referral = finder.castView(view, R.id.id_text_referral, "field 'id_text_referral'");
  }

  /**
   * Nulls exactly the fields that bind set, in the same order, so the target must not use any of
   * them again until bind runs again.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.id_image_dim = null;
    target.img_dianzan = null;
    target.id_edit_name = null;
    target.id_edit_slogan = null;
    target.id_relative_type = null;
    target.id_text_type = null;
    target.id_relative_address = null;
    target.id_text_address = null;
    target.id_text_bulletin = null;
    target.id_text_referral = null;
  }
}
