/*
 * Binds StartFightActivity's nine view fields to views found by id in the given source, and clears
 * them again on unbind. bind looks up each id with findRequiredView, which fails with a message
 * naming the field if the layout lacks that id. castView then converts the view to the field's
 * declared type. unbind sets every field back to null so the target no longer references the
 * views. The field list in both methods has to stay in step with the activity's @Bind fields.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class StartFightActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.find.sportsclub.StartFightActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The third argument of each call is the field label used in the error text, so it must name the
   * field that the result is assigned to.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.id_relative_type, "field 'id_relative_type'");
    target.id_relative_type = finder.castView(view, R.id.id_relative_type, "field 'id_relative_type'");
    view = finder.findRequiredView(source, R.id.id_text_type, "field 'id_text_type'");
    target.id_text_type = finder.castView(view, R.id.id_text_type, "field 'id_text_type'");
    view = finder.findRequiredView(source, R.id.id_relative_starttime, "field 'id_relative_starttime'");
    target.id_relative_starttime = finder.castView(view, R.id.id_relative_starttime, "field 'id_relative_starttime'");
    view = finder.findRequiredView(source, R.id.id_text_start_time, "field 'id_text_start_time'");
    target.id_text_start_time = finder.castView(view, R.id.id_text_start_time, "field 'id_text_start_time'");
    view = finder.findRequiredView(source, R.id.id_relative_endtime, "field 'id_relative_endtime'");
    target.id_relative_endtime = finder.castView(view, R.id.id_relative_endtime, "field 'id_relative_endtime'");
    view = finder.findRequiredView(source, R.id.id_text_end_time, "field 'id_text_end_time'");
    target.id_text_end_time = finder.castView(view, R.id.id_text_end_time, "field 'id_text_end_time'");
  }

  /**
   * Only drops the references; listeners and text already set on the views are left as they are.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.id_relative_type = null;
    target.id_text_type = null;
    target.id_relative_starttime = null;
    target.id_text_start_time = null;
    target.id_relative_endtime = null;
    target.id_text_end_time = null;
  }
}
