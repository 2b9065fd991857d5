/*
 * Binds the ArrangePeiPaoActivity's views. bind looks up fifteen required views by resource id,
 * casts each to the declared type of the matching field and assigns it to the target. Those views
 * are the title bar, three tab labels, the left and right bottom controls, the non-swipeable
 * pager, the money and status texts, two alternative bottom containers, the apply button and the
 * overlay image. unbind clears the same fifteen fields. The activity's initViews, initCanViewPager
 * and popup code dereference these fields, so they can run only between bind and unbind.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

// Generated code from Butter Knife. Do not modify!
public class ArrangePeiPaoActivity$$ViewBinder<T extends ArrangePeiPaoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines first finds the view, failing with the quoted field name if the id is
   * missing, and then casts it to the field type, failing if the layout declares a different
   * widget class there.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.id_text_left, "field 'id_text_left'");
    target.id_text_left = finder.castView(view, R.id.id_text_left, "field 'id_text_left'");
    view = finder.findRequiredView(source, R.id.id_linear_left, "field 'id_linear_left'");
    target.id_linear_left = finder.castView(view, R.id.id_linear_left, "field 'id_linear_left'");
    // The pager field is declared as the custom IsCanScollerViewPager, so the view under this id
    // must be of that class for the cast to succeed.
    view = finder.findRequiredView(source, R.id.id_IsCanScollerViewPager, "field 'id_IsCanScollerViewPager'");
    target.id_IsCanScollerViewPager = finder.castView(view, R.id.id_IsCanScollerViewPager, "field 'id_IsCanScollerViewPager'");
    view = finder.findRequiredView(source, R.id.id_text_money, "field 'id_text_money'");
    target.id_text_money = finder.castView(view, R.id.id_text_money, "field 'id_text_money'");
    view = finder.findRequiredView(source, R.id.id_text_about, "field 'id_text_about'");
    target.id_text_about = finder.castView(view, R.id.id_text_about, "field 'id_text_about'");
    view = finder.findRequiredView(source, R.id.id_relative_bottom, "field 'id_relative_bottom'");
    target.id_relative_bottom = finder.castView(view, R.id.id_relative_bottom, "field 'id_relative_bottom'");
    view = finder.findRequiredView(source, R.id.id_linear_bottom, "field 'id_linear_bottom'");
    target.id_linear_bottom = finder.castView(view, R.id.id_linear_bottom, "field 'id_linear_bottom'");
    view = finder.findRequiredView(source, R.id.id_text_apply, "field 'id_text_apply'");
    target.id_text_apply = finder.castView(view, R.id.id_text_apply, "field 'id_text_apply'");
    // This overlay image is shown and hidden by the activity around its popup, so it has to be
    // bound even though no listener is ever attached to it.
    view = finder.findRequiredView(source, R.id.id_image_lucency, "field 'id_image_lucency'");
    target.id_image_lucency = finder.castView(view, R.id.id_image_lucency, "field 'id_image_lucency'");
  }

  /**
   * Nulling every field releases the view references; any later click handler that touches them
   * would then hit null.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.id_text_one = null;
    target.id_text_two = null;
    target.id_text_three = null;
    target.id_text_left = null;
    target.id_linear_left = null;
    target.id_IsCanScollerViewPager = null;
    target.id_text_money = null;
    target.id_text_about = null;
    target.id_relative_bottom = null;
    target.id_linear_bottom = null;
    target.id_text_apply = null;
    target.id_image_lucency = null;
  }
}
