/*
 * Wires the eleven text views of the profile detail row into a ProfileDateAdapter.ViewHolder2 and
 * clears them again. ButterKnife.bind in the holder's constructor reaches bind, which looks up
 * each view in source through finder and stores it in the matching field. unbind resets the same
 * fields to null. A bound holder therefore always has every field set, and an unbound one has
 * none.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ProfileDateAdapter$ViewHolder2$$ViewBinder<T extends ProfileDateAdapter.ViewHolder2> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookups run in field order, and each one is required. The first id missing from source
   * makes findRequiredView throw, and any fields after it stay unset. The quoted description is
   * what the error message reports for that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView casts the found view to the target field's type, which is TextView for every field
    // here, and fails naming the field if the layout uses another widget type.
    view = finder.findRequiredView(source, R.id.popularity, "field 'popularity'");
    target.popularity = finder.castView(view, R.id.popularity, "field 'popularity'");
    view = finder.findRequiredView(source, R.id.sports_kim, "field 'sports_kim'");
    target.sports_kim = finder.castView(view, R.id.sports_kim, "field 'sports_kim'");
    view = finder.findRequiredView(source, R.id.job_name, "field 'job_name'");
    target.job_name = finder.castView(view, R.id.job_name, "field 'job_name'");
    view = finder.findRequiredView(source, R.id.user_age, "field 'user_age'");
    target.user_age = finder.castView(view, R.id.user_age, "field 'user_age'");
    view = finder.findRequiredView(source, R.id.birthday, "field 'birthday'");
    target.birthday = finder.castView(view, R.id.birthday, "field 'birthday'");
    view = finder.findRequiredView(source, R.id.constellation, "field 'constellation'");
    target.constellation = finder.castView(view, R.id.constellation, "field 'constellation'");
    view = finder.findRequiredView(source, R.id.when_login, "field 'when_login'");
    target.when_login = finder.castView(view, R.id.when_login, "field 'when_login'");
    view = finder.findRequiredView(source, R.id.how_distance, "field 'how_distance'");
    target.how_distance = finder.castView(view, R.id.how_distance, "field 'how_distance'");
    view = finder.findRequiredView(source, R.id.user_ordinary_level, "field 'user_ordinary_level'");
    target.user_ordinary_level = finder.castView(view, R.id.user_ordinary_level, "field 'user_ordinary_level'");
    view = finder.findRequiredView(source, R.id.user_signature, "field 'user_signature'");
    target.user_signature = finder.castView(view, R.id.user_signature, "field 'user_signature'");
    view = finder.findRequiredView(source, R.id.user_address, "field 'user_address'");
    target.user_address = finder.castView(view, R.id.user_address, "field 'user_address'");
  }

  /**
   * Nulls every field that bind set, so the views can be released along with the item layout.
   */
  @Override public void unbind(T target) {
    target.popularity = null;
    target.sports_kim = null;
    target.job_name = null;
    target.user_age = null;
    target.birthday = null;
    target.constellation = null;
    target.when_login = null;
    target.how_distance = null;
    target.user_ordinary_level = null;
    target.user_signature = null;
    target.user_address = null;
  }
}
