/*
 * Fills the eight view fields of a SportsClubAdapter club-row holder and clears them again. bind
 * looks up each resource id under source, casts the found view to the field's declared type and
 * stores it on target. unbind sets the same fields back to null, so the holder's views must not be
 * touched again until bind runs.
 */
package com.jalnomex.qtrunningbang.module.find.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class SportsClubAdapter$MyViewHolder$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.find.adapter.SportsClubAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent, so every
        // id here must exist in the row layout.
        view = finder.findRequiredView(source, R.id.tag, "field 'tag'");
        target.tag = finder.castView(view, R.id.tag, "field 'tag'");
        view = finder.findRequiredView(source, R.id.club_image, "field 'club_image'");
        target.club_image = finder.castView(view, R.id.club_image, "field 'club_image'");
        view = finder.findRequiredView(source, R.id.club_name, "field 'club_name'");
        target.club_name = finder.castView(view, R.id.club_name, "field 'club_name'");
        view = finder.findRequiredView(source, R.id.club_hot, "field 'club_hot'");
        target.club_hot = finder.castView(view, R.id.club_hot, "field 'club_hot'");
        // The field jifen is filled from the club_hot1 id; the message names the field, not the
        // id.
        view = finder.findRequiredView(source, R.id.club_hot1, "field 'jifen'");
        target.jifen = finder.castView(view, R.id.club_hot1, "field 'jifen'");
        view = finder.findRequiredView(source, R.id.persion_num, "field 'persion_num'");
        target.persion_num = finder.castView(view, R.id.persion_num, "field 'persion_num'");
        view = finder.findRequiredView(source, R.id.club_des, "field 'club_des'");
        target.club_des = finder.castView(view, R.id.club_des, "field 'club_des'");
        // Not cast because the field is declared as a plain View.
        view = finder.findRequiredView(source, R.id.view_layout, "field 'view'");
        target.view = view;
    }

    @Override public void unbind(T target) {
        target.tag = null;
        target.club_image = null;
        target.club_name = null;
        target.club_hot = null;
        target.jifen = null;
        target.persion_num = null;
        target.club_des = null;
        target.view = null;
    }
}
