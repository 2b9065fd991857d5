package com.jalnomex.qtrunningbang.module.find.athletics.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.jalnomex.qtrunningbang.module.find.peipao.adapter.IsCanScollerFragmentAdapter;

import java.util.List;

/**
 * The result and message pages of a competition's details, in list order.
 */
public class AthleticsSoloViewPagerAdapter extends IsCanScollerFragmentAdapter {

    public AthleticsSoloViewPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm, list);
    }
}
