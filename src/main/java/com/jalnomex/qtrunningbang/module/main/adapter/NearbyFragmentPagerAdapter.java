package com.jalnomex.qtrunningbang.module.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jalnomex.qtrunningbang.app.BaseFragment;

import java.util.List;

/**
 * One page per fragment of the list, in list order (nearby and message tabs).
 */
public class NearbyFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> list;

    public NearbyFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> list) {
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
