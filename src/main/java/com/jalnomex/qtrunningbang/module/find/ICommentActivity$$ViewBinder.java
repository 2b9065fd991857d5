/*
 * Connects the comment screen's eight view fields to the views in its layout and releases them
 * again. bind looks up each view by id and casts it to the field's type, and unbind sets each of
 * those fields back to null so the activity stops holding the views.
 */
package com.jalnomex.qtrunningbang.module.find;

import android.view.View;

import com.jalnomex.qtrunningbang.R;

public class ICommentActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.find.ICommentActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView fails with the quoted field description if the id
   * is not found in source, and castView fails with the same description if the found view is not
   * of the field's declared type.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.tvRight, "field 'mTvRight'");
    view = finder.findRequiredView(source, R.id.text_num, "field 'text_num'");
    target.text_num = finder.castView(view, R.id.text_num, "field 'text_num'");
    view = finder.findRequiredView(source, R.id.edit_comment, "field 'edit_comment'");
    target.edit_comment = finder.castView(view, R.id.edit_comment, "field 'edit_comment'");
    view = finder.findRequiredView(source, R.id.textAddImage, "field 'textAddImage'");
    target.textAddImage = finder.castView(view, R.id.textAddImage, "field 'textAddImage'");
    view = finder.findRequiredView(source, R.id.id_ratingbar, "field 'id_ratingbar'");
    target.id_ratingbar = finder.castView(view, R.id.id_ratingbar, "field 'id_ratingbar'");
    view = finder.findRequiredView(source, R.id.elastic_recycleview, "field 'elastic_recycleview'");
    target.elastic_recycleview = finder.castView(view, R.id.elastic_recycleview, "field 'elastic_recycleview'");
  }

  /**
   * Nulls exactly the eight fields that bind sets, so a field added to bind must also be cleared
   * here.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.text_num = null;
    target.edit_comment = null;
    target.textAddImage = null;
    target.id_ratingbar = null;
    target.elastic_recycleview = null;
  }
}
