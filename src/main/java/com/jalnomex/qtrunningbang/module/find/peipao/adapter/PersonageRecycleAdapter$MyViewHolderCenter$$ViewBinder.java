/*
 * Wires the profile row's holder to its layout. bind looks up fifteen views by id in the source,
 * casts each to the type of the matching field and stores it on the target. unbind nulls the same
 * fifteen fields, so the holder no longer refers to the row's views. The two methods must name the
 * same fields: a new field on the holder needs both a lookup here and a reset in unbind.
 */
package com.jalnomex.qtrunningbang.module.find.peipao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.CircleImageView;

public class PersonageRecycleAdapter$MyViewHolderCenter$$ViewBinder<T extends PersonageRecycleAdapter.MyViewHolderCenter> implements ButterKnife.ViewBinder<T> {
  /**
   * The third argument names the field, so a failed lookup or cast can report which field it was
   * meant for.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView returns the view typed to the target field, so img_dianzan receives a
    // CircleImageView and id_linear_address a LinearLayout without an explicit cast; a view of
    // another class fails at this step.
    view = finder.findRequiredView(source, R.id.img_dianzan, "field 'img_dianzan'");
    target.img_dianzan = finder.castView(view, R.id.img_dianzan, "field 'img_dianzan'");
    view = finder.findRequiredView(source, R.id.id_text_name, "field 'id_text_name'");
    target.id_text_name = finder.castView(view, R.id.id_text_name, "field 'id_text_name'");
    view = finder.findRequiredView(source, R.id.id_text_age, "field 'id_text_age'");
    target.id_text_age = finder.castView(view, R.id.id_text_age, "field 'id_text_age'");
    view = finder.findRequiredView(source, R.id.id_image_medal, "field 'id_image_medal'");
    target.id_image_medal = finder.castView(view, R.id.id_image_medal, "field 'id_image_medal'");
    view = finder.findRequiredView(source, R.id.id_text_coach, "field 'id_text_coach'");
    target.id_text_coach = finder.castView(view, R.id.id_text_coach, "field 'id_text_coach'");
    view = finder.findRequiredView(source, R.id.id_text_height, "field 'id_text_height'");
    target.id_text_height = finder.castView(view, R.id.id_text_height, "field 'id_text_height'");
    view = finder.findRequiredView(source, R.id.id_text_weight, "field 'id_text_weight'");
    target.id_text_weight = finder.castView(view, R.id.id_text_weight, "field 'id_text_weight'");
    view = finder.findRequiredView(source, R.id.id_text_money, "field 'id_text_money'");
    target.id_text_money = finder.castView(view, R.id.id_text_money, "field 'id_text_money'");
    // id_linear_address is the container whose child rows the adapter clears and refills on every
    // bind of the profile row.
    view = finder.findRequiredView(source, R.id.id_linear_address, "field 'id_linear_address'");
    target.id_linear_address = finder.castView(view, R.id.id_linear_address, "field 'id_linear_address'");
    view = finder.findRequiredView(source, R.id.id_text_time, "field 'id_text_time'");
    target.id_text_time = finder.castView(view, R.id.id_text_time, "field 'id_text_time'");
    view = finder.findRequiredView(source, R.id.id_relative_time, "field 'id_relative_time'");
    target.id_relative_time = finder.castView(view, R.id.id_relative_time, "field 'id_relative_time'");
    view = finder.findRequiredView(source, R.id.id_text_introduce, "field 'id_text_introduce'");
    target.id_text_introduce = finder.castView(view, R.id.id_text_introduce, "field 'id_text_introduce'");
    view = finder.findRequiredView(source, R.id.id_text_star, "field 'id_text_star'");
    target.id_text_star = finder.castView(view, R.id.id_text_star, "field 'id_text_star'");
    // id_relative_unfold and id_open_arrows are the tap target and arrow icon that expand or
    // collapse the introduction text bound just above.
    view = finder.findRequiredView(source, R.id.id_relative_unfold, "field 'id_relative_unfold'");
    target.id_relative_unfold = finder.castView(view, R.id.id_relative_unfold, "field 'id_relative_unfold'");
    view = finder.findRequiredView(source, R.id.id_open_arrows, "field 'id_open_arrows'");
    target.id_open_arrows = finder.castView(view, R.id.id_open_arrows, "field 'id_open_arrows'");
  }

  /**
   * Clears every reference that bind set, in the same order; the holder's fields then stay null
   * until bind runs again.
   */
  @Override public void unbind(T target) {
    target.img_dianzan = null;
    target.id_text_name = null;
    target.id_text_age = null;
    target.id_image_medal = null;
    target.id_text_coach = null;
    target.id_text_height = null;
    target.id_text_weight = null;
    target.id_text_money = null;
    target.id_linear_address = null;
    target.id_text_time = null;
    target.id_relative_time = null;
    target.id_text_introduce = null;
    target.id_text_star = null;
    target.id_relative_unfold = null;
    target.id_open_arrows = null;
  }
}
