/*
 * Callback receiving the wheel together with its old and new values.
 */
package com.jalnomex.qtrunningbang.module.profile.kankan.wheel.widget;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
