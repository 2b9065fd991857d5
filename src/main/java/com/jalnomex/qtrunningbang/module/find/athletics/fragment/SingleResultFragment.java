/*
 * Shows ten placeholder rows in a vertical list through a SingleResultRecycleAdapter. init runs
 * the base class setup and then initRecycleView, which builds the rows and attaches the layout
 * manager and adapter. elastic_recycleview must be bound before that second step, because it is
 * used without a null check.
 */
package com.jalnomex.qtrunningbang.module.find.athletics.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseFragment;
import com.jalnomex.qtrunningbang.module.find.athletics.adapter.SingleResultRecycleAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SingleResultFragment extends BaseFragment {
    @Bind(R.id.elastic_recycleview)
    ElasticRecyclerView elastic_recycleview;
    private SingleResultRecycleAdapter adapter = null;
    /**
     * Row strings for the adapter; created in initRecycleView and null before it runs.
     */
    private List<String> list;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.single_result_fragment;
    }

    @Override
    protected void init(LayoutInflater inflater, View view, Bundle savedInstanceState) {
        super.init(inflater, view, savedInstanceState);
        initRecycleView();
    }

    private void initRecycleView() {
        list = new ArrayList<>();
        // The index runs from 1 to 10, so the rows read "1" through "10" rather than starting at
        // "0" like the leave lists.
        for (int i = 1; i < 11; i++) {
            list.add(i + "");
        }
        // Fixed size tells the RecyclerView that adapter changes don't alter its own dimensions.
        elastic_recycleview.setHasFixedSize(true);
        elastic_recycleview.setTopElastic(false);
        elastic_recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SingleResultRecycleAdapter(getActivity(),list);
        elastic_recycleview.setAdapter(adapter);
    }
}
