/*
 * Connects a CreateGroupActivity instance to its inflated layout. bind looks up each required view
 * by resource id, stores the ones the activity keeps as fields, and attaches click listeners that
 * forward to the activity's handler methods. unbind clears the stored fields again. bind must run
 * once the layout exists in source, and unbind afterwards releases the view references so the
 * activity no longer holds them.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnomex.qtrunningbang.R;

public class CreateGroupActivity$$ViewBinder<T extends CreateGroupActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through finder with the same source, so one routine serves any object the
   * Finder can search. The description string only appears in the error raised when an id is
   * missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The add-picture view is both stored and clickable, so one lookup feeds the field and the
    // listener.
    view = finder.findRequiredView(source, R.id.add_pic, "field 'mAddPic' and method 'onAddPicClick'");
    target.mAddPic = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onAddPicClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pic, "field 'mPic'");
    // castView converts the plain View to the field's declared type, here the ViewGroup that later
    // receives the cropped preview.
    target.mPic = finder.castView(view, R.id.pic, "field 'mPic'");
    view = finder.findRequiredView(source, R.id.group_name, "field 'mGroupName'");
    target.mGroupName = finder.castView(view, R.id.group_name, "field 'mGroupName'");
    view = finder.findRequiredView(source, R.id.group_des, "field 'mGroupDes'");
    target.mGroupDes = finder.castView(view, R.id.group_des, "field 'mGroupDes'");
    view = finder.findRequiredView(source, R.id.group_location, "field 'mGroupLocation'");
    target.mGroupLocation = finder.castView(view, R.id.group_location, "field 'mGroupLocation'");
    view = finder.findRequiredView(source, R.id.group_type, "field 'mGroupType'");
    target.mGroupType = finder.castView(view, R.id.group_type, "field 'mGroupType'");
    // Views bound only for clicks are never stored in a field, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.group_name_area, "method 'onEditName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onEditName();
      }
    });
    view = finder.findRequiredView(source, R.id.group_des_area, "method 'onEditDes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onEditDes();
      }
    });
    view = finder.findRequiredView(source, R.id.group_location_area, "method 'onLocationClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onLocationClick();
      }
    });
    view = finder.findRequiredView(source, R.id.group_type_area, "method 'onTypeClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onTypeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.commit, "method 'onCommitClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onCommitClick();
      }
    });
  }

  /**
   * Only the field references are nulled; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mAddPic = null;
    target.mPic = null;
    target.mGroupName = null;
    target.mGroupDes = null;
    target.mGroupLocation = null;
    target.mGroupType = null;
  }
}
