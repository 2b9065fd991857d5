/*
 * Binds PrivacySetActivity's header views and its four option rows, each row with its icon, to
 * that activity's fields, and nulls them on unbind. bind finds each id through the ButterKnife
 * finder and stores it on the target in the order listed.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class PrivacySetActivity$$ViewBinder<T extends PrivacySetActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout lacking any of these eleven ids makes bind fail with
   * that field's description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = (TextView) finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.layout_default, "field 'layout_default'");
    // Row containers are declared as plain View, so the found view is stored without castView; the
    // icon fields go through castView to check that they are ImageView.
    target.layout_default = view;
    view = finder.findRequiredView(source, R.id.id_default, "field 'id_default'");
    target.id_default = (ImageView) finder.castView(view, R.id.id_default, "field 'id_default'");
    view = finder.findRequiredView(source, R.id.layout_near_cannot_see, "field 'layout_near_cannot_see'");
    target.layout_near_cannot_see = view;
    view = finder.findRequiredView(source, R.id.id_other_cannotsee, "field 'id_other_cannotsee'");
    target.id_other_cannotsee = (ImageView) finder.castView(view, R.id.id_other_cannotsee, "field 'id_other_cannotsee'");
    view = finder.findRequiredView(source, R.id.layout_only_friends_cansee, "field 'layout_only_friends_cansee'");
    target.layout_only_friends_cansee = view;
    view = finder.findRequiredView(source, R.id.id_friends_cannsee, "field 'id_friends_cannsee'");
    target.id_friends_cannsee = (ImageView) finder.castView(view, R.id.id_friends_cannsee, "field 'id_friends_cannsee'");
    view = finder.findRequiredView(source, R.id.layout_close, "field 'layout_close'");
    target.layout_close = view;
    view = finder.findRequiredView(source, R.id.id_close, "field 'id_close'");
    target.id_close = (ImageView) finder.castView(view, R.id.id_close, "field 'id_close'");
  }

  /**
   * Clears all eleven fields so the activity no longer refers to the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.layout_default = null;
    target.id_default = null;
    target.layout_near_cannot_see = null;
    target.id_other_cannotsee = null;
    target.layout_only_friends_cansee = null;
    target.id_friends_cannsee = null;
    target.layout_close = null;
    target.id_close = null;
  }
}
