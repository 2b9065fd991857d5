/*
 * Callback receiving the wheel and the index of a clicked item.
 */
package com.jalnomex.qtrunningbang.module.profile.kankan.wheel.widget;

public interface OnWheelClickedListener {
    void onItemClicked(WheelView wheel, int itemIndex);
}
