package com.jalnomex.qtrunningbang.module.find.headerview;

import android.graphics.drawable.Drawable;
import android.support.v7.app.ActionBar;

/**
 * Gives the action bar a background whose opacity the screen sets as its header scrolls away. The
 * bar starts transparent.
 */
public class FadingActionBarHelper {

    private ActionBar mActionBar;
    private Drawable mBackground;

    public FadingActionBarHelper(ActionBar actionBar, Drawable background) {
        mActionBar = actionBar;
        // mutate, so other users of the same drawable keep their own alpha.
        mBackground = background.mutate();
        setActionBarAlpha(0);
    }

    /**
     * alpha runs from 0 (transparent) to 255 (opaque).
     */
    public void setActionBarAlpha(int alpha) {
        mBackground.setAlpha(alpha);
        mActionBar.setBackgroundDrawable(mBackground);
    }
}
