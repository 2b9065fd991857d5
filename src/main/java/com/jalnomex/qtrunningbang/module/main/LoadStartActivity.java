/*
 * Shows a swipeable series of text pages and reveals the start view only on the last one. Each
 * page is a centred white TextView built when the pager asks for it. init fills mPages before
 * setting the adapter, because getCount and instantiateItem read it. It then sets the start view
 * for page 0 itself, since the page listener fires only on a change.
 */
package com.jalnomex.qtrunningbang.module.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.module.login.LoginActivity;
import com.jalnomex.qtrunningbang.utils.Utils;

/**
 * 引导页：shown by SplashActivity until the pref "loadstart" is "yes". The start button on the
 * last page writes it, so later starts without a session go straight to LoginActivity.
 */
public class LoadStartActivity extends BaseActivity {
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.start)
    View mStart;

    /**
     * Page texts from load_start_pages, one pager page each, in resource order.
     */
    private String[] mPages;

    @OnClick(R.id.start)
    void onStartClick() {
        // The flag is saved before leaving, and finish removes this screen so back from login does
        // not return to it.
        Utils.saveSharedPreferences(this, "loadstart", "yes");
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_load_start;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mPages = getResources().getStringArray(R.array.load_start_pages);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its TextView, so an identity match is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(LoadStartActivity.this);
                page.setGravity(Gravity.CENTER);
                page.setTextColor(Color.WHITE);
                page.setTextSize(24);
                page.setText(mPages[position]);
                // The pager expects instantiateItem to add the view itself, and destroyItem
                // removes it again.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showStart(position);
            }
        });
        // With 3 pages, only index 2 shows start, and with one page it shows at once. INVISIBLE
        // keeps the view's space so the layout does not shift. With an empty array, no index
        // matches length - 1.
        showStart(0);
    }

    // The start button only shows on the last page.
    private void showStart(int position) {
        mStart.setVisibility(position == mPages.length - 1 ? View.VISIBLE : View.INVISIBLE);
    }
}
