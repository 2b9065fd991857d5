/*
 * Fills the two view fields of an integral-rank row holder from its inflated layout and clears
 * them again on unbind. bind looks up each view by id as a required view and casts it to the
 * field's type; unbind sets both fields back to null so the holder drops its view references.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class IntegralRankRecycleAdapter$MyViewHolder$$ViewBinder<T extends IntegralRankRecycleAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_text_type, "field 'id_text_type'");
    target.id_text_type = finder.castView(view, R.id.id_text_type, "field 'id_text_type'");
    view = finder.findRequiredView(source, R.id.id_linear_content, "field 'id_linear_content'");
    target.id_linear_content = finder.castView(view, R.id.id_linear_content, "field 'id_linear_content'");
  }

  @Override public void unbind(T target) {
    target.id_text_type = null;
    target.id_linear_content = null;
  }
}
