/*
 * ViewPager whose finger swiping can be switched off; the flag is checked on each touch event, so
 * it can be changed at any time.
 */
package com.jalnomex.qtrunningbang.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可关闭手指滑动的 ViewPager；关闭后只能用 setCurrentItem 翻页
 */
public class IsCanScollerViewPager extends ViewPager {

    private boolean mCanScroll = true;

    public IsCanScollerViewPager(Context context) {
        super(context);
    }

    public IsCanScollerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setcanScroll(boolean canScroll) {
        mCanScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrolling is off, the pager neither intercepts nor consumes touches, so children
        // and parents still receive them; super is not even called.
        return mCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mCanScroll && super.onTouchEvent(ev);
    }
}
