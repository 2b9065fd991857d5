/*
 * Holds the current index and a pixel offset for a drag in progress. onDraw places rows around the
 * middle using both, and onTouchEvent turns drag distance into whole-row steps through
 * setCurrentItem, which clamps the index and notifies listeners. Row views are taken from the
 * adapter once per index and cached until the adapter or its data changes. The row height is
 * measured from row 0 and sets both the wheel's height and the size of a drag step.
 */
package com.jalnomex.qtrunningbang.module.profile.kankan.wheel.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalnomex.qtrunningbang.module.profile.kankan.wheel.widget.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel that shows visibleItems rows of its WheelViewAdapter with the current item in the
 * middle between two lines. Dragging moves the current item row by row and tapping a row makes it
 * current; every change is reported to the changing listeners with the old and new index.
 */
public class WheelView extends View {

    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private int visibleItems = 5;
    private int itemHeight = 0;
    /** Pixels the rows are dragged down from their resting place, under half a row. */
    private float scrollingOffset = 0;
    private float downY;
    private float lastY;
    private boolean dragging = false;
    private final int touchSlop;
    private final Paint linePaint = new Paint();
    /**
     * Row views by index, filled on demand by getItemView.
     */
    private final SparseArray<View> itemViews = new SparseArray<>();
    /**
     * Listeners run synchronously inside setCurrentItem, in the order they were added.
     */
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    /**
     * When the adapter's data changes, the cached rows are dropped and the current index is
     * clamped to the new count.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            itemViews.clear();
            setCurrentItem(currentItem);
            invalidate();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(2);
    }

    /**
     * Moves the data observer to the new adapter and drops the cached rows and the measured
     * height, so both come from the new adapter. It then clamps the current index, e.g. 30 becomes
     * 27 with 28 rows, and that clamp notifies listeners.
     */
    public void setViewAdapter(WheelViewAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        itemViews.clear();
        itemHeight = 0;
        setCurrentItem(currentItem);
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Out-of-range indexes are moved to the nearest item.
     */
    public void setCurrentItem(int index) {
        // With no adapter or no items the count is 0 and the index becomes 0. Listeners and the
        // redraw run only when the index actually changes.
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        index = Math.max(0, Math.min(index, count - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private View getItemView(int index) {
        View view = itemViews.get(index);
        if (view == null) {
            // Rows are built with no convertView and no parent.
            view = viewAdapter.getItem(index, null, null);
            itemViews.put(index, view);
        }
        return view;
    }

    /**
     * Measured once from row 0 without constraints, then cached. It returns 1 while unknown, so
     * the wheel's size and the touch arithmetic never divide by or size with 0.
     */
    private int getItemHeight() {
        if (itemHeight == 0 && viewAdapter != null && viewAdapter.getItemsCount() > 0) {
            View view = getItemView(0);
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = view.getMeasuredHeight();
        }
        return itemHeight > 0 ? itemHeight : 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        if (viewAdapter != null && viewAdapter.getItemsCount() > 0) {
            getItemHeight();
            width = getItemView(0).getMeasuredWidth();
        }
        // Asks for the width of row 0 and the height of visibleItems rows, e.g. 5 rows of 48px ask
        // for 240px, each fitted to the parent's spec.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(getItemHeight() * visibleItems, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewAdapter == null) {
            return;
        }
        int height = getItemHeight();
        // top is where the middle row begins, which centres it vertically.
        float top = (getHeight() - height) / 2f;
        // Reaches one row past half the visible count on each side, e.g. 3 for 5 visible, so that
        // rows sliding in during a drag are drawn too.
        int half = visibleItems / 2 + 1;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            if (i < 0 || i >= viewAdapter.getItemsCount()) {
                continue;
            }
            View view = getItemView(i);
            // Each row is sized to the wheel's full width and one row height before it is drawn.
            view.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            view.layout(0, 0, getWidth(), height);
            canvas.save();
            canvas.translate(0, top + (i - currentItem) * height + scrollingOffset);
            view.draw(canvas);
            canvas.restore();
        }
        // The two lines frame the middle row.
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + height, getWidth(), top + height, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (viewAdapter == null || !isEnabled()) {
            return false;
        }
        int height = getItemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragging = false;
                // Stops the parent from taking over the gesture, so the drag stays with the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Movement within touchSlop still counts as a tap.
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Each half row crossed below moves one item and shifts the offset back by a
                    // row. E.g. with 40px rows, a 50px drag down leaves an offset of 10 and
                    // selects the previous item. At the first or last item the loop stops, and the
                    // offset keeps growing until release.
                    scrollingOffset += event.getY() - lastY;
                    // Dragging down brings earlier items to the middle, dragging up later ones.
                    while (scrollingOffset > height / 2f && currentItem > 0) {
                        scrollingOffset -= height;
                        setCurrentItem(currentItem - 1);
                    }
                    while (scrollingOffset < -height / 2f && currentItem < viewAdapter.getItemsCount() - 1) {
                        scrollingOffset += height;
                        setCurrentItem(currentItem + 1);
                    }
                    invalidate();
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging && event.getAction() == MotionEvent.ACTION_UP) {
                    // A tap selects the row it hit, counted from the centre. E.g. on a 200px wheel
                    // with 40px rows, a tap at y 170 gives round(70/40) = 2 rows down, and
                    // setCurrentItem clamps at the ends.
                    setCurrentItem(currentItem + Math.round((event.getY() - getHeight() / 2f) / height));
                }
                // Release or cancel snaps the rows back to rest, with no fling.
                scrollingOffset = 0;
                invalidate();
                break;
        }
        // Every event is consumed while the wheel has an adapter and is enabled.
        return true;
    }
}
