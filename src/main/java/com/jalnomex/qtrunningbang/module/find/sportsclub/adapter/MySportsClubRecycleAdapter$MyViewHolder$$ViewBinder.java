/*
 * Binds the seven view fields of a club row holder from its layout and nulls them on unbind.
 * Several fields take a view whose id differs from the field name: avatar comes from club_image,
 * type from tag, name from club_name, personNum from person_num and des from club_des.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class MySportsClubRecycleAdapter$MyViewHolder$$ViewBinder<T extends MySportsClubRecycleAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.club_image, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.club_image, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    // divider is kept as a plain View, so no cast is applied.
    target.divider = view;
    view = finder.findRequiredView(source, R.id.tag, "field 'type'");
    target.type = finder.castView(view, R.id.tag, "field 'type'");
    view = finder.findRequiredView(source, R.id.club_name, "field 'name'");
    target.name = finder.castView(view, R.id.club_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.club_hot, "field 'hot'");
    target.hot = finder.castView(view, R.id.club_hot, "field 'hot'");
    view = finder.findRequiredView(source, R.id.person_num, "field 'personNum'");
    target.personNum = finder.castView(view, R.id.person_num, "field 'personNum'");
    view = finder.findRequiredView(source, R.id.club_des, "field 'des'");
    target.des = finder.castView(view, R.id.club_des, "field 'des'");
  }

  /**
   * Nulling every field releases the row's views; the holder must be bound again before its fields
   * are read.
   */
  @Override public void unbind(T target) {
    target.avatar = null;
    target.divider = null;
    target.type = null;
    target.name = null;
    target.hot = null;
    target.personNum = null;
    target.des = null;
  }
}
