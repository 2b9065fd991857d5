/*
 * Connects the banner header holder to its layout. bind looks up five required views by resource
 * id in the source and casts each into the holder field with the same name, and unbind sets those
 * same five fields back to null so the holder drops its view references. The field names and types
 * match the @Bind fields declared in MyBannerHolder.
 */
package com.jalnomex.qtrunningbang.module.find.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.module.profile.banner.AutoScrollViewPager;

public class NearbyRecycleViewAdapter$MyBannerHolder$$ViewBinder<T extends NearbyRecycleViewAdapter.MyBannerHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        View view;
        // findRequiredView fails, rather than returning null, when the id is absent, and its error
        // names the quoted field description. castView uses the same description if the view is
        // not of the field's declared type.
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = finder.castView(view, R.id.banner, "field 'banner'");
        view = finder.findRequiredView(source, R.id.id_banner, "field 'id_banner'");
        target.id_banner = finder.castView(view, R.id.id_banner, "field 'id_banner'");
        view = finder.findRequiredView(source, R.id.id_linear_viewgroup, "field 'id_linear_viewgroup'");
        target.id_linear_viewgroup = finder.castView(view, R.id.id_linear_viewgroup, "field 'id_linear_viewgroup'");
        view = finder.findRequiredView(source, R.id.id_linear_found, "field 'id_linear_found'");
        target.id_linear_found = finder.castView(view, R.id.id_linear_found, "field 'id_linear_found'");
        view = finder.findRequiredView(source, R.id.id_text_address, "field 'id_text_address'");
        target.id_text_address = finder.castView(view, R.id.id_text_address, "field 'id_text_address'");
    }

    @Override
    public void unbind(T target) {

        target.banner = null;
        target.id_banner = null;
        target.id_linear_viewgroup = null;
        target.id_linear_found = null;
        target.id_text_address = null;
    }
}
