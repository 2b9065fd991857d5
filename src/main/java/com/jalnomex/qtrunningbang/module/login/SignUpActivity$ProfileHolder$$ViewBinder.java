/*
 * Binds the profile holder. photo, name, sex, location and birthday become fields. Debounced
 * listeners send taps on the photo, on the sex, location and birthday layouts, and on complete to
 * their handlers. The sex, location and birthday texts are kept as fields, while their enclosing
 * layouts take the taps. unbind clears the five fields only.
 */
package com.jalnomex.qtrunningbang.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnomex.qtrunningbang.R;

// Generated code from Butter Knife. Do not modify!
public class SignUpActivity$ProfileHolder$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.login.SignUpActivity.ProfileHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the first absent id stops bind with a message naming that member,
   * and the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.photo, "field 'photo' and method 'onPhotoClick'");
    target.photo = (ImageView) finder.castView(view, R.id.photo, "field 'photo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPhotoClick();
      }
    });
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (EditText) finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = (TextView) finder.castView(view, R.id.sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.location, "field 'location'");
    target.location = (TextView) finder.castView(view, R.id.location, "field 'location'");
    view = finder.findRequiredView(source, R.id.birthday, "field 'birthday'");
    target.birthday = (TextView) finder.castView(view, R.id.birthday, "field 'birthday'");
    // sex_layout, location_layout, birthday_layout and complete are click targets only, with no
    // field, which is why unbind skips them.
    view = finder.findRequiredView(source, R.id.sex_layout, "method 'onSelectSex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSelectSex();
      }
    });
    view = finder.findRequiredView(source, R.id.location_layout, "method 'onSelectLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSelectLocation();
      }
    });
    view = finder.findRequiredView(source, R.id.birthday_layout, "method 'onBirthdayClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBirthdayClick();
      }
    });
    view = finder.findRequiredView(source, R.id.complete, "method 'onCompleteClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCompleteClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.photo = null;
    target.name = null;
    target.sex = null;
    target.location = null;
    target.birthday = null;
  }
}
