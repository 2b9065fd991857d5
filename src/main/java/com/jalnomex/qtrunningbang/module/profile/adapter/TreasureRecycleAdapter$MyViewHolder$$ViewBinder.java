/*
 * Connects the six views of a TreasureRecycleAdapter row holder to its fields through ButterKnife.
 * bind finds each id on the source view, fails with the quoted field name if the id is missing,
 * and casts the view to the field's declared type. unbind sets every field back to null.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class TreasureRecycleAdapter$MyViewHolder$$ViewBinder<T extends TreasureRecycleAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife.bind(this, itemView) in the holder's constructor leads here; findRequiredView
   * throws when the row layout lacks an id, and castView checks the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_text_date, "field 'id_text_date'");
    target.id_text_date = finder.castView(view, R.id.id_text_date, "field 'id_text_date'");
    view = finder.findRequiredView(source, R.id.id_text_time, "field 'id_text_time'");
    target.id_text_time = finder.castView(view, R.id.id_text_time, "field 'id_text_time'");
    view = finder.findRequiredView(source, R.id.id_text_money, "field 'id_text_money'");
    target.id_text_money = finder.castView(view, R.id.id_text_money, "field 'id_text_money'");
    view = finder.findRequiredView(source, R.id.id_trade_payment_type, "field 'id_trade_payment_type'");
    target.id_trade_payment_type = finder.castView(view, R.id.id_trade_payment_type, "field 'id_trade_payment_type'");
    view = finder.findRequiredView(source, R.id.id_text_title, "field 'id_text_title'");
    target.id_text_title = finder.castView(view, R.id.id_text_title, "field 'id_text_title'");
    view = finder.findRequiredView(source, R.id.id_text_line, "field 'id_text_line'");
    target.id_text_line = finder.castView(view, R.id.id_text_line, "field 'id_text_line'");
  }

  /**
   * Clears all six view references so the holder keeps no views; a later bind must run before the
   * fields are usable again.
   */
  @Override public void unbind(T target) {
    target.id_text_date = null;
    target.id_text_time = null;
    target.id_text_money = null;
    target.id_trade_payment_type = null;
    target.id_text_title = null;
    target.id_text_line = null;
  }
}
