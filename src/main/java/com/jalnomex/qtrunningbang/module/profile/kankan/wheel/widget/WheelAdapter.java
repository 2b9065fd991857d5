/*
 * Supplies wheel items as strings, with their count and maximum length.
 */
package com.jalnomex.qtrunningbang.module.profile.kankan.wheel.widget;

public interface WheelAdapter {
    int getItemsCount();

    String getItem(int index);

    int getMaximumLength();
}
