/*
 * Binds StartFightNextActivity's twelve view fields to views in the source by id, and clears them
 * on unbind. Each lookup fails with a message naming the field if the layout lacks that id, and
 * castView returns the field's own type. Two fields have names that differ from their ids:
 * club_type feeds mClubTypeTv, and hong_bao feeds mHongBao. Every other field shares its id's
 * name.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class StartFightNextActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.find.sportsclub.StartFightNextActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.id_relative_data, "field 'id_relative_data'");
    target.id_relative_data = finder.castView(view, R.id.id_relative_data, "field 'id_relative_data'");
    view = finder.findRequiredView(source, R.id.id_text_address, "field 'id_text_address'");
    target.id_text_address = finder.castView(view, R.id.id_text_address, "field 'id_text_address'");
    view = finder.findRequiredView(source, R.id.id_relative_type, "field 'id_relative_type'");
    target.id_relative_type = finder.castView(view, R.id.id_relative_type, "field 'id_relative_type'");
    view = finder.findRequiredView(source, R.id.id_edit_money, "field 'id_edit_money'");
    target.id_edit_money = finder.castView(view, R.id.id_edit_money, "field 'id_edit_money'");
    view = finder.findRequiredView(source, R.id.id_edit_number, "field 'id_edit_number'");
    target.id_edit_number = finder.castView(view, R.id.id_edit_number, "field 'id_edit_number'");
    view = finder.findRequiredView(source, R.id.id_edit_phone, "field 'id_edit_phone'");
    target.id_edit_phone = finder.castView(view, R.id.id_edit_phone, "field 'id_edit_phone'");
    view = finder.findRequiredView(source, R.id.id_edit_address, "field 'id_edit_address'");
    target.id_edit_address = finder.castView(view, R.id.id_edit_address, "field 'id_edit_address'");
    view = finder.findRequiredView(source, R.id.club_type, "field 'mClubTypeTv'");
    target.mClubTypeTv = finder.castView(view, R.id.club_type, "field 'mClubTypeTv'");
    view = finder.findRequiredView(source, R.id.hong_bao, "field 'mHongBao'");
    // mHongBao is declared as a plain View, so the found view is stored without a cast.
    target.mHongBao = view;
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.id_relative_data = null;
    target.id_text_address = null;
    target.id_relative_type = null;
    target.id_edit_money = null;
    target.id_edit_number = null;
    target.id_edit_phone = null;
    target.id_edit_address = null;
    target.mClubTypeTv = null;
    target.mHongBao = null;
  }
}
