/*
 * Attaches the activity's seven view fields to views in its layout, then clears them again. bind
 * looks up each id through the ButterKnife finder and casts the view to the field's type. The
 * quoted field name is passed only so that an error can name the field. unbind nulls the same
 * fields so the activity stops holding those views.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.IsCanScollerViewPager;

public class CreateSportsClubActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.find.sportsclub.CreateSportsClubActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root that each id is looked up in. The single local view is reused for every
   * lookup. The assignments can come in any order because each field depends only on its own id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = (TextView) finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = (View) finder.findRequiredView(source, R.id.id_text_one, "field 'id_text_one'");
    target.id_text_one = (TextView) finder.castView(view, R.id.id_text_one, "field 'id_text_one'");
    view = (View) finder.findRequiredView(source, R.id.id_text_two, "field 'id_text_two'");
    target.id_text_two = (TextView) finder.castView(view, R.id.id_text_two, "field 'id_text_two'");
    view = (View) finder.findRequiredView(source, R.id.id_text_three, "field 'id_text_three'");
    target.id_text_three = (TextView) finder.castView(view, R.id.id_text_three, "field 'id_text_three'");
    view = (View) finder.findRequiredView(source, R.id.id_IsCanScollerViewPager, "field 'id_IsCanScollerViewPager'");
    target.id_IsCanScollerViewPager = (IsCanScollerViewPager) finder.castView(view, R.id.id_IsCanScollerViewPager, "field 'id_IsCanScollerViewPager'");
  }

  /**
   * Must null exactly the fields that bind assigns. Keep the two lists in step when a binding is
   * added or removed.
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
