/*
 * Generated-style ButterKnife binder that fills the three package-private view fields of
 * ActivityDetailsActivity from the layout by id, and clears them again on unbind.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ActivityDetailsActivity$$ViewBinder<T extends ActivityDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T t, Object source) {
        View view;
        // findRequiredView fails with the given description if the id is absent from the layout,
        // so all three views must exist in the inflated content.
        view = finder.findRequiredView(source, R.id.id_text_apply, "field 'id_text_apply'");
        t.id_text_apply = finder.castView(view, R.id.id_text_apply, "field 'id_text_apply'");
        view = finder.findRequiredView(source, R.id.id_image_lucency, "field 'id_image_lucency'");
        t.id_image_lucency = finder.castView(view, R.id.id_image_lucency, "field 'id_image_lucency'");

        view=finder.findRequiredView(source,R.id.id_relative_bottom,"field 'id_relative_bottom'");
        t.id_relative_bottom=finder.castView(view,R.id.id_relative_bottom,"field 'id_relative_bottom'");
    }

    @Override
    public void unbind(T t) {
       // Nulling the fields drops the activity's references to the released views.
       t.id_text_apply = null;
        t.id_image_lucency = null;
        t.id_relative_bottom=null;
    }
}
