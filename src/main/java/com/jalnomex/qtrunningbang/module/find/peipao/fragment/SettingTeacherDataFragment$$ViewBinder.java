/*
 * Assigns SettingTeacherDataFragment's seven view fields from the inflated layout and nulls them
 * again on unbind. bind finds each id as a required view, failing with the quoted field name if
 * the id is absent, and casts it to the field's TextView, RelativeLayout or EditText type.
 */
package com.jalnomex.qtrunningbang.module.find.peipao.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class SettingTeacherDataFragment$$ViewBinder<T extends SettingTeacherDataFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookup and the cast both go through finder, so a wrong view type also fails with the
   * quoted field name in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_text_next, "field 'id_text_next'");
    target.id_text_next = finder.castView(view, R.id.id_text_next, "field 'id_text_next'");
    view = finder.findRequiredView(source, R.id.id_relative_site, "field 'id_relative_site'");
    target.id_relative_site = finder.castView(view, R.id.id_relative_site, "field 'id_relative_site'");
    view = finder.findRequiredView(source, R.id.id_edit_age, "field 'id_edit_age'");
    target.id_edit_age = finder.castView(view, R.id.id_edit_age, "field 'id_edit_age'");
    view = finder.findRequiredView(source, R.id.id_edit_height, "field 'id_edit_height'");
    target.id_edit_height = finder.castView(view, R.id.id_edit_height, "field 'id_edit_height'");
    view = finder.findRequiredView(source, R.id.id_edit_wight, "field 'id_edit_wight'");
    target.id_edit_wight = finder.castView(view, R.id.id_edit_wight, "field 'id_edit_wight'");
    view = finder.findRequiredView(source, R.id.id_edit_introduce, "field 'id_edit_introduce'");
    target.id_edit_introduce = finder.castView(view, R.id.id_edit_introduce, "field 'id_edit_introduce'");
    view = finder.findRequiredView(source, R.id.id_text_address, "field 'id_text_address'");
    target.id_text_address = finder.castView(view, R.id.id_text_address, "field 'id_text_address'");
  }

  /**
   * Clears the same seven fields that bind set.
   */
  @Override public void unbind(T target) {
    target.id_text_next = null;
    target.id_relative_site = null;
    target.id_edit_age = null;
    target.id_edit_height = null;
    target.id_edit_wight = null;
    target.id_edit_introduce = null;
    target.id_text_address = null;
  }
}
