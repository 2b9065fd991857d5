/*
 * Connects each view field of a PeerAffirmFragment to the view with the same id inside a source
 * object, and later clears those fields. bind handles nine ids in turn, including the day and time
 * text views. Each lookup fails through the finder if the id is absent or the view has an
 * incompatible type. unbind sets the same nine fields back to null.
 */
package com.jalnomex.qtrunningbang.module.find.peipao.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class PeerAffirmFragment$$ViewBinder<T extends PeerAffirmFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair finds the required view by id, then casts it to the field's declared type. The
   * quoted field name goes into any failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_dianzan, "field 'img_dianzan'");
    target.img_dianzan = finder.castView(view, R.id.img_dianzan, "field 'img_dianzan'");
    view = finder.findRequiredView(source, R.id.id_text_name, "field 'id_text_name'");
    target.id_text_name = finder.castView(view, R.id.id_text_name, "field 'id_text_name'");
    view = finder.findRequiredView(source, R.id.id_text_age, "field 'id_text_age'");
    target.id_text_age = finder.castView(view, R.id.id_text_age, "field 'id_text_age'");
    view = finder.findRequiredView(source, R.id.id_text_coach, "field 'id_text_coach'");
    target.id_text_coach = finder.castView(view, R.id.id_text_coach, "field 'id_text_coach'");
    view = finder.findRequiredView(source, R.id.id_text_height, "field 'id_text_height'");
    target.id_text_height = finder.castView(view, R.id.id_text_height, "field 'id_text_height'");
    view = finder.findRequiredView(source, R.id.id_text_weight, "field 'id_text_weight'");
    target.id_text_weight = finder.castView(view, R.id.id_text_weight, "field 'id_text_weight'");
    view = finder.findRequiredView(source, R.id.id_image_level, "field 'id_image_level'");
    target.id_image_level = finder.castView(view, R.id.id_image_level, "field 'id_image_level'");
    view = finder.findRequiredView(source, R.id.id_text_day, "field 'id_text_day'");
    target.id_text_day = finder.castView(view, R.id.id_text_day, "field 'id_text_day'");
    view = finder.findRequiredView(source, R.id.id_text_time, "field 'id_text_time'");
    target.id_text_time = finder.castView(view, R.id.id_text_time, "field 'id_text_time'");
  }

  /**
   * Clears exactly the fields bind assigned, so the two lists have to stay in step.
   */
  @Override public void unbind(T target) {
    target.img_dianzan = null;
    target.id_text_name = null;
    target.id_text_age = null;
    target.id_text_coach = null;
    target.id_text_height = null;
    target.id_text_weight = null;
    target.id_image_level = null;
    target.id_text_day = null;
    target.id_text_time = null;
  }
}
