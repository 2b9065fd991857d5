/*
 * Connects GroupDetailActivity's annotated fields and click handlers to views found under the
 * given source object. bind looks up each id once, stores the view in its field, and attaches
 * debounced listeners that call the activity's five click handlers. unbind clears the nineteen
 * fields that bind filled. bind has to run before any of these fields is read, and after unbind
 * the fields are null again.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnomex.qtrunningbang.R;

/**
 * Works with any subclass of GroupDetailActivity, so a subclass keeps the same bindings.
 */
public class GroupDetailActivity$$ViewBinder<T extends GroupDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing under source, so
    // binding stops at the first absent view. castView then casts the view to the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.group_level, "field 'mGroupLevel'");
    target.mGroupLevel = finder.castView(view, R.id.group_level, "field 'mGroupLevel'");
    view = finder.findRequiredView(source, R.id.group_level_text, "field 'mGroupLevelText'");
    target.mGroupLevelText = finder.castView(view, R.id.group_level_text, "field 'mGroupLevelText'");
    view = finder.findRequiredView(source, R.id.member_count, "field 'mMemberCount'");
    target.mMemberCount = finder.castView(view, R.id.member_count, "field 'mMemberCount'");
    view = finder.findRequiredView(source, R.id.member_icon_container, "field 'mMemberIconContainer'");
    target.mMemberIconContainer = finder.castView(view, R.id.member_icon_container, "field 'mMemberIconContainer'");
    view = finder.findRequiredView(source, R.id.group_master, "field 'mGroupMaster'");
    target.mGroupMaster = finder.castView(view, R.id.group_master, "field 'mGroupMaster'");
    view = finder.findRequiredView(source, R.id.group_member, "field 'mGroupMember'");
    target.mGroupMember = finder.castView(view, R.id.group_member, "field 'mGroupMember'");
    view = finder.findRequiredView(source, R.id.group_master_avatar, "field 'mMasterAvatar'");
    target.mMasterAvatar = finder.castView(view, R.id.group_master_avatar, "field 'mMasterAvatar'");
    view = finder.findRequiredView(source, R.id.group_master_name, "field 'mMasterName'");
    target.mMasterName = finder.castView(view, R.id.group_master_name, "field 'mMasterName'");
    view = finder.findRequiredView(source, R.id.group_des, "field 'mGroupDes'");
    target.mGroupDes = finder.castView(view, R.id.group_des, "field 'mGroupDes'");
    view = finder.findRequiredView(source, R.id.group_des_content, "field 'mGroupDesContent'");
    target.mGroupDesContent = finder.castView(view, R.id.group_des_content, "field 'mGroupDesContent'");
    view = finder.findRequiredView(source, R.id.create_time, "field 'mCreateTime'");
    target.mCreateTime = finder.castView(view, R.id.create_time, "field 'mCreateTime'");
    view = finder.findRequiredView(source, R.id.create_time_content, "field 'mCreateTimeContent'");
    target.mCreateTimeContent = finder.castView(view, R.id.create_time_content, "field 'mCreateTimeContent'");
    // A single lookup serves both the mSetting field and the onSettingClick listener, so the
    // description names both uses.
    view = finder.findRequiredView(source, R.id.setting, "field 'mSetting' and method 'onSettingClick'");
    target.mSetting = finder.castView(view, R.id.setting, "field 'mSetting'");
    // DebouncingOnClickListener ignores a click that comes right after an accepted one, so a quick
    // double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onSettingClick();
      }
    });
    view = finder.findRequiredView(source, R.id.menu, "field 'mMenu' and method 'onMenuClick'");
    // mMenu is declared as a plain View, so it is stored without a cast. The same holds for
    // mGroupType and mGroupMasterLayout below.
    target.mMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onMenuClick();
      }
    });
    view = finder.findRequiredView(source, R.id.group_type, "field 'mGroupType'");
    target.mGroupType = view;
    view = finder.findRequiredView(source, R.id.group_type_text, "field 'mGroupTypeText'");
    target.mGroupTypeText = finder.castView(view, R.id.group_type_text, "field 'mGroupTypeText'");
    view = finder.findRequiredView(source, R.id.group_id, "field 'mGroupIdText'");
    target.mGroupIdText = finder.castView(view, R.id.group_id, "field 'mGroupIdText'");
    view = finder.findRequiredView(source, R.id.group_master_layout, "field 'mGroupMasterLayout' and method 'onMasterDetailsClick'");
    target.mGroupMasterLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onMasterDetailsClick();
      }
    });
    // back and group_member_area are click targets only. No field keeps them, so unbind has
    // nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.group_member_area, "method 'onMemberClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onMemberClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled here. The click listeners set in bind stay on their views.
    target.mTitle = null;
    target.mGroupLevel = null;
    target.mGroupLevelText = null;
    target.mMemberCount = null;
    target.mMemberIconContainer = null;
    target.mGroupMaster = null;
    target.mGroupMember = null;
    target.mMasterAvatar = null;
    target.mMasterName = null;
    target.mGroupDes = null;
    target.mGroupDesContent = null;
    target.mCreateTime = null;
    target.mCreateTimeContent = null;
    target.mSetting = null;
    target.mMenu = null;
    target.mGroupType = null;
    target.mGroupTypeText = null;
    target.mGroupIdText = null;
    target.mGroupMasterLayout = null;
  }
}
