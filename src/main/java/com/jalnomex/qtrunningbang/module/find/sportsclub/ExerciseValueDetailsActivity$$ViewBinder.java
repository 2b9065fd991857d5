/*
 * Wires the exercise-value details screen's views into the activity's package-visible fields
 * through ButterKnife. bind looks up each of the six views by resource id in the source and casts
 * it to the field's type. unbind clears the same six fields. bind has to run before the activity's
 * init touches any of them.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

public class ExerciseValueDetailsActivity$$ViewBinder<T extends ExerciseValueDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // field in that failure; castView does the same when the found view is not of the field's
    // type.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.id_text_group_number, "field 'mClubValue'");
    target.mClubValue = finder.castView(view, R.id.id_text_group_number, "field 'mClubValue'");
    view = finder.findRequiredView(source, R.id.id_text_mynumber, "field 'mMyValue'");
    target.mMyValue = finder.castView(view, R.id.id_text_mynumber, "field 'mMyValue'");
    view = finder.findRequiredView(source, R.id.elastic_recycleview, "field 'elastic_recycleview'");
    target.elastic_recycleview = finder.castView(view, R.id.elastic_recycleview, "field 'elastic_recycleview'");
  }

  /**
   * Sets to null exactly the fields that bind filled, so any later use of them throws a
   * NullPointerException instead of reaching a released view.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.mClubValue = null;
    target.mMyValue = null;
    target.elastic_recycleview = null;
  }
}
