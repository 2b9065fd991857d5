package com.jalnomex.qtrunningbang.module.find.peipao.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment of the list, in list order: the step screens inside an IsCanScollerViewPager, and the
 * tabs and weeks of HostoryFragmentAdapter and NearbyFragmentPagerAdapter.
 */
public class IsCanScollerFragmentAdapter extends FragmentPagerAdapter {

    private List<? extends Fragment> list;

    public IsCanScollerFragmentAdapter(FragmentManager fm, List<? extends Fragment> list) {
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
