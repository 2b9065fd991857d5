/*
 * Connects an activity row holder to its layout. bind fetches nine required views by resource id
 * from the source and casts each into the matching MyViewHolder field: the cover image, the
 * clickable row container, the state image, the closed-state label, and the type, name, time,
 * address and enrollment texts. unbind nulls the same nine fields, so the holder keeps no
 * references to views once unbound.
 */
package com.jalnomex.qtrunningbang.module.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class NearbyRecycleViewAdapter$MyViewHolder$$ViewBinder<T extends NearbyRecycleViewAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        View view;
        // Each pair is a lookup followed by a cast. A missing id, or a view of the wrong type,
        // makes the lookup or the cast fail with an error naming the field, so the layout must
        // contain all nine ids with the declared view types.
        view = finder.findRequiredView(source, R.id.id_image_head, "field 'id_image_head'");
        target.id_image_head = finder.castView(view, R.id.id_image_head, "field 'id_image_head'");
        view = finder.findRequiredView(source, R.id.id_relative_item, "field 'id_relative_item'");
        target.id_relative_item = finder.castView(view, R.id.id_relative_item, "field 'id_relative_item'");
        // id_activity_state is cast to an ImageView and id_activity_stop to a TextView, and the
        // adapter shows one or the other depending on the activity's status flags.
        view = finder.findRequiredView(source, R.id.id_activity_state, "field 'id_activity_state'");
        target.id_activity_state = finder.castView(view, R.id.id_activity_state, "field 'id_activity_state'");
        view = finder.findRequiredView(source, R.id.id_activity_stop, "field 'id_activity_stop'");
        target.id_activity_stop = finder.castView(view, R.id.id_activity_stop, "field 'id_activity_stop'");
        view = finder.findRequiredView(source, R.id.id_text_type, "field 'id_text_type'");
        target.id_text_type = finder.castView(view, R.id.id_text_type, "field 'id_text_type'");
        view = finder.findRequiredView(source, R.id.id_text_name, "field 'id_text_name'");
        target.id_text_name = finder.castView(view, R.id.id_text_name, "field 'id_text_name'");
        view = finder.findRequiredView(source, R.id.id_text_time, "field 'id_text_time'");
        target.id_text_time = finder.castView(view, R.id.id_text_time, "field 'id_text_time'");
        view = finder.findRequiredView(source, R.id.id_text_address, "field 'id_text_address'");
        target.id_text_address = finder.castView(view, R.id.id_text_address, "field 'id_text_address'");
        view = finder.findRequiredView(source, R.id.id_text_number, "field 'id_text_number'");
        target.id_text_number = finder.castView(view, R.id.id_text_number, "field 'id_text_number'");
    }

    @Override
    public void unbind(T target) {

        target.id_image_head = null;
        target.id_relative_item = null;
        target.id_activity_state = null;
        target.id_activity_stop = null;
        target.id_text_type = null;
        target.id_text_name = null;
        target.id_text_time = null;
        target.id_text_address = null;
        target.id_text_number = null;
    }
}
