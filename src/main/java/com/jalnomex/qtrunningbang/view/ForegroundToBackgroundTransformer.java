/*
 * Page animation where the page leaving keeps its normal slide while the incoming page sits still
 * behind it and grows to full size.
 */
package com.jalnomex.qtrunningbang.view;

import android.view.View;

/**
 * 翻页动画：当前页照常滑走，下一页停在原位、从后面由半大放大到全屏
 */
public class ForegroundToBackgroundTransformer extends ABaseTransformer {

    @Override
    protected void onTransform(View view, float position) {
        // Only pages to the right, which are incoming, are changed; the current page keeps the
        // defaults set by the base class.
        if (position > 0) {
            // Position 0.5 gives scale 0.75; from position 1 onward the scale stays at 0.5.
            float scale = Math.max(1 - position * 0.5f, 0.5f);
            view.setPivotX(view.getWidth() * 0.5f);
            view.setPivotY(view.getHeight() * 0.5f);
            view.setScaleX(scale);
            view.setScaleY(scale);
            // Cancels the pager's offset so the incoming page does not move sideways while it
            // scales around its centre.
            view.setTranslationX(-view.getWidth() * position);
        }
    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }
}
