package com.jalnomex.qtrunningbang.module.find.peipao.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the step screens, shown in list order inside an IsCanScollerViewPager.
 */
public class IsCanScollerFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> list;

    public IsCanScollerFragmentAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }
}
