/*
 * Wires the comment row's holder to its layout: bind looks up the avatar, name, text and rating
 * views by id in the source, casts each to its field's type and stores it, and unbind nulls all
 * four.
 */
package com.jalnomex.qtrunningbang.module.find.peipao.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.CircleImageView;

public class PersonageRecycleAdapter$MyViewHolderComment$$ViewBinder<T extends PersonageRecycleAdapter.MyViewHolderComment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // img_dianzan has the same id as the profile row's avatar; each binder searches only the view
    // of its own row, so the two do not clash.
    view = finder.findRequiredView(source, R.id.img_dianzan, "field 'img_dianzan'");
    target.img_dianzan = finder.castView(view, R.id.img_dianzan, "field 'img_dianzan'");
    view = finder.findRequiredView(source, R.id.run_name2, "field 'run_name2'");
    target.run_name2 = finder.castView(view, R.id.run_name2, "field 'run_name2'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.id_ratingbar, "field 'id_ratingbar'");
    target.id_ratingbar = finder.castView(view, R.id.id_ratingbar, "field 'id_ratingbar'");
  }

  @Override public void unbind(T target) {
    target.img_dianzan = null;
    target.run_name2 = null;
    target.tvContent = null;
    target.id_ratingbar = null;
  }
}
