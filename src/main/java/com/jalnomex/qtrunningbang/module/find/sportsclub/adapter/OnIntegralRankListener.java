/*
 * Callback receiving a tapped entry's section index and its index within that section.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub.adapter;

/**
 * 点击监听
 */
public interface OnIntegralRankListener {
    public void onItemClick(int position, int childPosition);
}
