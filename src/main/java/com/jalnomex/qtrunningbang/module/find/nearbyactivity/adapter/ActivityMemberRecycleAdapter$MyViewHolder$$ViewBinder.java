/*
 * Looks up each of MyViewHolder's eight views by id in the inflated member row, casts it to the
 * field's type and stores it; unbind sets all eight back to null. Each lookup is required, so a
 * layout missing any of these ids fails binding rather than leaving a null field.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.CircleImageView;

public class ActivityMemberRecycleAdapter$MyViewHolder$$ViewBinder<T extends ActivityMemberRecycleAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.img_dianzan, "field 'img_dianzan'");
    // The avatar is cast to the app's CircleImageView, so the layout must use that class for this
    // id.
    target.img_dianzan = (CircleImageView) finder.castView(view, R.id.img_dianzan, "field 'img_dianzan'");
    view = (View) finder.findRequiredView(source, R.id.id_text_name, "field 'id_text_name'");
    target.id_text_name = (TextView) finder.castView(view, R.id.id_text_name, "field 'id_text_name'");
    view = (View) finder.findRequiredView(source, R.id.id_text_sex, "field 'id_text_sex'");
    target.id_text_sex = (TextView) finder.castView(view, R.id.id_text_sex, "field 'id_text_sex'");
    view = (View) finder.findRequiredView(source, R.id.id_text_type, "field 'id_text_type'");
    target.id_text_type = (TextView) finder.castView(view, R.id.id_text_type, "field 'id_text_type'");
    view = (View) finder.findRequiredView(source, R.id.id_text_time, "field 'id_text_time'");
    target.id_text_time = (TextView) finder.castView(view, R.id.id_text_time, "field 'id_text_time'");
    view = (View) finder.findRequiredView(source, R.id.id_relative_item, "field 'id_relative_item'");
    // The whole row container; the adapter puts the item click on it.
    target.id_relative_item = (RelativeLayout) finder.castView(view, R.id.id_relative_item, "field 'id_relative_item'");
    view = (View) finder.findRequiredView(source, R.id.text_audit, "field 'text_audit'");
    target.text_audit = (TextView) finder.castView(view, R.id.text_audit, "field 'text_audit'");
    view = (View) finder.findRequiredView(source, R.id.image_phone, "field 'image_phone'");
    // Phone icon, which the adapter shows or hides for each member.
    target.image_phone = (ImageView) finder.castView(view, R.id.image_phone, "field 'image_phone'");
  }

  /**
   * Drops the references to the row's views so they are not held after unbinding.
   */
  @Override public void unbind(T target) {
    target.img_dianzan = null;
    target.id_text_name = null;
    target.id_text_sex = null;
    target.id_text_type = null;
    target.id_text_time = null;
    target.id_relative_item = null;
    target.text_audit = null;
    target.image_phone = null;
  }
}
