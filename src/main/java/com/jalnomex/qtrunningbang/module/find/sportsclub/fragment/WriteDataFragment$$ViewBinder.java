/*
 * Connects WriteDataFragment to its layout: bind finds four required views and stores them in the
 * target's fields, and unbind sets each field back to null.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class WriteDataFragment$$ViewBinder<T extends WriteDataFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.id_edit_name, "field 'id_edit_name'");
        target.id_edit_name = finder.castView(view, R.id.id_edit_name, "field 'id_edit_name'");
        view = finder.findRequiredView(source, R.id.id_edit_slogan, "field 'id_edit_slogan'");
        target.id_edit_slogan = finder.castView(view, R.id.id_edit_slogan, "field 'id_edit_slogan'");
        view = finder.findRequiredView(source, R.id.id_relative_address, "field 'id_relative_address'");
        // The field is declared as a plain View, so the found view is stored without a cast.
        target.id_relative_address = view;
        view = finder.findRequiredView(source, R.id.address, "field 'mAddress'");
        // The layout id address fills the field mAddress; the message text names the field, not
        // the id.
        target.mAddress = finder.castView(view, R.id.address, "field 'mAddress'");
    }

    @Override public void unbind(T target) {
        target.id_edit_name = null;
        target.id_edit_slogan = null;
        target.id_relative_address = null;
        target.mAddress = null;
    }
}
