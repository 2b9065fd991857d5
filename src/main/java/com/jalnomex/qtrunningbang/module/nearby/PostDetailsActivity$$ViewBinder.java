/*
 * Binds a PostDetailsActivity's views to its fields. bind looks up each view by resource id in the
 * source as a required view, casts it to the field's type and stores it. unbind sets the same four
 * fields back to null.
 */
package com.jalnomex.qtrunningbang.module.nearby;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class PostDetailsActivity$$ViewBinder<T extends PostDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // back is kept as a plain View, so its lookup needs no cast step.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.tvRight, "field 'mTvRight'");
    view = finder.findRequiredView(source, R.id.post_details, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.post_details, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mListView = null;
  }
}
