/*
 * Binds the ten views of a sports-value timeline row to the holder: the two connecting lines, the
 * time, avatar, level badge and nickname, and the four activity statistics. Each view is looked up
 * by id in the row and cast to its field type, and unbind sets all ten back to null.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ExerciseValueRecycleAdapter$MyViewHolder$$ViewBinder<T extends ExerciseValueRecycleAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_text_topline, "field 'id_text_topline'");
    target.id_text_topline = finder.castView(view, R.id.id_text_topline, "field 'id_text_topline'");
    view = finder.findRequiredView(source, R.id.id_text_bottomline, "field 'id_text_bottomline'");
    target.id_text_bottomline = finder.castView(view, R.id.id_text_bottomline, "field 'id_text_bottomline'");
    // Here field names differ from ids: time reads id_text_time and avatar reads img_dianzan. The
    // quoted text uses the field name, so a lookup error points at the holder field.
    view = finder.findRequiredView(source, R.id.id_text_time, "field 'time'");
    target.time = finder.castView(view, R.id.id_text_time, "field 'time'");
    view = finder.findRequiredView(source, R.id.img_dianzan, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.img_dianzan, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.id_text_level, "field 'level'");
    // level is declared as a plain View, so the found view is stored without a cast; the id only
    // has to exist in the layout.
    target.level = view;
    view = finder.findRequiredView(source, R.id.id_text_name, "field 'name'");
    target.name = finder.castView(view, R.id.id_text_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.sport_value, "field 'sportValue'");
    target.sportValue = finder.castView(view, R.id.sport_value, "field 'sportValue'");
    // kiloMetres, spendTime and sportTime are cast to TextView, so their ids must point to text
    // views, or castView throws.
    view = finder.findRequiredView(source, R.id.kilometres, "field 'kiloMetres'");
    target.kiloMetres = finder.castView(view, R.id.kilometres, "field 'kiloMetres'");
    view = finder.findRequiredView(source, R.id.spend_time, "field 'spendTime'");
    target.spendTime = finder.castView(view, R.id.spend_time, "field 'spendTime'");
    view = finder.findRequiredView(source, R.id.sport_time, "field 'sportTime'");
    target.sportTime = finder.castView(view, R.id.sport_time, "field 'sportTime'");
  }

  /**
   * Leaves every view field null, so the holder needs a new bind before any view is used again.
   */
  @Override public void unbind(T target) {
    target.id_text_topline = null;
    target.id_text_bottomline = null;
    target.time = null;
    target.avatar = null;
    target.level = null;
    target.name = null;
    target.sportValue = null;
    target.kiloMetres = null;
    target.spendTime = null;
    target.sportTime = null;
  }
}
