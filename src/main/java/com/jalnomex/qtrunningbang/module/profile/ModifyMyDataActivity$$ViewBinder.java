/*
 * Connects nineteen view fields of ModifyMyDataActivity to views in its layout and later clears
 * them. After the title bar, most profile items come in pairs: a view ending in _layout, then the
 * view that shows the value, such as height_layout with height. nickname and user_address have no
 * such partner here. bind looks each id up with findRequiredView and hands the view to castView
 * with no cast written, so each assignment relies on castView's return type fitting the field.
 * unbind nulls all nineteen.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ModifyMyDataActivity$$ViewBinder<T extends ModifyMyDataActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is required, so the layout must contain all nineteen views before the activity uses
   * them.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Title bar first: the same back, tvTitle and tvRight ids that the other screens' binders look
    // up.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    // Avatar pair: the _layout view, then the avatar view itself; nickname follows on its own.
    view = finder.findRequiredView(source, R.id.avatar_layout, "field 'avatar_layout'");
    target.avatar_layout = finder.castView(view, R.id.avatar_layout, "field 'avatar_layout'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.nickname, "field 'nickname'");
    target.nickname = finder.castView(view, R.id.nickname, "field 'nickname'");
    // Height pair, height_layout then height; weight and birthday follow the same pattern.
    view = finder.findRequiredView(source, R.id.height_layout, "field 'height_layout'");
    target.height_layout = finder.castView(view, R.id.height_layout, "field 'height_layout'");
    view = finder.findRequiredView(source, R.id.height, "field 'height'");
    target.height = finder.castView(view, R.id.height, "field 'height'");
    view = finder.findRequiredView(source, R.id.weight_layout, "field 'weight_layout'");
    target.weight_layout = finder.castView(view, R.id.weight_layout, "field 'weight_layout'");
    view = finder.findRequiredView(source, R.id.weight, "field 'weight'");
    target.weight = finder.castView(view, R.id.weight, "field 'weight'");
    view = finder.findRequiredView(source, R.id.birthday_layout, "field 'birthday_layout'");
    target.birthday_layout = finder.castView(view, R.id.birthday_layout, "field 'birthday_layout'");
    view = finder.findRequiredView(source, R.id.birthday, "field 'birthday'");
    target.birthday = finder.castView(view, R.id.birthday, "field 'birthday'");
    // user_address stands alone, with no _layout view bound beside it.
    view = finder.findRequiredView(source, R.id.user_address, "field 'user_address'");
    target.user_address = finder.castView(view, R.id.user_address, "field 'user_address'");
    // Job, sports and signature pairs, each being the _layout view followed by its value view.
    view = finder.findRequiredView(source, R.id.job_layout, "field 'job_layout'");
    target.job_layout = finder.castView(view, R.id.job_layout, "field 'job_layout'");
    view = finder.findRequiredView(source, R.id.job_name, "field 'job_name'");
    target.job_name = finder.castView(view, R.id.job_name, "field 'job_name'");
    view = finder.findRequiredView(source, R.id.sports_layout, "field 'sports_layout'");
    target.sports_layout = finder.castView(view, R.id.sports_layout, "field 'sports_layout'");
    view = finder.findRequiredView(source, R.id.user_sports, "field 'user_sports'");
    target.user_sports = finder.castView(view, R.id.user_sports, "field 'user_sports'");
    view = finder.findRequiredView(source, R.id.signature_layout, "field 'signature_layout'");
    target.signature_layout = finder.castView(view, R.id.signature_layout, "field 'signature_layout'");
    view = finder.findRequiredView(source, R.id.user_signature, "field 'user_signature'");
    target.user_signature = finder.castView(view, R.id.user_signature, "field 'user_signature'");
  }

  /**
   * Clears the fields in the same order as bind, so any field added to bind needs its null here as
   * well.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.avatar_layout = null;
    target.avatar = null;
    target.nickname = null;
    target.height_layout = null;
    target.height = null;
    target.weight_layout = null;
    target.weight = null;
    target.birthday_layout = null;
    target.birthday = null;
    target.user_address = null;
    target.job_layout = null;
    target.job_name = null;
    target.sports_layout = null;
    target.user_sports = null;
    target.signature_layout = null;
    target.user_signature = null;
  }
}
