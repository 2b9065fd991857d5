/*
 * Connects the eleven views of the VIP header holder to its fields through ButterKnife: the
 * avatar, background and grade images, the name, sex, status, growth, day-count and points texts,
 * the SeekBar and the upgrade text. bind finds each id on the source view, fails with the quoted
 * field name if the layout lacks it, and casts the view to the field's declared type. unbind sets
 * every field back to null, so the holder keeps no view references.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class VipMemberDescriptionAdapter$HeaderViewHolder$$ViewBinder<T extends VipMemberDescriptionAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls fills one field independently, so their order does not matter; the first
   * missing id stops binding with an exception, leaving the fields after it unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ivHead, id_text_name and id_text_content are also bound by the privilege row holder, each
    // from its own layout, so each layout must define these ids.
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.id_user_vip_background, "field 'id_user_vip_background'");
    target.id_user_vip_background = finder.castView(view, R.id.id_user_vip_background, "field 'id_user_vip_background'");
    view = finder.findRequiredView(source, R.id.id_user_vip_image, "field 'id_user_vip_image'");
    target.id_user_vip_image = finder.castView(view, R.id.id_user_vip_image, "field 'id_user_vip_image'");
    view = finder.findRequiredView(source, R.id.id_text_name, "field 'id_text_name'");
    target.id_text_name = finder.castView(view, R.id.id_text_name, "field 'id_text_name'");
    view = finder.findRequiredView(source, R.id.id_text_sex, "field 'id_text_sex'");
    target.id_text_sex = finder.castView(view, R.id.id_text_sex, "field 'id_text_sex'");
    view = finder.findRequiredView(source, R.id.id_text_content, "field 'id_text_content'");
    target.id_text_content = finder.castView(view, R.id.id_text_content, "field 'id_text_content'");
    view = finder.findRequiredView(source, R.id.growth_value, "field 'growth_value'");
    target.growth_value = finder.castView(view, R.id.growth_value, "field 'growth_value'");
    view = finder.findRequiredView(source, R.id.level_days, "field 'level_days'");
    target.level_days = finder.castView(view, R.id.level_days, "field 'level_days'");
    view = finder.findRequiredView(source, R.id.id_seekbar, "field 'id_seekbar'");
    target.id_seekbar = finder.castView(view, R.id.id_seekbar, "field 'id_seekbar'");
    view = finder.findRequiredView(source, R.id.id_user_vip_integral, "field 'id_user_vip_integral'");
    target.id_user_vip_integral = finder.castView(view, R.id.id_user_vip_integral, "field 'id_user_vip_integral'");
    view = finder.findRequiredView(source, R.id.id_user_vip_upgrade_core, "field 'id_user_vip_upgrade_core'");
    target.id_user_vip_upgrade_core = finder.castView(view, R.id.id_user_vip_upgrade_core, "field 'id_user_vip_upgrade_core'");
  }

  /**
   * Releases all eleven view references, including the SeekBar.
   */
  @Override public void unbind(T target) {
    target.ivHead = null;
    target.id_user_vip_background = null;
    target.id_user_vip_image = null;
    target.id_text_name = null;
    target.id_text_sex = null;
    target.id_text_content = null;
    target.growth_value = null;
    target.level_days = null;
    target.id_seekbar = null;
    target.id_user_vip_integral = null;
    target.id_user_vip_upgrade_core = null;
  }
}
