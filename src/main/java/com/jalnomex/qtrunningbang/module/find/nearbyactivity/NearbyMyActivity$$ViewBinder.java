/*
 * Connects NearbyMyActivity's annotated fields to the views of its inflated layout, and releases
 * them again. bind looks up each of the six ids in source, casts the found view to the field's
 * type and stores it on target. The quoted field names only label error messages. unbind sets the
 * same six fields back to null, so the screen stops holding its views.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

public class NearbyMyActivity$$ViewBinder<T extends NearbyMyActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView stops binding with an error naming the field when the layout lacks the
        // id, instead of leaving the field null.
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
        view = finder.findRequiredView(source, R.id.id_recycleview, "field 'id_recycleview'");
        target.id_recycleview = finder.castView(view, R.id.id_recycleview, "field 'id_recycleview'");
        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.no_data, "field 'no_data'");
        target.no_data = finder.castView(view, R.id.no_data, "field 'no_data'");
    }

    /**
     * Has to clear exactly the fields that bind assigns; a field added to one method needs a
     * matching line in the other.
     */
    @Override public void unbind(T target) {
        target.back = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.id_recycleview = null;
        target.swipeRefreshLayout = null;
        target.no_data = null;
    }
}
