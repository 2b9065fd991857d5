/*
 * Binds the three views of ActivityContentFragment by resource id and later clears them. bind
 * finds each view with findRequiredView, which takes a field description for its error message,
 * and casts it into the target's field. unbind sets the same three fields to null so the target
 * stops holding the views.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ActivityContentFragment$$ViewBinder<T extends ActivityContentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_edit_name, "field 'id_edit_name'");
    target.id_edit_name = finder.castView(view, R.id.id_edit_name, "field 'id_edit_name'");
    view = finder.findRequiredView(source, R.id.id_edit_content, "field 'id_edit_content'");
    target.id_edit_content = finder.castView(view, R.id.id_edit_content, "field 'id_edit_content'");
    view = finder.findRequiredView(source, R.id.id_image_bg, "field 'id_image_bg'");
    target.id_image_bg = finder.castView(view, R.id.id_image_bg, "field 'id_image_bg'");
  }

  @Override public void unbind(T target) {
    target.id_edit_name = null;
    target.id_edit_content = null;
    target.id_image_bg = null;
  }
}
