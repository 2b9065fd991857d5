/*
 * Connects eight fields of CommentListActivity to views in its layout for ButterKnife. bind finds
 * each id as a required view, casts it to the field's type and assigns it, and unbind sets the
 * same eight fields back to null. Several field names differ from their ids, such as comment_list
 * filling mRecyclerView and back filling mBack, so the quoted description names the field, not the
 * id.
 */
package com.jalnomex.qtrunningbang.module.find;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

public class CommentListActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.find.CommentListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id or a type mismatch fails the whole bind with that field's description. bind must
   * finish before the activity's init touches these fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.tvRight, "field 'mTvRight'");
    view = finder.findRequiredView(source, R.id.comment_button, "field 'mCommentBtn'");
    target.mCommentBtn = finder.castView(view, R.id.comment_button, "field 'mCommentBtn'");
    view = finder.findRequiredView(source, R.id.id_ratingbar, "field 'id_ratingbar'");
    target.id_ratingbar = finder.castView(view, R.id.id_ratingbar, "field 'id_ratingbar'");
    view = finder.findRequiredView(source, R.id.text_grade, "field 'text_grade'");
    target.text_grade = finder.castView(view, R.id.text_grade, "field 'text_grade'");
    view = finder.findRequiredView(source, R.id.comment_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.comment_list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  /**
   * Clears every field that bind set, so the target holds no view references and each field reads
   * null afterwards.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mCommentBtn = null;
    target.id_ratingbar = null;
    target.text_grade = null;
    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
