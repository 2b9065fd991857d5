/*
 * Wires GroupMembersActivity's layout to its code. bind stores the recycler view in mRecyclerView
 * and routes debounced back clicks to onBackClick. unbind nulls that field again so the activity
 * no longer holds the view.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnomex.qtrunningbang.R;

public class GroupMembersActivity$$ViewBinder<T extends GroupMembersActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the layout lacks recycler_view, so the screen fails at bind
        // time rather than on first use.
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only mRecyclerView is cleared; the click listener stays on the back view.
        target.mRecyclerView = null;
    }
}
