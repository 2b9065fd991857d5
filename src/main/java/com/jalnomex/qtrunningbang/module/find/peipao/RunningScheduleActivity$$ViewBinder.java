/*
 * Connects RunningScheduleActivity's twenty view fields to an inflated layout, and lets go of them
 * again. The fields are the title bar, the list, the next and time labels, and a text view and a
 * LinearLayout for each of the seven weekdays. bind finds each id with the ButterKnife Finder and
 * casts the view to the field's type. unbind sets the same twenty fields to null.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

/**
 * The type bound lets the binder fill RunningScheduleActivity or any subclass of it. It writes the
 * package-visible fields of that class directly.
 */
public class RunningScheduleActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.find.peipao.RunningScheduleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: if an id is missing from source, or the view is of another type,
    // binding fails, and the quoted field name appears in the error.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = (TextView) finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = (View) finder.findRequiredView(source, R.id.elastic_recycleview, "field 'elastic_recycleview'");
    target.elastic_recycleview = (ElasticRecyclerView) finder.castView(view, R.id.elastic_recycleview, "field 'elastic_recycleview'");
    view = (View) finder.findRequiredView(source, R.id.id_text_next, "field 'id_text_next'");
    target.id_text_next = (TextView) finder.castView(view, R.id.id_text_next, "field 'id_text_next'");
    view = (View) finder.findRequiredView(source, R.id.id_text_time, "field 'id_text_time'");
    target.id_text_time = (TextView) finder.castView(view, R.id.id_text_time, "field 'id_text_time'");
    // The seven weekday text views, from Sunday to Saturday, are the ones the activity collects
    // into its tab array in index order 0 to 6.
    view = (View) finder.findRequiredView(source, R.id.id_text_sun, "field 'id_text_sun'");
    target.id_text_sun = (TextView) finder.castView(view, R.id.id_text_sun, "field 'id_text_sun'");
    view = (View) finder.findRequiredView(source, R.id.id_text_Monday, "field 'id_text_Monday'");
    target.id_text_Monday = (TextView) finder.castView(view, R.id.id_text_Monday, "field 'id_text_Monday'");
    view = (View) finder.findRequiredView(source, R.id.id_text_Tuesday, "field 'id_text_Tuesday'");
    target.id_text_Tuesday = (TextView) finder.castView(view, R.id.id_text_Tuesday, "field 'id_text_Tuesday'");
    view = (View) finder.findRequiredView(source, R.id.id_text_Wednesday, "field 'id_text_Wednesday'");
    target.id_text_Wednesday = (TextView) finder.castView(view, R.id.id_text_Wednesday, "field 'id_text_Wednesday'");
    view = (View) finder.findRequiredView(source, R.id.id_text_Thursday, "field 'id_text_Thursday'");
    target.id_text_Thursday = (TextView) finder.castView(view, R.id.id_text_Thursday, "field 'id_text_Thursday'");
    view = (View) finder.findRequiredView(source, R.id.id_text_Friday, "field 'id_text_Friday'");
    target.id_text_Friday = (TextView) finder.castView(view, R.id.id_text_Friday, "field 'id_text_Friday'");
    view = (View) finder.findRequiredView(source, R.id.id_text_Saturday, "field 'id_text_Saturday'");
    target.id_text_Saturday = (TextView) finder.castView(view, R.id.id_text_Saturday, "field 'id_text_Saturday'");
    // The weekday LinearLayouts are the click targets. The activity's onClick switches on these
    // ids, not on the text view ids.
    view = (View) finder.findRequiredView(source, R.id.id_linear_sun, "field 'id_linear_sun'");
    target.id_linear_sun = (LinearLayout) finder.castView(view, R.id.id_linear_sun, "field 'id_linear_sun'");
    view = (View) finder.findRequiredView(source, R.id.id_linear_Monday, "field 'id_linear_Monday'");
    target.id_linear_Monday = (LinearLayout) finder.castView(view, R.id.id_linear_Monday, "field 'id_linear_Monday'");
    view = (View) finder.findRequiredView(source, R.id.id_linear_Tuesday, "field 'id_linear_Tuesday'");
    target.id_linear_Tuesday = (LinearLayout) finder.castView(view, R.id.id_linear_Tuesday, "field 'id_linear_Tuesday'");
    view = (View) finder.findRequiredView(source, R.id.id_linear_Wednesday, "field 'id_linear_Wednesday'");
    target.id_linear_Wednesday = (LinearLayout) finder.castView(view, R.id.id_linear_Wednesday, "field 'id_linear_Wednesday'");
    view = (View) finder.findRequiredView(source, R.id.id_linear_Thursday, "field 'id_linear_Thursday'");
    target.id_linear_Thursday = (LinearLayout) finder.castView(view, R.id.id_linear_Thursday, "field 'id_linear_Thursday'");
    view = (View) finder.findRequiredView(source, R.id.id_linear_Friday, "field 'id_linear_Friday'");
    target.id_linear_Friday = (LinearLayout) finder.castView(view, R.id.id_linear_Friday, "field 'id_linear_Friday'");
    view = (View) finder.findRequiredView(source, R.id.id_linear_Saturday, "field 'id_linear_Saturday'");
    target.id_linear_Saturday = (LinearLayout) finder.castView(view, R.id.id_linear_Saturday, "field 'id_linear_Saturday'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind field for field, so a view added there needs a null assignment here.
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.elastic_recycleview = null;
    target.id_text_next = null;
    target.id_text_time = null;
    target.id_text_sun = null;
    target.id_text_Monday = null;
    target.id_text_Tuesday = null;
    target.id_text_Wednesday = null;
    target.id_text_Thursday = null;
    target.id_text_Friday = null;
    target.id_text_Saturday = null;
    target.id_linear_sun = null;
    target.id_linear_Monday = null;
    target.id_linear_Tuesday = null;
    target.id_linear_Wednesday = null;
    target.id_linear_Thursday = null;
    target.id_linear_Friday = null;
    target.id_linear_Saturday = null;
  }
}
