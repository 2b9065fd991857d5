/*
 * Fills the view fields of a GroupListActivity from its inflated layout and clears them again.
 * bind looks up six ids in source, casts each view to the field's declared type and stores it on
 * target. unbind sets the same six fields back to null, so the fields are only usable between a
 * bind and the next unbind.
 */
package com.jalnomex.qtrunningbang.module.nearby;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class GroupListActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.nearby.GroupListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each id goes through findRequiredView and then castView, so a missing id or a view of the
    // wrong type fails here, naming the field in the message, instead of leaving the field null.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = (TextView) finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.edSearch, "field 'edSearch'");
    target.edSearch = (EditText) finder.castView(view, R.id.edSearch, "field 'edSearch'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.ivLucency, "field 'ivLucency'");
    target.ivLucency = (ImageView) finder.castView(view, R.id.ivLucency, "field 'ivLucency'");
  }

  @Override
  public void unbind(T target) {
    // Dropping these references lets the views be released with the activity; code that reads
    // these fields after this point sees null.
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.edSearch = null;
    target.listView = null;
    target.ivLucency = null;
  }
}
