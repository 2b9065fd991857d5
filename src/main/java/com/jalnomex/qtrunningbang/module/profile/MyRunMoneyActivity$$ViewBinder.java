/*
 * Binds the six views of the run-gold screen into the matching fields of a MyRunMoneyActivity.
 * bind looks up each id in source through the ButterKnife finder, requires it to exist, and casts
 * it to the field's type; the quoted field name is the label used if a view is missing or has the
 * wrong type. unbind sets the same fields back to null so the activity no longer holds the views.
 * The fields it writes must stay non-private in MyRunMoneyActivity, because this class assigns
 * them directly from the same package.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

public class MyRunMoneyActivity$$ViewBinder<T extends MyRunMoneyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The order of lookups does not matter, but every id here must exist in the layout the
    // activity inflated, or binding stops at the first missing one.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.id_tv_ruleNum, "field 'id_tv_ruleNum'");
    target.id_tv_ruleNum = finder.castView(view, R.id.id_tv_ruleNum, "field 'id_tv_ruleNum'");
    view = finder.findRequiredView(source, R.id.id_tv_rule, "field 'id_tv_rule'");
    target.id_tv_rule = finder.castView(view, R.id.id_tv_rule, "field 'id_tv_rule'");
    view = finder.findRequiredView(source, R.id.elastic_recycleview, "field 'elastic_recycleview'");
    target.elastic_recycleview = finder.castView(view, R.id.elastic_recycleview, "field 'elastic_recycleview'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.id_tv_ruleNum = null;
    target.id_tv_rule = null;
    target.elastic_recycleview = null;
  }
}
