/*
 * Binds the nine views of MapShowActivity's layout into its fields by resource id and clears them
 * on unbind: a back button, a title, a right-hand text, and three option rows each with a check
 * image.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class MapShowActivity$$ViewBinder<T extends MapShowActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from the source, so all nine ids must be in the
   * layout. castView casts each found view to the declared field type: RelativeLayout for the
   * rows, ImageView or TextView for the rest.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.id_relative_plane, "field 'id_relative_plane'");
    target.id_relative_plane = finder.castView(view, R.id.id_relative_plane, "field 'id_relative_plane'");
    view = finder.findRequiredView(source, R.id.id_relative_moon, "field 'id_relative_moon'");
    target.id_relative_moon = finder.castView(view, R.id.id_relative_moon, "field 'id_relative_moon'");
    view = finder.findRequiredView(source, R.id.id_relative_mix, "field 'id_relative_mix'");
    target.id_relative_mix = finder.castView(view, R.id.id_relative_mix, "field 'id_relative_mix'");
    view = finder.findRequiredView(source, R.id.id_image_plane, "field 'id_image_plane'");
    target.id_image_plane = finder.castView(view, R.id.id_image_plane, "field 'id_image_plane'");
    view = finder.findRequiredView(source, R.id.id_image_moon, "field 'id_image_moon'");
    target.id_image_moon = finder.castView(view, R.id.id_image_moon, "field 'id_image_moon'");
    view = finder.findRequiredView(source, R.id.id_image_mix, "field 'id_image_mix'");
    target.id_image_mix = finder.castView(view, R.id.id_image_mix, "field 'id_image_mix'");
  }

  /**
   * Sets every field assigned in bind back to null so the activity stops holding the views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.id_relative_plane = null;
    target.id_relative_moon = null;
    target.id_relative_mix = null;
    target.id_image_plane = null;
    target.id_image_moon = null;
    target.id_image_mix = null;
  }
}
