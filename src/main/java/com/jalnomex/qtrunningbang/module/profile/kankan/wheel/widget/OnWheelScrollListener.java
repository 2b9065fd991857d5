/*
 * Callback pair reporting when a wheel starts and finishes scrolling.
 */
package com.jalnomex.qtrunningbang.module.profile.kankan.wheel.widget;

public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
