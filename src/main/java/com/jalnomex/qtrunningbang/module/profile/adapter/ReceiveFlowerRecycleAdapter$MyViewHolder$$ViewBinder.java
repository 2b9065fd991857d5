/*
 * Connects a receive-flower row holder to its views. bind looks up each of eight views by resource
 * id inside source, casts it to the holder field's declared type and stores it in that field.
 * unbind clears those same fields. The holder's constructor runs bind through ButterKnife.bind, so
 * every field is set before onBindViewHolder reads it.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.CircleImageView;

public class ReceiveFlowerRecycleAdapter$MyViewHolder$$ViewBinder<T extends ReceiveFlowerRecycleAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the inflated row lacks the
    // id. A layout edit that drops or renames a view therefore shows up here, not as a null later.
    view = finder.findRequiredView(source, R.id.id_text_time, "field 'id_text_time'");
    target.id_text_time = finder.castView(view, R.id.id_text_time, "field 'id_text_time'");
    view = finder.findRequiredView(source, R.id.img_dianzan, "field 'img_dianzan'");
    target.img_dianzan = finder.castView(view, R.id.img_dianzan, "field 'img_dianzan'");
    view = finder.findRequiredView(source, R.id.id_text_level, "field 'id_text_level'");
    target.id_text_level = finder.castView(view, R.id.id_text_level, "field 'id_text_level'");
    view = finder.findRequiredView(source, R.id.id_text_name, "field 'id_text_name'");
    target.id_text_name = finder.castView(view, R.id.id_text_name, "field 'id_text_name'");
    view = finder.findRequiredView(source, R.id.id_text_number, "field 'id_text_number'");
    target.id_text_number = finder.castView(view, R.id.id_text_number, "field 'id_text_number'");
    view = finder.findRequiredView(source, R.id.id_add_number, "field 'id_add_number'");
    target.id_add_number = finder.castView(view, R.id.id_add_number, "field 'id_add_number'");
    view = finder.findRequiredView(source, R.id.id_text_topline, "field 'id_text_topline'");
    target.id_text_topline = finder.castView(view, R.id.id_text_topline, "field 'id_text_topline'");
    view = finder.findRequiredView(source, R.id.id_text_bottomline, "field 'id_text_bottomline'");
    target.id_text_bottomline = finder.castView(view, R.id.id_text_bottomline, "field 'id_text_bottomline'");
  }

  /**
   * Nulls every field set in bind so the holder no longer references its views; this list matches
   * bind field for field.
   */
  @Override public void unbind(T target) {
    target.id_text_time = null;
    target.img_dianzan = null;
    target.id_text_level = null;
    target.id_text_name = null;
    target.id_text_number = null;
    target.id_add_number = null;
    target.id_text_topline = null;
    target.id_text_bottomline = null;
  }
}
