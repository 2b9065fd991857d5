/*
 * Binds the six views of the feedback screen into an OpinionBackActivity's fields and releases
 * them again. bind finds each required id in source with the ButterKnife finder and casts it to
 * the field's type, using the quoted field name to label an error. unbind nulls every field it
 * set, so the activity stops referencing the views after it is unbound. The target fields must
 * stay reachable from this package for the direct assignments to compile.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class OpinionBackActivity$$ViewBinder<T extends OpinionBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.edit_opinion, "field 'edit_opinion'");
    target.edit_opinion = finder.castView(view, R.id.edit_opinion, "field 'edit_opinion'");
    view = finder.findRequiredView(source, R.id.text_num, "field 'text_num'");
    target.text_num = finder.castView(view, R.id.text_num, "field 'text_num'");
    view = finder.findRequiredView(source, R.id.commit_opinion, "field 'commit_opinion'");
    target.commit_opinion = finder.castView(view, R.id.commit_opinion, "field 'commit_opinion'");
  }

  /**
   * The fields nulled here match the ones set in bind, one for one.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.edit_opinion = null;
    target.text_num = null;
    target.commit_opinion = null;
  }
}
