/*
 * Connects ApplyJoinGroupActivity's nine view fields to its layout and releases them. bind finds
 * each id in source and casts it into its field, failing with the quoted field name when the view
 * is missing or of the wrong type. unbind sets the same nine fields back to null.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ApplyJoinGroupActivity$$ViewBinder<T extends ApplyJoinGroupActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.id_relative_delete, "field 'id_relative_delete'");
    target.id_relative_delete = finder.castView(view, R.id.id_relative_delete, "field 'id_relative_delete'");
    view = finder.findRequiredView(source, R.id.id_edit_content, "field 'id_edit_content'");
    target.id_edit_content = finder.castView(view, R.id.id_edit_content, "field 'id_edit_content'");
    // From here the field names do not follow the ids: mPhoto comes from img_dianzan, mClubType
    // from tag, mName from club_name and mDes from des. Renaming a layout id means changing both
    // id arguments of that pair.
    view = finder.findRequiredView(source, R.id.img_dianzan, "field 'mPhoto'");
    target.mPhoto = finder.castView(view, R.id.img_dianzan, "field 'mPhoto'");
    view = finder.findRequiredView(source, R.id.tag, "field 'mClubType'");
    target.mClubType = finder.castView(view, R.id.tag, "field 'mClubType'");
    view = finder.findRequiredView(source, R.id.club_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.club_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.des, "field 'mDes'");
    target.mDes = finder.castView(view, R.id.des, "field 'mDes'");
  }

  /**
   * Nulls exactly the fields bind set, so no view stays referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.id_relative_delete = null;
    target.id_edit_content = null;
    target.mPhoto = null;
    target.mClubType = null;
    target.mName = null;
    target.mDes = null;
  }
}
