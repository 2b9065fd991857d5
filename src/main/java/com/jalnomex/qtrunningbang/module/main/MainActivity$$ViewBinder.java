/*
 * Connects the main-screen activity to its layout. bind looks up thirteen views by id in the given
 * source, checks each against the declared field type, and stores it in the matching field of the
 * target. unbind sets the same thirteen fields back to null. The layout holding these ids must be
 * in place before bind runs. Nothing here reads the views afterwards, so the activity holds them
 * from bind until unbind.
 */
package com.jalnomex.qtrunningbang.module.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

/**
 * The type bound T lets the same binder fill the fields of MainActivity or of any subclass of it.
 */
public class MainActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.main.MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is fetched and then cast in turn, so the first absent id or mismatched view type stops
   * the method with an error, leaving the fields before it already set. The quoted field name only
   * feeds that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layoutNearby, "field 'layoutNearby'");
    target.layoutNearby = (LinearLayout) finder.castView(view, R.id.layoutNearby, "field 'layoutNearby'");
    view = finder.findRequiredView(source, R.id.layoutFind, "field 'layoutFind'");
    target.layoutFind = (LinearLayout) finder.castView(view, R.id.layoutFind, "field 'layoutFind'");
    view = finder.findRequiredView(source, R.id.layoutMessage, "field 'layoutMessage'");
    target.layoutMessage = (LinearLayout) finder.castView(view, R.id.layoutMessage, "field 'layoutMessage'");
    view = finder.findRequiredView(source, R.id.layoutMine, "field 'layoutMine'");
    target.layoutMine = (LinearLayout) finder.castView(view, R.id.layoutMine, "field 'layoutMine'");
    view = finder.findRequiredView(source, R.id.ivRun, "field 'ivRun'");
    target.ivRun = (ImageView) finder.castView(view, R.id.ivRun, "field 'ivRun'");
    view = finder.findRequiredView(source, R.id.tvNearby, "field 'tvNearby'");
    target.tvNearby = (TextView) finder.castView(view, R.id.tvNearby, "field 'tvNearby'");
    view = finder.findRequiredView(source, R.id.tvFind, "field 'tvFind'");
    target.tvFind = (TextView) finder.castView(view, R.id.tvFind, "field 'tvFind'");
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
    target.tvMessage = (TextView) finder.castView(view, R.id.tvMessage, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.tvMine, "field 'tvMine'");
    target.tvMine = (TextView) finder.castView(view, R.id.tvMine, "field 'tvMine'");
    view = finder.findRequiredView(source, R.id.ivNearby, "field 'ivNearby'");
    target.ivNearby = (ImageView) finder.castView(view, R.id.ivNearby, "field 'ivNearby'");
    view = finder.findRequiredView(source, R.id.ivFind, "field 'ivFind'");
    target.ivFind = (ImageView) finder.castView(view, R.id.ivFind, "field 'ivFind'");
    view = finder.findRequiredView(source, R.id.ivMessage, "field 'ivMessage'");
    target.ivMessage = (ImageView) finder.castView(view, R.id.ivMessage, "field 'ivMessage'");
    view = finder.findRequiredView(source, R.id.ivMine, "field 'ivMine'");
    target.ivMine = (ImageView) finder.castView(view, R.id.ivMine, "field 'ivMine'");
  }

  /**
   * Drops the references to all thirteen views so the activity no longer holds them; the views
   * themselves are not touched.
   */
  @Override public void unbind(T target) {
    target.layoutNearby = null;
    target.layoutFind = null;
    target.layoutMessage = null;
    target.layoutMine = null;
    target.ivRun = null;
    target.tvNearby = null;
    target.tvFind = null;
    target.tvMessage = null;
    target.tvMine = null;
    target.ivNearby = null;
    target.ivFind = null;
    target.ivMessage = null;
    target.ivMine = null;
  }
}
