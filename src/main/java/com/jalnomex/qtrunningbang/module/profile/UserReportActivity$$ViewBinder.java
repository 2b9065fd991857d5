/*
 * Wires UserReportActivity's @Bind fields to the views in its inflated layout, and releases them
 * again. bind looks up each id through the ButterKnife Finder on source, casts the result to the
 * field's declared type and stores it on target. unbind sets the same 28 fields back to null. The
 * target's content layout must already be in place when bind runs, because every lookup is
 * required. The activity uses these fields in initViews and onClick, so any field added there
 * needs a matching pair of lines in bind and a null assignment in unbind.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

/**
 * Typed on T extends UserReportActivity, so one binder serves that activity and any subclass and
 * reaches its package-private view fields directly.
 */
public class UserReportActivity$$ViewBinder<T extends UserReportActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // A reused holder: each findRequiredView result is overwritten by the next one, so it carries
    // one view only between its lookup and its cast.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = (TextView) finder.castView(view, R.id.tvRight, "field 'tvRight'");
    // The eight RelativeLayout rows bound from here on are the tappable report reasons. Their
    // suffixes run one, two, three, then five to nine, and each row pairs with the id_text_* and
    // text_* views that share its suffix.
    view = finder.findRequiredView(source, R.id.id_relative_one, "field 'id_relative_one'");
    target.id_relative_one = (RelativeLayout) finder.castView(view, R.id.id_relative_one, "field 'id_relative_one'");
    view = finder.findRequiredView(source, R.id.id_relative_two, "field 'id_relative_two'");
    target.id_relative_two = (RelativeLayout) finder.castView(view, R.id.id_relative_two, "field 'id_relative_two'");
    view = finder.findRequiredView(source, R.id.id_relative_three, "field 'id_relative_three'");
    target.id_relative_three = (RelativeLayout) finder.castView(view, R.id.id_relative_three, "field 'id_relative_three'");
    view = finder.findRequiredView(source, R.id.id_relative_five, "field 'id_relative_five'");
    target.id_relative_five = (RelativeLayout) finder.castView(view, R.id.id_relative_five, "field 'id_relative_five'");
    view = finder.findRequiredView(source, R.id.id_relative_six, "field 'id_relative_six'");
    target.id_relative_six = (RelativeLayout) finder.castView(view, R.id.id_relative_six, "field 'id_relative_six'");
    view = finder.findRequiredView(source, R.id.id_relative_seven, "field 'id_relative_seven'");
    target.id_relative_seven = (RelativeLayout) finder.castView(view, R.id.id_relative_seven, "field 'id_relative_seven'");
    view = finder.findRequiredView(source, R.id.id_relative_eight, "field 'id_relative_eight'");
    target.id_relative_eight = (RelativeLayout) finder.castView(view, R.id.id_relative_eight, "field 'id_relative_eight'");
    view = finder.findRequiredView(source, R.id.id_relative_nine, "field 'id_relative_nine'");
    target.id_relative_nine = (RelativeLayout) finder.castView(view, R.id.id_relative_nine, "field 'id_relative_nine'");
    // These eight id_text_* views are later gathered into the activity's textViews array in this
    // same order, so id_text_five sits at index 3, not 4.
    view = finder.findRequiredView(source, R.id.id_text_one, "field 'id_text_one'");
    target.id_text_one = (TextView) finder.castView(view, R.id.id_text_one, "field 'id_text_one'");
    view = finder.findRequiredView(source, R.id.id_text_two, "field 'id_text_two'");
    target.id_text_two = (TextView) finder.castView(view, R.id.id_text_two, "field 'id_text_two'");
    view = finder.findRequiredView(source, R.id.id_text_three, "field 'id_text_three'");
    target.id_text_three = (TextView) finder.castView(view, R.id.id_text_three, "field 'id_text_three'");
    view = finder.findRequiredView(source, R.id.id_text_five, "field 'id_text_five'");
    target.id_text_five = (TextView) finder.castView(view, R.id.id_text_five, "field 'id_text_five'");
    view = finder.findRequiredView(source, R.id.id_text_six, "field 'id_text_six'");
    target.id_text_six = (TextView) finder.castView(view, R.id.id_text_six, "field 'id_text_six'");
    view = finder.findRequiredView(source, R.id.id_text_seven, "field 'id_text_seven'");
    target.id_text_seven = (TextView) finder.castView(view, R.id.id_text_seven, "field 'id_text_seven'");
    view = finder.findRequiredView(source, R.id.id_text_eight, "field 'id_text_eight'");
    target.id_text_eight = (TextView) finder.castView(view, R.id.id_text_eight, "field 'id_text_eight'");
    view = finder.findRequiredView(source, R.id.id_text_nine, "field 'id_text_nine'");
    target.id_text_nine = (TextView) finder.castView(view, R.id.id_text_nine, "field 'id_text_nine'");
    // The report button; unlike the rows, it has no text_* partner.
    view = finder.findRequiredView(source, R.id.id_text_report, "field 'id_text_report'");
    target.id_text_report = (TextView) finder.castView(view, R.id.id_text_report, "field 'id_text_report'");
    // The text_* views hold the reason labels whose text the activity copies into reportContent
    // when the matching row is tapped.
    view = finder.findRequiredView(source, R.id.text_one, "field 'text_one'");
    target.text_one = (TextView) finder.castView(view, R.id.text_one, "field 'text_one'");
    view = finder.findRequiredView(source, R.id.text_two, "field 'text_two'");
    target.text_two = (TextView) finder.castView(view, R.id.text_two, "field 'text_two'");
    view = finder.findRequiredView(source, R.id.text_three, "field 'text_three'");
    target.text_three = (TextView) finder.castView(view, R.id.text_three, "field 'text_three'");
    view = finder.findRequiredView(source, R.id.text_five, "field 'text_five'");
    target.text_five = (TextView) finder.castView(view, R.id.text_five, "field 'text_five'");
    view = finder.findRequiredView(source, R.id.text_six, "field 'text_six'");
    target.text_six = (TextView) finder.castView(view, R.id.text_six, "field 'text_six'");
    view = finder.findRequiredView(source, R.id.text_seven, "field 'text_seven'");
    target.text_seven = (TextView) finder.castView(view, R.id.text_seven, "field 'text_seven'");
    view = finder.findRequiredView(source, R.id.text_eight, "field 'text_eight'");
    target.text_eight = (TextView) finder.castView(view, R.id.text_eight, "field 'text_eight'");
    view = finder.findRequiredView(source, R.id.text_nine, "field 'text_nine'");
    target.text_nine = (TextView) finder.castView(view, R.id.text_nine, "field 'text_nine'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.id_relative_one = null;
    target.id_relative_two = null;
    target.id_relative_three = null;
    target.id_relative_five = null;
    target.id_relative_six = null;
    target.id_relative_seven = null;
    target.id_relative_eight = null;
    target.id_relative_nine = null;
    target.id_text_one = null;
    target.id_text_two = null;
    target.id_text_three = null;
    target.id_text_five = null;
    target.id_text_six = null;
    target.id_text_seven = null;
    target.id_text_eight = null;
    target.id_text_nine = null;
    target.id_text_report = null;
    target.text_one = null;
    target.text_two = null;
    target.text_three = null;
    target.text_five = null;
    target.text_six = null;
    target.text_seven = null;
    target.text_eight = null;
    target.text_nine = null;
  }
}
