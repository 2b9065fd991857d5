/*
 * Base for ViewPager page animations: transformPage resets every transform property on the page,
 * then lets the subclass apply its own effect for the page's position.
 */
package com.jalnomex.qtrunningbang.view;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * ViewPager 翻页动画基类：每次先把页面复位，再交给子类的 onTransform。
 * position：当前页 0，左边一页 -1，右边一页 1
 */
public abstract class ABaseTransformer implements ViewPager.PageTransformer {

    protected abstract void onTransform(View view, float position);

    /**
     * true：页面照常随手指平移；false：页面叠在原位，只靠 onTransform 做动画
     */
    public boolean isPagingEnabled() {
        return false;
    }

    @Override
    public void transformPage(View page, float position) {
        // The pager reuses page views, so scale, rotation and pivots left over from an earlier
        // position are cleared first.
        page.setRotationX(0);
        page.setRotationY(0);
        page.setRotation(0);
        page.setScaleX(1);
        page.setScaleY(1);
        page.setPivotX(0);
        page.setPivotY(0);
        page.setTranslationY(0);
        // When paging is off, this cancels the pager's own scroll offset: width 400 at position
        // 0.5 gives -200, keeping the page in place.
        page.setTranslationX(isPagingEnabled() ? 0 : -page.getWidth() * position);
        // Pages a full width or more away are hidden.
        page.setAlpha(position <= -1 || position >= 1 ? 0 : 1);
        onTransform(page, position);
    }
}
