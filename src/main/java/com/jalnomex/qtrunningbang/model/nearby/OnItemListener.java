package com.jalnomex.qtrunningbang.model.nearby;

/**
 * All three arguments are plain ints with no range check, so implementations receive whatever the
 * caller passes.
 */
public interface OnItemListener {
    /**
     * @param viewGroupPosition 列表滑动的position
     * @param type 操作类型
     * @param itemPosition 点击了哪条item
     */
    void handle(int viewGroupPosition, int type, int itemPosition);

}
