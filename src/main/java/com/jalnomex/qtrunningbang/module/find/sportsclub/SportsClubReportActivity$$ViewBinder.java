/*
 * Looks up each view the club report screen needs in the given source and stores it in the
 * matching field of the target activity, and later clears those fields again. bind must run before
 * the activity uses any of these fields, because its init attaches listeners to them straight
 * away. Each lookup treats the view as required, and the string passed along names the field for
 * the finder's error message if the id is not found. unbind sets every field that bind filled back
 * to null.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

/**
 * The type parameter lets this binder serve the report activity or any subclass of it, since it
 * only writes fields declared on that activity.
 */
public class SportsClubReportActivity$$ViewBinder<T extends SportsClubReportActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup: each view is found first, then castView casts it to
    // the declared type of the field.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    // Option rows are bound under the ids one, two, three, five, six and seven, the same six rows
    // the activity declares and listens to.
    view = finder.findRequiredView(source, R.id.id_relative_one, "field 'id_relative_one'");
    target.id_relative_one = finder.castView(view, R.id.id_relative_one, "field 'id_relative_one'");
    view = finder.findRequiredView(source, R.id.id_relative_two, "field 'id_relative_two'");
    target.id_relative_two = finder.castView(view, R.id.id_relative_two, "field 'id_relative_two'");
    view = finder.findRequiredView(source, R.id.id_relative_three, "field 'id_relative_three'");
    target.id_relative_three = finder.castView(view, R.id.id_relative_three, "field 'id_relative_three'");
    view = finder.findRequiredView(source, R.id.id_relative_five, "field 'id_relative_five'");
    target.id_relative_five = finder.castView(view, R.id.id_relative_five, "field 'id_relative_five'");
    view = finder.findRequiredView(source, R.id.id_relative_six, "field 'id_relative_six'");
    target.id_relative_six = finder.castView(view, R.id.id_relative_six, "field 'id_relative_six'");
    view = finder.findRequiredView(source, R.id.id_relative_seven, "field 'id_relative_seven'");
    target.id_relative_seven = finder.castView(view, R.id.id_relative_seven, "field 'id_relative_seven'");
    // The six option marker texts are bound in the same order in which the activity later copies
    // them into its textViews array.
    view = finder.findRequiredView(source, R.id.id_text_one, "field 'id_text_one'");
    target.id_text_one = finder.castView(view, R.id.id_text_one, "field 'id_text_one'");
    view = finder.findRequiredView(source, R.id.id_text_two, "field 'id_text_two'");
    target.id_text_two = finder.castView(view, R.id.id_text_two, "field 'id_text_two'");
    view = finder.findRequiredView(source, R.id.id_text_three, "field 'id_text_three'");
    target.id_text_three = finder.castView(view, R.id.id_text_three, "field 'id_text_three'");
    view = finder.findRequiredView(source, R.id.id_text_five, "field 'id_text_five'");
    target.id_text_five = finder.castView(view, R.id.id_text_five, "field 'id_text_five'");
    view = finder.findRequiredView(source, R.id.id_text_six, "field 'id_text_six'");
    target.id_text_six = finder.castView(view, R.id.id_text_six, "field 'id_text_six'");
    view = finder.findRequiredView(source, R.id.id_text_seven, "field 'id_text_seven'");
    target.id_text_seven = finder.castView(view, R.id.id_text_seven, "field 'id_text_seven'");
    // The report button text is bound last and is required like every other view here.
    view = finder.findRequiredView(source, R.id.id_text_report, "field 'id_text_report'");
    target.id_text_report = finder.castView(view, R.id.id_text_report, "field 'id_text_report'");
  }

  @Override
  public void unbind(T target) {
    // Clears all sixteen fields that bind assigned, in the same order, so a field added to bind
    // also needs a matching line here.
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.id_relative_one = null;
    target.id_relative_two = null;
    target.id_relative_three = null;
    target.id_relative_five = null;
    target.id_relative_six = null;
    target.id_relative_seven = null;
    target.id_text_one = null;
    target.id_text_two = null;
    target.id_text_three = null;
    target.id_text_five = null;
    target.id_text_six = null;
    target.id_text_seven = null;
    target.id_text_report = null;
  }
}
