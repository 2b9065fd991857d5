package com.jalnomex.qtrunningbang.module.main.adapter;

import android.support.v4.app.FragmentManager;

import com.jalnomex.qtrunningbang.app.BaseFragment;
import com.jalnomex.qtrunningbang.module.find.peipao.adapter.IsCanScollerFragmentAdapter;

import java.util.List;

/**
 * One page per fragment of the list, in list order (nearby and message tabs).
 */
public class NearbyFragmentPagerAdapter extends IsCanScollerFragmentAdapter {

    public NearbyFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> list) {
        super(fm, list);
    }
}
