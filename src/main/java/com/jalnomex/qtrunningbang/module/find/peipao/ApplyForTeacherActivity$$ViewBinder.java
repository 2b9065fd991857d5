/*
 * Attaches the seven view fields of ApplyForTeacherActivity to the views of its layout and clears
 * them on unbind. bind resolves each id from source through the Finder, casts the view to the
 * field's declared type and assigns it to target. unbind nulls every field, so the activity keeps
 * no view references after teardown.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.IsCanScollerViewPager;

public class ApplyForTeacherActivity$$ViewBinder<T extends ApplyForTeacherActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails, with the field named in its description, if the id is not in source.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.id_text_one, "field 'id_text_one'");
    target.id_text_one = finder.castView(view, R.id.id_text_one, "field 'id_text_one'");
    view = finder.findRequiredView(source, R.id.id_text_two, "field 'id_text_two'");
    target.id_text_two = finder.castView(view, R.id.id_text_two, "field 'id_text_two'");
    view = finder.findRequiredView(source, R.id.id_text_three, "field 'id_text_three'");
    target.id_text_three = finder.castView(view, R.id.id_text_three, "field 'id_text_three'");
    // The pager is cast to IsCanScollerViewPager, so the view with this id in the layout has to be
    // of that type or the cast fails.
    view = finder.findRequiredView(source, R.id.id_IsCanScollerViewPager, "field 'id_IsCanScollerViewPager'");
    target.id_IsCanScollerViewPager = finder.castView(view, R.id.id_IsCanScollerViewPager, "field 'id_IsCanScollerViewPager'");
  }

  /**
   * Clears exactly the seven fields that bind set.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.id_text_one = null;
    target.id_text_two = null;
    target.id_text_three = null;
    target.id_IsCanScollerViewPager = null;
  }
}
