/*
 * Connects the privilege row holder's avatar image, name text and content text to their fields
 * through ButterKnife, failing with the field name if an id is missing, and sets all three fields
 * back to null on unbind.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class VipMemberDescriptionAdapter$ViewHolder$$ViewBinder<T extends VipMemberDescriptionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are looked up on the row the holder was created from, which the adapter inflates from
   * vip_member_describe_item.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.id_text_name, "field 'id_text_name'");
    target.id_text_name = finder.castView(view, R.id.id_text_name, "field 'id_text_name'");
    view = finder.findRequiredView(source, R.id.id_text_content, "field 'id_text_content'");
    target.id_text_content = finder.castView(view, R.id.id_text_content, "field 'id_text_content'");
  }

  @Override public void unbind(T target) {
    target.ivHead = null;
    target.id_text_name = null;
    target.id_text_content = null;
  }
}
