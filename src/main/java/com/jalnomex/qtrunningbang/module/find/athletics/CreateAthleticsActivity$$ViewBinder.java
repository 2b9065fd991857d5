/*
 * Binds CreateAthleticsActivity's views to its fields and clears them again. bind looks up each
 * view by resource id in source through the ButterKnife Finder, casts it to the field's type and
 * stores it on target. unbind sets the same thirteen fields back to null. Each field assigned in
 * bind has a matching null assignment in unbind, so a new binding needs a line in both methods.
 */
package com.jalnomex.qtrunningbang.module.find.athletics;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class CreateAthleticsActivity$$ViewBinder<T extends CreateAthleticsActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once per binding, and it must run before the activity touches any of these fields. The
     * quoted description names the field in the error raised when a required id is absent from
     * source or its view cannot be cast.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. It only carries each found view into the cast on
        // the following line.
        View view;
        // The lookups are independent of each other, so their order does not matter. Each is
        // required, so every one of these ids has to exist in the layout that source holds.
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
        view = finder.findRequiredView(source, R.id.id_linear_geren, "field 'id_linear_geren'");
        target.id_linear_geren = finder.castView(view, R.id.id_linear_geren, "field 'id_linear_geren'");
        view = finder.findRequiredView(source, R.id.id_image_geren, "field 'id_image_geren'");
        target.id_image_geren = finder.castView(view, R.id.id_image_geren, "field 'id_image_geren'");
        view = finder.findRequiredView(source, R.id.id_text_geren, "field 'id_text_geren'");
        target.id_text_geren = finder.castView(view, R.id.id_text_geren, "field 'id_text_geren'");
        view = finder.findRequiredView(source, R.id.id_linear_team, "field 'id_linear_team'");
        target.id_linear_team = finder.castView(view, R.id.id_linear_team, "field 'id_linear_team'");
        view = finder.findRequiredView(source, R.id.id_image_team, "field 'id_image_team'");
        target.id_image_team = finder.castView(view, R.id.id_image_team, "field 'id_image_team'");
        view = finder.findRequiredView(source, R.id.id_text_team, "field 'id_text_team'");
        target.id_text_team = finder.castView(view, R.id.id_text_team, "field 'id_text_team'");
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        // The cast target here is the RecyclerView field, so the view with this id must be a
        // RecyclerView or a subclass of it.
        target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
        view = finder.findRequiredView(source, R.id.id_et_name, "field 'id_et_name'");
        target.id_et_name = finder.castView(view, R.id.id_et_name, "field 'id_et_name'");
        view = finder.findRequiredView(source, R.id.id_linear_address, "field 'id_linear_address'");
        target.id_linear_address = finder.castView(view, R.id.id_linear_address, "field 'id_linear_address'");
        view = finder.findRequiredView(source, R.id.id_et_address, "field 'id_et_address'");
        target.id_et_address = finder.castView(view, R.id.id_et_address, "field 'id_et_address'");
    }

    /**
     * Clearing every field drops the target's references to its views after unbind. Any use of a
     * field after this call sees null.
     */
    @Override
    public void unbind(T target) {
        target.back = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.id_linear_geren = null;
        target.id_image_geren = null;
        target.id_text_geren = null;
        target.id_linear_team = null;
        target.id_image_team = null;
        target.id_text_team = null;
        target.recyclerview = null;
        target.id_et_name = null;
        target.id_linear_address = null;
        target.id_et_address = null;
    }
}
