/*
 * Copies the back button, title, right-hand text and task list from the layout into
 * DailyTaskActivity's fields, and nulls the same four fields on unbind. A missing id fails with an
 * error that names the field.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class DailyTaskActivity$$ViewBinder<T extends DailyTaskActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Id and field names differ here, for example R.id.back fills mBack, so the quoted string must
    // match the field rather than the id.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.tvRight, "field 'mTvRight'");
    view = finder.findRequiredView(source, R.id.daily_task_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.daily_task_list, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.recyclerView = null;
  }
}
