/*
 * Draws grid lines in a RecyclerView using the theme's listDivider drawable. getItemOffsets
 * reserves a strip to the right of and below each item, and onDraw paints the divider into those
 * strips.
 */
package com.jalnomex.qtrunningbang.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格分割线：每个格子的右边和下边画一条系统 listDivider
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;

    public DividerGridItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        // Can be null when the theme defines no divider; size and onDraw then do nothing.
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    private int size() {
        // A drawable without an intrinsic height still gets a 1 px line.
        return mDivider == null ? 0 : Math.max(1, mDivider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int size = size();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int left = child.getLeft(), top = child.getTop(), right = child.getRight(), bottom = child.getBottom();
            // The bottom bar is extended by size to the right, so it also fills the corner under
            // the right bar.
            mDivider.setBounds(left, bottom, right + size, bottom + size);
            mDivider.draw(c);
            mDivider.setBounds(right, top, right + size, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Matches the strips painted in onDraw, so dividers never overlap item content.
        outRect.set(0, 0, size(), size());
    }
}
