/*
 * Callback that reports a clicked item by its position.
 */
package com.jalnomex.qtrunningbang.module.find.peipao.adapter;

public interface OnFragmentListener {
    void onItemClick(int position);
}
