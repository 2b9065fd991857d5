/*
 * Declares one callback method that receives an Android View.
 */
package com.jalnomex.qtrunningbang.module.find.adapter;

import android.view.View;

public interface OnSiteDetailsBottomListener {

	public void onItemClick(View v);
}
