/*
 * Fills the seven view fields of a GroupSpaceActivity from its layout and clears them later. bind
 * finds each id in source with findRequiredView, casts the view with castView and assigns the
 * field. unbind sets the same seven fields back to null.
 */
package com.jalnomex.qtrunningbang.module.nearby;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ListViewForScrollView;

public class GroupSpaceActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.nearby.GroupSpaceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A missing id or a view of another type makes findRequiredView or castView fail, with the
    // field name in the message. listView is cast to ListViewForScrollView, so the layout must
    // declare that class for this id.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = (TextView) finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (ListViewForScrollView) finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.layout_photo_wall, "field 'layout_photo_wall'");
    target.layout_photo_wall = (LinearLayout) finder.castView(view, R.id.layout_photo_wall, "field 'layout_photo_wall'");
    view = finder.findRequiredView(source, R.id.layout_photo_bg, "field 'layout_photo_bg'");
    target.layout_photo_bg = (RelativeLayout) finder.castView(view, R.id.layout_photo_bg, "field 'layout_photo_bg'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (ScrollView) finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  @Override
  public void unbind(T target) {
    // After unbind all seven fields are null, so no code may use them past this point.
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.listView = null;
    target.layout_photo_wall = null;
    target.layout_photo_bg = null;
    target.scrollView = null;
  }
}
