/*
 * Connects each view field of a ProfileFragment to the view with the same id inside a source
 * object, and later clears them. bind handles nine ids in turn: three text views, three image
 * views, the picture layout and two edit boxes. Each lookup fails through the finder if the id is
 * absent or the view has an incompatible type. unbind sets all nine back to null.
 */
package com.jalnomex.qtrunningbang.module.find.peipao.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ProfileFragment$$ViewBinder<T extends ProfileFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair finds the required view by id, then casts it to the field's declared type. The
   * quoted field name goes into any failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_text_deal, "field 'id_text_deal'");
    target.id_text_deal = finder.castView(view, R.id.id_text_deal, "field 'id_text_deal'");
    view = finder.findRequiredView(source, R.id.id_text_check, "field 'id_text_check'");
    target.id_text_check = finder.castView(view, R.id.id_text_check, "field 'id_text_check'");
    view = finder.findRequiredView(source, R.id.id_text_next, "field 'id_text_next'");
    target.id_text_next = finder.castView(view, R.id.id_text_next, "field 'id_text_next'");
    view = finder.findRequiredView(source, R.id.id_image_one, "field 'id_image_one'");
    target.id_image_one = finder.castView(view, R.id.id_image_one, "field 'id_image_one'");
    view = finder.findRequiredView(source, R.id.id_image_two, "field 'id_image_two'");
    target.id_image_two = finder.castView(view, R.id.id_image_two, "field 'id_image_two'");
    view = finder.findRequiredView(source, R.id.id_image_three, "field 'id_image_three'");
    target.id_image_three = finder.castView(view, R.id.id_image_three, "field 'id_image_three'");
    view = finder.findRequiredView(source, R.id.layoutImage, "field 'layoutImage'");
    target.layoutImage = finder.castView(view, R.id.layoutImage, "field 'layoutImage'");
    view = finder.findRequiredView(source, R.id.id_edit_name, "field 'id_edit_name'");
    target.id_edit_name = finder.castView(view, R.id.id_edit_name, "field 'id_edit_name'");
    view = finder.findRequiredView(source, R.id.id_edit_number, "field 'id_edit_number'");
    target.id_edit_number = finder.castView(view, R.id.id_edit_number, "field 'id_edit_number'");
  }

  /**
   * Clears exactly the fields bind assigned, so the fragment drops its view references.
   */
  @Override public void unbind(T target) {
    target.id_text_deal = null;
    target.id_text_check = null;
    target.id_text_next = null;
    target.id_image_one = null;
    target.id_image_two = null;
    target.id_image_three = null;
    target.layoutImage = null;
    target.id_edit_name = null;
    target.id_edit_number = null;
  }
}
