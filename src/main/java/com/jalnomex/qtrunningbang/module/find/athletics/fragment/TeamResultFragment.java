/*
 * Shows ten placeholder rows in a vertical list through a TeamResultRecycleAdapter. init runs the
 * base class setup, then initViews, and then initRecycleView. initRecycleView builds the rows,
 * sets a LinearLayoutManager and attaches the adapter. elastic_recycleview must be bound by then,
 * since it is used directly.
 */
package com.jalnomex.qtrunningbang.module.find.athletics.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseFragment;
import com.jalnomex.qtrunningbang.module.find.athletics.adapter.TeamResultRecycleAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TeamResultFragment extends BaseFragment {
    @Bind(R.id.elastic_recycleview)
    ElasticRecyclerView elastic_recycleview;

    private TeamResultRecycleAdapter adapter = null;
    /**
     * Row strings for the adapter; null until initRecycleView fills it.
     */
    private List<String> list = null;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.team_result_fragment;
    }

    @Override
    protected void init(LayoutInflater inflater, View view, Bundle savedInstanceState) {
        super.init(inflater, view, savedInstanceState);
        initViews();
        initRecycleView();
    }

    private void initRecycleView() {
        list = new ArrayList<>();
        // The loop index becomes the row text, so the rows are "0" through "9".
        for (int i = 0; i < 10; i++) {
            list.add(i + "");
        }
        // Fixed size tells the RecyclerView that adapter changes don't alter its own dimensions.
        elastic_recycleview.setHasFixedSize(true);
        elastic_recycleview.setTopElastic(false);
        elastic_recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TeamResultRecycleAdapter(getActivity(), list);
        elastic_recycleview.setAdapter(adapter);
    }

    private void initViews(){}
}
