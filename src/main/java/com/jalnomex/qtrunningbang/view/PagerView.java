/*
 * Plain ViewPager subclass with no added behaviour; its two constructors let it be created from
 * code or from XML.
 */
package com.jalnomex.qtrunningbang.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 统计页的 ViewPager
 */
public class PagerView extends ViewPager {

    public PagerView(Context context) {
        super(context);
    }

    public PagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
