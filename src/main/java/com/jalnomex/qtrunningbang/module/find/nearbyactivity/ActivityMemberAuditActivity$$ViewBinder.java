/*
 * Attaches the audit screen's eleven view fields to their views after layout inflation, and
 * detaches them again. bind runs the same two steps for each id: findRequiredView fetches the view
 * from the source, then castView assigns it to the target field with that field's type. unbind
 * nulls the same eleven fields, so the target no longer holds references to views it does not own.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ActivityMemberAuditActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.find.nearbyactivity.ActivityMemberAuditActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a field description such as "field 'back'", which ButterKnife puts in its
   * error message when a required id is absent or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one local view is reused for every lookup; only the target fields keep the views.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.img_dianzan, "field 'img_dianzan'");
    target.img_dianzan = finder.castView(view, R.id.img_dianzan, "field 'img_dianzan'");
    view = finder.findRequiredView(source, R.id.id_text_name, "field 'id_text_name'");
    target.id_text_name = finder.castView(view, R.id.id_text_name, "field 'id_text_name'");
    view = finder.findRequiredView(source, R.id.id_text_sex, "field 'id_text_sex'");
    target.id_text_sex = finder.castView(view, R.id.id_text_sex, "field 'id_text_sex'");
    view = finder.findRequiredView(source, R.id.id_text_type, "field 'id_text_type'");
    target.id_text_type = finder.castView(view, R.id.id_text_type, "field 'id_text_type'");
    view = finder.findRequiredView(source, R.id.id_text_phone, "field 'id_text_phone'");
    target.id_text_phone = finder.castView(view, R.id.id_text_phone, "field 'id_text_phone'");
    view = finder.findRequiredView(source, R.id.id_text_content, "field 'id_text_content'");
    target.id_text_content = finder.castView(view, R.id.id_text_content, "field 'id_text_content'");
    view = finder.findRequiredView(source, R.id.id_text_refuse, "field 'id_text_refuse'");
    target.id_text_refuse = finder.castView(view, R.id.id_text_refuse, "field 'id_text_refuse'");
    view = finder.findRequiredView(source, R.id.id_text_pass, "field 'id_text_pass'");
    target.id_text_pass = finder.castView(view, R.id.id_text_pass, "field 'id_text_pass'");
  }

  /**
   * Nulls every field that bind set, in the same order; after this the activity must not touch
   * those views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.img_dianzan = null;
    target.id_text_name = null;
    target.id_text_sex = null;
    target.id_text_type = null;
    target.id_text_phone = null;
    target.id_text_content = null;
    target.id_text_refuse = null;
    target.id_text_pass = null;
  }
}
