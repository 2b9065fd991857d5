/*
 * Butter Knife binder for CompetitionDeclarationActivity that fills its title-bar views, the input
 * box and the counter text from the layout. bind finds each id in source and casts it to the field
 * type; Finder throws, naming the field, when a view is missing or of the wrong type. unbind nulls
 * each of the five fields again, so the activity keeps no view references afterwards.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class CompetitionDeclarationActivity$$ViewBinder<T extends CompetitionDeclarationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'mTvRight'");
    target.mTvRight = (TextView) finder.castView(view, R.id.tvRight, "field 'mTvRight'");
    view = finder.findRequiredView(source, R.id.edit_comment, "field 'edit_comment'");
    target.edit_comment = (EditText) finder.castView(view, R.id.edit_comment, "field 'edit_comment'");
    view = finder.findRequiredView(source, R.id.text_num, "field 'text_num'");
    target.text_num = (TextView) finder.castView(view, R.id.text_num, "field 'text_num'");
  }

  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.edit_comment = null;
    target.text_num = null;
  }
}
