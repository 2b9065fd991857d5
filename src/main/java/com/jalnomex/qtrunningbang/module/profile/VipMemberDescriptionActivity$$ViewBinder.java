/*
 * Binds VipMemberDescriptionActivity's title bar, buy_vip button and recyclerView fields to the
 * inflated layout, and nulls the same five fields in unbind. A missing id or a wrong view type
 * throws during bind, so the layout must contain all five views with these types.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

public class VipMemberDescriptionActivity$$ViewBinder<T extends VipMemberDescriptionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = (TextView) finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.buy_vip, "field 'buy_vip'");
    target.buy_vip = (TextView) finder.castView(view, R.id.buy_vip, "field 'buy_vip'");
    // recyclerView is bound to id_list and cast to ElasticRecyclerView, so the view at that id
    // must be that class or a subclass of it.
    view = finder.findRequiredView(source, R.id.id_list, "field 'recyclerView'");
    target.recyclerView = (ElasticRecyclerView) finder.castView(view, R.id.id_list, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.buy_vip = null;
    target.recyclerView = null;
  }
}
