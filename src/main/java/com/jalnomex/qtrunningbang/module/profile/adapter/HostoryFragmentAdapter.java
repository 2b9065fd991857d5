/*
 * Passes the fragment manager and fragment list straight to IsCanScollerFragmentAdapter and adds
 * nothing of its own.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.jalnomex.qtrunningbang.module.find.peipao.adapter.IsCanScollerFragmentAdapter;

import java.util.List;

/**
 * One history page per week fragment, in list order.
 */
public class HostoryFragmentAdapter extends IsCanScollerFragmentAdapter {

    public HostoryFragmentAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm, list);
    }
}
