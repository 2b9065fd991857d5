/*
 * Rotates each page 90 degrees per unit of position around the vertical edge that faces the
 * centred page, giving a cube-like turn.
 */
package com.jalnomex.qtrunningbang.view;

import android.view.View;

public class CubeOutTransformer extends ABaseTransformer {

	@Override
	protected void onTransform(View view, float position) {
		view.setPivotX(position < 0 ? view.getWidth() : 0);
		view.setPivotY(view.getHeight() * 0.5f);
		view.setRotationY(90f * position);
	}

	@Override
	public boolean isPagingEnabled() {
		return true;
	}

}
