/*
 * Binds BlackListActivity's five view fields from the source hierarchy through ButterKnife's
 * Finder, casting each one to its field type, and sets them to null on unbind. A missing id makes
 * findRequiredView fail with the quoted field name.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

public class BlackListActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.profile.BlackListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = (TextView) finder.castView(view, R.id.tvRight, "field 'tvRight'");
    // The field name and the id differ: recyclerView comes from R.id.black_list, and that view
    // must be an ElasticRecyclerView.
    view = (View) finder.findRequiredView(source, R.id.black_list, "field 'recyclerView'");
    target.recyclerView = (ElasticRecyclerView) finder.castView(view, R.id.black_list, "field 'recyclerView'");
    view = (View) finder.findRequiredView(source, R.id.no_data, "field 'no_data'");
    target.no_data = (LinearLayout) finder.castView(view, R.id.no_data, "field 'no_data'");
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order bind set them, and the activity must not use them after
    // this.
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.recyclerView = null;
    target.no_data = null;
  }
}
