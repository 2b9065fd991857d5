/*
 * Connects StoreActivity's eight view fields to views in an inflated layout and clears them again.
 * For each id, bind calls findRequiredView, which fails with the quoted field name in its message
 * when the layout lacks that id. It then calls castView to cast the result to the field's declared
 * type, such as RecyclerViewHeader or AutoScrollViewPager. unbind nulls the same eight fields, so
 * the activity no longer holds those views. The fields are assigned directly, so they must stay
 * non-private in StoreActivity.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.module.profile.banner.AutoScrollViewPager;

public class StoreActivity$$ViewBinder<T extends StoreActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of lines handles one field. Because a missing id makes findRequiredView fail,
     * binding stops at that field and the fields after it stay unassigned.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.id_image_book, "field 'id_image_book'");
        target.id_image_book = finder.castView(view, R.id.id_image_book, "field 'id_image_book'");
        view = finder.findRequiredView(source, R.id.id_image_red, "field 'id_image_red'");
        target.id_image_red = finder.castView(view, R.id.id_image_red, "field 'id_image_red'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.header, "field 'header'");
        target.header = finder.castView(view, R.id.header, "field 'header'");
        view = finder.findRequiredView(source, R.id.id_banner, "field 'id_banner'");
        target.id_banner = finder.castView(view, R.id.id_banner, "field 'id_banner'");
        view = finder.findRequiredView(source, R.id.id_linear_viewgroup, "field 'id_linear_viewgroup'");
        target.id_linear_viewgroup = finder.castView(view, R.id.id_linear_viewgroup, "field 'id_linear_viewgroup'");
    }

    /**
     * This must clear exactly the fields that bind assigns; any field added to bind needs a
     * matching null here.
     */
    @Override public void unbind(T target) {
        target.back = null;
        target.tvTitle = null;
        target.id_image_book = null;
        target.id_image_red = null;
        target.recyclerView = null;
        target.header = null;
        target.id_banner = null;
        target.id_linear_viewgroup = null;
    }
}
