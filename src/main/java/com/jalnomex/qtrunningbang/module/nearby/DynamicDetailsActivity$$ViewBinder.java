/*
 * Connects the views of the dynamic details screen to the matching fields of a
 * DynamicDetailsActivity, and releases them again. bind looks up each of nine views by resource id
 * in the given source, casts it to the field's type and stores it on the target. unbind sets the
 * same nine fields back to null. bind must run before the activity touches any of these fields,
 * and after unbind they are null again.
 */
package com.jalnomex.qtrunningbang.module.nearby;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticListView;

public class DynamicDetailsActivity$$ViewBinder<T extends DynamicDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched with findRequiredView, so a layout that lacks one of these ids makes
   * binding fail here instead of leaving a null field. The text passed along names the field for
   * that failure, and castView checks the found view against the field's type before assignment.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (ElasticListView) finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.etImport, "field 'etImport'");
    target.etImport = (EditText) finder.castView(view, R.id.etImport, "field 'etImport'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.id_relative_right, "field 'id_relative_right'");
    target.id_relative_right = (RelativeLayout) finder.castView(view, R.id.id_relative_right, "field 'id_relative_right'");
    view = finder.findRequiredView(source, R.id.id_text_comment, "field 'id_text_comment'");
    target.id_text_comment = (TextView) finder.castView(view, R.id.id_text_comment, "field 'id_text_comment'");
    view = finder.findRequiredView(source, R.id.id_image_lucency, "field 'id_image_lucency'");
    target.id_image_lucency = (ImageView) finder.castView(view, R.id.id_image_lucency, "field 'id_image_lucency'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.ivRight, "field 'ivRight'");
    target.ivRight = (ImageView) finder.castView(view, R.id.ivRight, "field 'ivRight'");
  }

  /**
   * Clears exactly the nine fields that bind set, so the activity holds no view references once
   * unbound.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.etImport = null;
    target.back = null;
    target.tvTitle = null;
    target.id_relative_right = null;
    target.id_text_comment = null;
    target.id_image_lucency = null;
    target.swipeRefreshLayout = null;
    target.ivRight = null;
  }
}
