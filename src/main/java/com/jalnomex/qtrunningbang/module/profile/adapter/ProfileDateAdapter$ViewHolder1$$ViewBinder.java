/*
 * Wires the nine views of the profile header row into a ProfileDateAdapter.ViewHolder1 and clears
 * them again. ButterKnife.bind on the holder reaches bind, which fills each field from source
 * through finder. unbind sets every one of those fields back to null, so the holder must not use
 * them until it is bound again.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ProfileDateAdapter$ViewHolder1$$ViewBinder<T extends ProfileDateAdapter.ViewHolder1> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required: if source has no view with that id, findRequiredView throws, and the
   * quoted text names the field in the error. castView then casts the view to the field's declared
   * type, for example menu to ImageView and avatar to CircleImageView, and reports the same field
   * name if the type does not match.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = finder.castView(view, R.id.menu, "field 'menu'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.id_text_flower, "field 'id_text_flower'");
    target.id_text_flower = finder.castView(view, R.id.id_text_flower, "field 'id_text_flower'");
    view = finder.findRequiredView(source, R.id.nickname, "field 'nickname'");
    target.nickname = finder.castView(view, R.id.nickname, "field 'nickname'");
    view = finder.findRequiredView(source, R.id.id_text_attention, "field 'id_text_attention'");
    target.id_text_attention = finder.castView(view, R.id.id_text_attention, "field 'id_text_attention'");
    view = finder.findRequiredView(source, R.id.id_text_fans, "field 'id_text_fans'");
    target.id_text_fans = finder.castView(view, R.id.id_text_fans, "field 'id_text_fans'");
    view = finder.findRequiredView(source, R.id.add_attention, "field 'add_attention'");
    target.add_attention = finder.castView(view, R.id.add_attention, "field 'add_attention'");
    view = finder.findRequiredView(source, R.id.head_bg, "field 'head_bg'");
    target.head_bg = finder.castView(view, R.id.head_bg, "field 'head_bg'");
  }

  /**
   * Clears exactly the nine fields that bind fills, so the holder stops holding the inflated
   * views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.menu = null;
    target.avatar = null;
    target.id_text_flower = null;
    target.nickname = null;
    target.id_text_attention = null;
    target.id_text_fans = null;
    target.add_attention = null;
    target.head_bg = null;
  }
}
