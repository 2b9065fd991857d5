/*
 * Binds the header row holder's avatar, name and description views using the same three ids as the
 * plain member row, so both layouts must define img_dianzan, id_text_name and des. unbind nulls
 * all three so the holder keeps no view references once released.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class SportsClubMemberRecycleAdapter$MyViewHolderTop$$ViewBinder<T extends SportsClubMemberRecycleAdapter.MyViewHolderTop> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_dianzan, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.img_dianzan, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.id_text_name, "field 'name'");
    target.name = finder.castView(view, R.id.id_text_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.des, "field 'des'");
    target.des = finder.castView(view, R.id.des, "field 'des'");
  }

  @Override public void unbind(T target) {
    target.avatar = null;
    target.name = null;
    target.des = null;
  }
}
