/*
 * Connects CoachApproveActivity's view fields to the widgets in its layout. bind finds each
 * required id in the source, casts it to the matching field type and assigns it to the target.
 * unbind sets all seven fields back to null. The three image views are bound one by one here, and
 * the activity then gathers them into its own array.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.view.View;

import com.jalnomex.qtrunningbang.R;

public class CoachApproveActivity$$ViewBinder<T extends CoachApproveActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.back, "field 'back'");
      target.back = finder.castView(view, R.id.back, "field 'back'");
      view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
      target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
      view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
      target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
      view = finder.findRequiredView(source, R.id.id_image_one, "field 'id_image_one'");
      target.id_image_one = finder.castView(view, R.id.id_image_one, "field 'id_image_one'");
      view = finder.findRequiredView(source, R.id.id_image_two, "field 'id_image_two'");
      target.id_image_two = finder.castView(view, R.id.id_image_two, "field 'id_image_two'");
      view = finder.findRequiredView(source, R.id.id_image_three, "field 'id_image_three'");
      target.id_image_three = finder.castView(view, R.id.id_image_three, "field 'id_image_three'");
      // layoutImage is bound the same way as the image views, but it is cast to the LinearLayout
      // type its field declares.
      view = finder.findRequiredView(source, R.id.layoutImage, "field 'layoutImage'");
      target.layoutImage = finder.castView(view, R.id.layoutImage, "field 'layoutImage'");
    }

    @Override
    public void unbind(final T target) {
      target.back = null;
      target.tvTitle = null;
      target.tvRight = null;
      target.id_image_one = null;
      target.id_image_two = null;
      target.id_image_three = null;
      target.layoutImage = null;
    }
}
