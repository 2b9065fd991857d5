/*
 * Connects an OfficialMessageAdapter.ItemHolder to its layout. bind finds seven views by id and
 * casts each into the matching field, and unbind sets those same seven fields back to null. No
 * click listeners are attached here, because the adapter sets the row click itself.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class OfficialMessageAdapter$ItemHolder$$ViewBinder<T extends OfficialMessageAdapter.ItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup fails with an exception quoting its description if the view is absent or of the
    // wrong type, so the layout must contain all seven ids.
    view = finder.findRequiredView(source, R.id.message_linerLayout, "field 'message_linerLayout'");
    target.message_linerLayout = finder.castView(view, R.id.message_linerLayout, "field 'message_linerLayout'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The id message_image fills the field named image, so the description names the field and not
    // the id.
    view = finder.findRequiredView(source, R.id.message_image, "field 'image'");
    target.image = finder.castView(view, R.id.message_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
  }

  @Override public void unbind(T target) {
    target.message_linerLayout = null;
    target.name = null;
    target.time = null;
    target.title = null;
    target.image = null;
    target.content = null;
    target.bottom = null;
  }
}
