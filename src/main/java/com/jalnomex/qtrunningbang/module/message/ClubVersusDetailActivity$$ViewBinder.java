/*
 * Binds ClubVersusDetailActivity's annotated view fields and click handlers against a layout
 * source. bind looks up each view by resource id, casts it to the field's type and stores it on
 * the target, and wires the agree and back views to the activity's click methods. unbind clears
 * the same fields. bind must therefore run after the layout is set and before the fields are read,
 * and unbind drops the references once the views are no longer in use.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ClubVersusDetailActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.message.ClubVersusDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: findRequiredView fails, using the quoted description in its message,
   * when the id is absent from source. A layout missing any of these ids stops binding at that
   * point. The single local view variable is reused for each lookup.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.start_photo, "field 'mStartPhoto'");
    target.mStartPhoto = finder.castView(view, R.id.start_photo, "field 'mStartPhoto'");
    view = finder.findRequiredView(source, R.id.start_name, "field 'mStartName'");
    target.mStartName = finder.castView(view, R.id.start_name, "field 'mStartName'");
    view = finder.findRequiredView(source, R.id.answer_photo, "field 'mAnswerPhoto'");
    target.mAnswerPhoto = finder.castView(view, R.id.answer_photo, "field 'mAnswerPhoto'");
    view = finder.findRequiredView(source, R.id.answer_name, "field 'mAnswerName'");
    target.mAnswerName = finder.castView(view, R.id.answer_name, "field 'mAnswerName'");
    view = finder.findRequiredView(source, R.id.image_status, "field 'mImageStatus'");
    target.mImageStatus = finder.castView(view, R.id.image_status, "field 'mImageStatus'");
    view = finder.findRequiredView(source, R.id.start, "field 'mStart'");
    target.mStart = finder.castView(view, R.id.start, "field 'mStart'");
    view = finder.findRequiredView(source, R.id.answer, "field 'mAnswer'");
    target.mAnswer = finder.castView(view, R.id.answer, "field 'mAnswer'");
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.type, "field 'mType'");
    target.mType = finder.castView(view, R.id.type, "field 'mType'");
    view = finder.findRequiredView(source, R.id.time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.time, "field 'mTime'");
    view = finder.findRequiredView(source, R.id.people_count, "field 'mPeopleCount'");
    target.mPeopleCount = finder.castView(view, R.id.people_count, "field 'mPeopleCount'");
    view = finder.findRequiredView(source, R.id.address, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.address, "field 'mAddress'");
    // The area views go into fields typed as plain View, so they are stored as found, with no
    // cast.
    view = finder.findRequiredView(source, R.id.agree_area, "field 'mAgreeArea'");
    target.mAgreeArea = view;
    // The agree view both fills mAgree and receives a click listener, which is why its description
    // names the field and the method together.
    view = finder.findRequiredView(source, R.id.agree, "field 'mAgree' and method 'onAgreeClick'");
    target.mAgree = finder.castView(view, R.id.agree, "field 'mAgree'");
    // The debouncing listener drops clicks that come too soon after one already handled, so a
    // quick double tap calls onAgreeClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAgreeClick();
        }
      });
    view = finder.findRequiredView(source, R.id.decline, "field 'mDecline'");
    target.mDecline = finder.castView(view, R.id.decline, "field 'mDecline'");
    view = finder.findRequiredView(source, R.id.phone_area, "field 'mPhoneArea'");
    target.mPhoneArea = view;
    view = finder.findRequiredView(source, R.id.phone_area_divider, "field 'mPhoneAreaDivider'");
    target.mPhoneAreaDivider = view;
    // The back view is looked up only for its click handler and no field keeps it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBackClick();
        }
      });
  }

  /**
   * Nulls each field that bind set; only the fields are cleared, and the listeners attached in
   * bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.mStartPhoto = null;
    target.mStartName = null;
    target.mAnswerPhoto = null;
    target.mAnswerName = null;
    target.mImageStatus = null;
    target.mStart = null;
    target.mAnswer = null;
    target.mPhone = null;
    target.mType = null;
    target.mTime = null;
    target.mPeopleCount = null;
    target.mAddress = null;
    target.mAgreeArea = null;
    target.mAgree = null;
    target.mDecline = null;
    target.mPhoneArea = null;
    target.mPhoneAreaDivider = null;
  }
}
