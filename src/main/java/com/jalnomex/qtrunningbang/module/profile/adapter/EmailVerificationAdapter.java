/*
 * Serves a fixed list of ready-made page views to a ViewPager, adding a page's view to the pager
 * when it is needed and removing it when it leaves.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of the email verification screen: the views given to setViews, in list order.
 */
public class EmailVerificationAdapter extends PagerAdapter {

    private List<View> views;

    public void setViews(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // Before setViews, or after setViews(null), there are no pages.
        return views == null ? 0 : views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The list's own view is added, so it must have no parent yet; destroyItem removing it is
        // what lets it be added again later.
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
