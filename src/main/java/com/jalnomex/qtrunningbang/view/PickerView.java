/*
 * Wheel-style picker drawn as a column of text items. Dragging shifts an offset and moves the
 * selection each time it passes half an item. Releasing snaps back and reports the selected item
 * to the listener. onDraw shrinks and fades items the further they are from the centre.
 */
package com.jalnomex.qtrunningbang.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动选择器：选中项居中放大，上下拖动换项，松手对齐到最近一项并回调
 */
public class PickerView extends View {

    private static final int VISIBLE_ITEMS = 5;

    /**
     * setData keeps the given list itself rather than a copy, and resets the selection to the
     * first item.
     */
    private List<String> mData = new ArrayList<>();
    private int mSelected;
    /**
     * 拖动偏移（像素），向下为正
     */
    private float mOffset;
    private float mLastY;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private onSelectListener mSelectListener;

    public interface onSelectListener {
        void onSelect(String text);
    }

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    public void setData(List<String> data) {
        mData = data;
        mSelected = 0;
        invalidate();
    }

    /**
     * 选中第 selected 项（不回调）
     */
    public void setSelected(int selected) {
        // Out-of-range indexes are ignored and leave the current selection as it is.
        if (selected >= 0 && selected < mData.size()) {
            mSelected = selected;
            mOffset = 0;
            invalidate();
        }
    }

    private float itemHeight() {
        // The view height is split into five item rows.
        return (float) getHeight() / VISIBLE_ITEMS;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                float h = itemHeight();
                // 拖过半格就换项
                while (mOffset > h / 2 && mSelected > 0) {
                    mSelected--;
                    mOffset -= h;
                }
                while (mOffset < -h / 2 && mSelected < mData.size() - 1) {
                    mSelected++;
                    mOffset += h;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps straight back to the selected item without animation.
                mOffset = 0;
                invalidate();
                // Reports on every release, even if the selection did not change.
                if (mSelectListener != null && !mData.isEmpty()) {
                    mSelectListener.onSelect(mData.get(mSelected));
                }
                break;
        }
        // Always consuming the event keeps MOVE and UP events coming for the whole gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f + mOffset;
        for (int i = 0; i < mData.size(); i++) {
            float y = centerY + (i - mSelected) * h;
            // Distance from the centre line, scaled to 0 at the centre and capped at 1 at the top
            // or bottom edge.
            float distance = Math.min(1f, Math.abs(y - getHeight() / 2f) / (getHeight() / 2f));
            // Items more than one row outside the view are skipped.
            if (y < -h || y > getHeight() + h) {
                continue;
            }
            // With h = 40, the centre item is drawn at size 24 and an edge item at 14. Alpha drops
            // from 255 to 76.
            mPaint.setTextSize(h * (0.6f - 0.25f * distance));
            mPaint.setColor(Color.argb((int) (255 * (1 - 0.7f * distance)), 0x33, 0x33, 0x33));
            // Offsetting by half of descent plus ascent centres the text vertically on y.
            canvas.drawText(mData.get(i), getWidth() / 2f, y - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        }
    }
}
