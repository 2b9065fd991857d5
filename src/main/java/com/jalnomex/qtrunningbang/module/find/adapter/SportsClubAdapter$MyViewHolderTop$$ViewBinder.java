/*
 * Fills the view fields of the SportsClubAdapter header holder from its layout and clears them in
 * unbind. The bound views are three clickable containers followed by three parallel groups, each
 * made of a rounded image and four text views. bind resolves each id under source and casts the
 * view to the field's type. unbind nulls the same eighteen fields one for one, so a field added to
 * the holder needs a line in both methods.
 */
package com.jalnomex.qtrunningbang.module.find.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class SportsClubAdapter$MyViewHolderTop$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.find.adapter.SportsClubAdapter.MyViewHolderTop> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // SportsClubAdapter attaches click listeners to these three containers. A missing id makes
        // findRequiredView fail with the quoted description rather than leave the field null.
        view = finder.findRequiredView(source, R.id.id_relative_challenge, "field 'id_relative_challenge'");
        target.id_relative_challenge = finder.castView(view, R.id.id_relative_challenge, "field 'id_relative_challenge'");
        view = finder.findRequiredView(source, R.id.id_relative_accept, "field 'id_relative_accept'");
        target.id_relative_accept = finder.castView(view, R.id.id_relative_accept, "field 'id_relative_accept'");
        view = finder.findRequiredView(source, R.id.id_linear_row, "field 'id_linear_row'");
        target.id_linear_row = finder.castView(view, R.id.id_linear_row, "field 'id_linear_row'");
        // First group. Its level view has no suffix while leave, name and number carry 1, so the
        // suffixes do not line up within a group. The second group pairs id_text_level1 with
        // id_text_leave2.
        view = finder.findRequiredView(source, R.id.club_image, "field 'club_image'");
        target.club_image = finder.castView(view, R.id.club_image, "field 'club_image'");
        view = finder.findRequiredView(source, R.id.id_text_level, "field 'id_text_level'");
        target.id_text_level = finder.castView(view, R.id.id_text_level, "field 'id_text_level'");
        view = finder.findRequiredView(source, R.id.id_text_leave1, "field 'id_text_leave1'");
        target.id_text_leave1 = finder.castView(view, R.id.id_text_leave1, "field 'id_text_leave1'");
        view = finder.findRequiredView(source, R.id.id_text_name1, "field 'id_text_name1'");
        target.id_text_name1 = finder.castView(view, R.id.id_text_name1, "field 'id_text_name1'");
        view = finder.findRequiredView(source, R.id.id_text_number1, "field 'id_text_number1'");
        target.id_text_number1 = finder.castView(view, R.id.id_text_number1, "field 'id_text_number1'");
        // Second group, bound to club_image_two and the level1, leave2, name2 and number2 ids.
        view = finder.findRequiredView(source, R.id.club_image_two, "field 'club_image_two'");
        target.club_image_two = finder.castView(view, R.id.club_image_two, "field 'club_image_two'");
        view = finder.findRequiredView(source, R.id.id_text_level1, "field 'id_text_level1'");
        target.id_text_level1 = finder.castView(view, R.id.id_text_level1, "field 'id_text_level1'");
        view = finder.findRequiredView(source, R.id.id_text_leave2, "field 'id_text_leave2'");
        target.id_text_leave2 = finder.castView(view, R.id.id_text_leave2, "field 'id_text_leave2'");
        view = finder.findRequiredView(source, R.id.id_text_name2, "field 'id_text_name2'");
        target.id_text_name2 = finder.castView(view, R.id.id_text_name2, "field 'id_text_name2'");
        view = finder.findRequiredView(source, R.id.id_text_number2, "field 'id_text_number2'");
        target.id_text_number2 = finder.castView(view, R.id.id_text_number2, "field 'id_text_number2'");
        // Third group, bound to club_image_three and the level2, leave3, name3 and number3 ids.
        view = finder.findRequiredView(source, R.id.club_image_three, "field 'club_image_three'");
        target.club_image_three = finder.castView(view, R.id.club_image_three, "field 'club_image_three'");
        view = finder.findRequiredView(source, R.id.id_text_level2, "field 'id_text_level2'");
        target.id_text_level2 = finder.castView(view, R.id.id_text_level2, "field 'id_text_level2'");
        view = finder.findRequiredView(source, R.id.id_text_leave3, "field 'id_text_leave3'");
        target.id_text_leave3 = finder.castView(view, R.id.id_text_leave3, "field 'id_text_leave3'");
        view = finder.findRequiredView(source, R.id.id_text_name3, "field 'id_text_name3'");
        target.id_text_name3 = finder.castView(view, R.id.id_text_name3, "field 'id_text_name3'");
        view = finder.findRequiredView(source, R.id.id_text_number3, "field 'id_text_number3'");
        target.id_text_number3 = finder.castView(view, R.id.id_text_number3, "field 'id_text_number3'");
    }

    /**
     * Resets all eighteen fields in the same order that bind filled them. Afterwards each field
     * reads null until bind runs again.
     */
    @Override public void unbind(T target) {
        target.id_relative_challenge = null;
        target.id_relative_accept = null;
        target.id_linear_row = null;
        target.club_image = null;
        target.id_text_level = null;
        target.id_text_leave1 = null;
        target.id_text_name1 = null;
        target.id_text_number1 = null;
        target.club_image_two = null;
        target.id_text_level1 = null;
        target.id_text_leave2 = null;
        target.id_text_name2 = null;
        target.id_text_number2 = null;
        target.club_image_three = null;
        target.id_text_level2 = null;
        target.id_text_leave3 = null;
        target.id_text_name3 = null;
        target.id_text_number3 = null;
    }
}
