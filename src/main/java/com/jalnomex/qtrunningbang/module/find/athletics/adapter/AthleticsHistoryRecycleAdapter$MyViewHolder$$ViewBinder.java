/*
 * Connects the eight view fields of an AthleticsHistoryRecycleAdapter row holder to the views with
 * matching ids in a row, and disconnects them again. bind finds each view with findRequiredView,
 * which throws if the id is absent from the source. It then casts the view to the field's declared
 * type with castView and assigns it. unbind sets each of those fields back to null so the holder
 * stops holding the row's views. The two methods must list the same fields, so a field added to
 * the holder needs a line in each.
 */
package com.jalnomex.qtrunningbang.module.find.athletics.adapter;

import android.view.View;

import com.jalnomex.qtrunningbang.R;

// Generated code from Butter Knife. Do not modify!
public class AthleticsHistoryRecycleAdapter$MyViewHolder$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.find.athletics.adapter.AthleticsHistoryRecycleAdapter.MyViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string only names the field in the error raised when the view is missing or of the wrong
    // type.
    view = finder.findRequiredView(source, R.id.sports_image, "field 'sports_image'");
    target.sports_image = finder.castView(view, R.id.sports_image, "field 'sports_image'");
    view = finder.findRequiredView(source, R.id.tag, "field 'tag'");
    target.tag = finder.castView(view, R.id.tag, "field 'tag'");
    view = finder.findRequiredView(source, R.id.sports_title, "field 'sports_title'");
    target.sports_title = finder.castView(view, R.id.sports_title, "field 'sports_title'");
    view = finder.findRequiredView(source, R.id.run_coin, "field 'run_coin'");
    target.run_coin = finder.castView(view, R.id.run_coin, "field 'run_coin'");
    view = finder.findRequiredView(source, R.id.run_persion_num, "field 'run_persion_num'");
    target.run_persion_num = finder.castView(view, R.id.run_persion_num, "field 'run_persion_num'");
    view = finder.findRequiredView(source, R.id.id_text_trophy, "field 'id_text_trophy'");
    target.id_text_trophy = finder.castView(view, R.id.id_text_trophy, "field 'id_text_trophy'");
    view = finder.findRequiredView(source, R.id.id_iamge_type, "field 'id_iamge_type'");
    target.id_iamge_type = finder.castView(view, R.id.id_iamge_type, "field 'id_iamge_type'");
    view = finder.findRequiredView(source, R.id.view_layout, "field 'view_layout'");
    target.view_layout = finder.castView(view, R.id.view_layout, "field 'view_layout'");
  }

  /**
   * Clears exactly the eight fields that bind assigned, in the same order.
   */
  @Override public void unbind(T target) {
    target.sports_image = null;
    target.tag = null;
    target.sports_title = null;
    target.run_coin = null;
    target.run_persion_num = null;
    target.id_text_trophy = null;
    target.id_iamge_type = null;
    target.view_layout = null;
  }
}
