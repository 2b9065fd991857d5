/*
 * Binds the views of a MyViewHolder row. bind looks up fifteen views by resource id in the row's
 * source view, casts each one to its field's type and stores it on the holder. unbind sets all of
 * those fields back to null. It must run after the row layout has been inflated, because every
 * lookup is required.
 */
package com.jalnomex.qtrunningbang.module.find.peipao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.CircleImageView;

public class ByPeiPaoRecycleAdapter$MyViewHolder$$ViewBinder<T extends ByPeiPaoRecycleAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails when its id is absent from the source view, and the quoted field
   * name in the description says which binding was missing. castView then converts the found view
   * to the declared type of the target field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The order of the pairs has no effect, because each lookup depends only on its own id.
    view = finder.findRequiredView(source, R.id.id_text_date, "field 'id_text_date'");
    target.id_text_date = finder.castView(view, R.id.id_text_date, "field 'id_text_date'");
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.id_text_name, "field 'id_text_name'");
    target.id_text_name = finder.castView(view, R.id.id_text_name, "field 'id_text_name'");
    view = finder.findRequiredView(source, R.id.id_text_leve, "field 'id_text_leve'");
    target.id_text_leve = finder.castView(view, R.id.id_text_leve, "field 'id_text_leve'");
    view = finder.findRequiredView(source, R.id.id_text_time, "field 'id_text_time'");
    target.id_text_time = finder.castView(view, R.id.id_text_time, "field 'id_text_time'");
    view = finder.findRequiredView(source, R.id.id_text_age, "field 'id_text_age'");
    target.id_text_age = finder.castView(view, R.id.id_text_age, "field 'id_text_age'");
    view = finder.findRequiredView(source, R.id.id_text_type, "field 'id_text_type'");
    target.id_text_type = finder.castView(view, R.id.id_text_type, "field 'id_text_type'");
    view = finder.findRequiredView(source, R.id.id_text_address, "field 'id_text_address'");
    target.id_text_address = finder.castView(view, R.id.id_text_address, "field 'id_text_address'");
    view = finder.findRequiredView(source, R.id.id_text_day, "field 'id_text_day'");
    target.id_text_day = finder.castView(view, R.id.id_text_day, "field 'id_text_day'");
    view = finder.findRequiredView(source, R.id.id_text_pay, "field 'id_text_pay'");
    target.id_text_pay = finder.castView(view, R.id.id_text_pay, "field 'id_text_pay'");
    view = finder.findRequiredView(source, R.id.id_text_money, "field 'id_text_money'");
    target.id_text_money = finder.castView(view, R.id.id_text_money, "field 'id_text_money'");
    view = finder.findRequiredView(source, R.id.id_text_state, "field 'id_text_state'");
    target.id_text_state = finder.castView(view, R.id.id_text_state, "field 'id_text_state'");
    view = finder.findRequiredView(source, R.id.id_linear_item, "field 'id_linear_item'");
    // id_linear_item is the row container; the adapter attaches the row's item-click listener to
    // it.
    target.id_linear_item = finder.castView(view, R.id.id_linear_item, "field 'id_linear_item'");
    view = finder.findRequiredView(source, R.id.id_text_gotopay, "field 'id_text_gotopay'");
    target.id_text_gotopay = finder.castView(view, R.id.id_text_gotopay, "field 'id_text_gotopay'");
    view = finder.findRequiredView(source, R.id.id_text_phone, "field 'id_text_phone'");
    target.id_text_phone = finder.castView(view, R.id.id_text_phone, "field 'id_text_phone'");
  }

  /**
   * Nulls the same fifteen fields that bind set, so the holder stops holding the row's views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.id_text_date = null;
    target.ivHead = null;
    target.id_text_name = null;
    target.id_text_leve = null;
    target.id_text_time = null;
    target.id_text_age = null;
    target.id_text_type = null;
    target.id_text_address = null;
    target.id_text_day = null;
    target.id_text_pay = null;
    target.id_text_money = null;
    target.id_text_state = null;
    target.id_linear_item = null;
    target.id_text_gotopay = null;
    target.id_text_phone = null;
  }
}
