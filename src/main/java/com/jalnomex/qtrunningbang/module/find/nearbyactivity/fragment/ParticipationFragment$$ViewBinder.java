/*
 * Binds ParticipationFragment's two toggle text views and two number inputs to its fields by
 * resource id, using required lookups and casts. unbind sets all four back to null, so the
 * fragment holds no stale view references.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ParticipationFragment$$ViewBinder<T extends ParticipationFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.id_text_check, "field 'id_text_check'");
        target.id_text_check = (TextView) finder.castView(view, R.id.id_text_check, "field 'id_text_check'");
        view = (View) finder.findRequiredView(source, R.id.id_text_phone, "field 'id_text_phone'");
        target.id_text_phone = (TextView) finder.castView(view, R.id.id_text_phone, "field 'id_text_phone'");
        view = (View) finder.findRequiredView(source, R.id.id_edit_number, "field 'id_edit_number'");
        target.id_edit_number = (EditText) finder.castView(view, R.id.id_edit_number, "field 'id_edit_number'");
        view = (View) finder.findRequiredView(source, R.id.id_edit_money, "field 'id_edit_money'");
        target.id_edit_money = (EditText) finder.castView(view, R.id.id_edit_money, "field 'id_edit_money'");
    }

    @Override
    public void unbind(T target) {
        // Must clear exactly the fields that bind assigns. A field added to one method has to be
        // added to the other as well.
        target.id_text_check = null;
        target.id_text_phone = null;
        target.id_edit_number = null;
        target.id_edit_money = null;
    }
}
