/*
 * Binds the views of one accept-challenge row to the holder's fields and wires the row's accept
 * button, using ButterKnife's Finder to look up each view by id and cast it to the field's
 * declared type. ButterKnife.bind in the holder constructor runs bind once per holder, and unbind
 * clears the seven view fields.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnomex.qtrunningbang.R;

public class AcceptChallengeRecycleAdapter$MyViewHolder$$ViewBinder<T extends AcceptChallengeRecycleAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the row layout. The quoted text names the
    // field in that error, and castView reuses it if the view has the wrong type.
    view = finder.findRequiredView(source, R.id.club_image, "field 'club_image'");
    target.club_image = finder.castView(view, R.id.club_image, "field 'club_image'");
    view = finder.findRequiredView(source, R.id.id_text_level, "field 'id_text_level'");
    target.id_text_level = finder.castView(view, R.id.id_text_level, "field 'id_text_level'");
    view = finder.findRequiredView(source, R.id.tag, "field 'tag'");
    target.tag = finder.castView(view, R.id.tag, "field 'tag'");
    view = finder.findRequiredView(source, R.id.club_name, "field 'club_name'");
    target.club_name = finder.castView(view, R.id.club_name, "field 'club_name'");
    view = finder.findRequiredView(source, R.id.club_hot1, "field 'club_hot1'");
    target.club_hot1 = finder.castView(view, R.id.club_hot1, "field 'club_hot1'");
    view = finder.findRequiredView(source, R.id.club_hot, "field 'club_hot'");
    target.club_hot = finder.castView(view, R.id.club_hot, "field 'club_hot'");
    view = finder.findRequiredView(source, R.id.club_des, "field 'club_des'");
    target.club_des = finder.castView(view, R.id.club_des, "field 'club_des'");
    // The accept button is not stored in a field; it is looked up only to attach the listener, so
    // a layout without it fails here as well.
    view = finder.findRequiredView(source, R.id.id_text_accept, "method 'onAcceptClick'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current one is handled, which cuts down duplicate accept requests from rapid taps.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onAcceptClick();
        }
      });
  }

  /**
   * Only the view fields are cleared; the holder's model field and the listener on the accept
   * button are left as they are.
   */
  @Override public void unbind(T target) {
    target.club_image = null;
    target.id_text_level = null;
    target.tag = null;
    target.club_name = null;
    target.club_hot1 = null;
    target.club_hot = null;
    target.club_des = null;
  }
}
