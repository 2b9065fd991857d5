/*
 * Shows ten placeholder rows in a vertical list from the team leave layout. init runs the base
 * class setup first and then initRecycleView, which fills the list and attaches a
 * SingleLeaveRecycleAdapter, the same adapter type the single leave screen uses.
 * elastic_recycleview must already be bound when that runs, since it is used without a null check.
 */
package com.jalnomex.qtrunningbang.module.find.athletics.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseFragment;
import com.jalnomex.qtrunningbang.module.find.athletics.adapter.SingleLeaveRecycleAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TeamLeaveFragment extends BaseFragment {
    @Bind(R.id.elastic_recycleview)
    ElasticRecyclerView elastic_recycleview;

    private SingleLeaveRecycleAdapter adapter = null;
    /**
     * Rows handed to the adapter; null until initRecycleView builds it.
     */
    private List<String> list = null;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.team_leave_fragment;
    }

    @Override
    protected void init(LayoutInflater inflater, View view, Bundle savedInstanceState) {
        super.init(inflater, view, savedInstanceState);
        initRecycleView();
    }

    private void initRecycleView() {
        list = new ArrayList<>();
        // The loop index becomes the row text, giving "0" through "9".
        for (int i = 0; i < 10; i++) {
            list.add(i + "");
        }
        elastic_recycleview.setHasFixedSize(true);
        elastic_recycleview.setTopElastic(false);
        elastic_recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives the list itself, so both the fragment and the adapter refer to the
        // same rows.
        adapter = new SingleLeaveRecycleAdapter(getActivity(),list);
        elastic_recycleview.setAdapter(adapter);
    }
}
