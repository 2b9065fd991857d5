/*
 * Shows ten placeholder rows in a vertical list. init runs the base class setup first and then
 * initRecycleView, which builds the string list and hands it to a SingleLeaveRecycleAdapter.
 * Because initRecycleView uses elastic_recycleview directly, that field must already be bound when
 * init reaches it, or the first call on it throws a NullPointerException.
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

public class SingleLeaveFragment extends BaseFragment {
    @Bind(R.id.elastic_recycleview)
    ElasticRecyclerView elastic_recycleview;

    private SingleLeaveRecycleAdapter adapter = null;
    /**
     * Rows given to the adapter; null until initRecycleView creates it, and rebuilt from scratch
     * each time init runs.
     */
    private List<String> list = null;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.single_leave_fragment;
    }

    @Override
    protected void init(LayoutInflater inflater, View view, Bundle savedInstanceState) {
        super.init(inflater, view, savedInstanceState);
        initRecycleView();
    }

    private void initRecycleView() {
        list = new ArrayList<>();
        // The loop index becomes the row text, so the list holds "0" through "9".
        for (int i = 0; i < 10; i++) {
            list.add(i + "");
        }
        elastic_recycleview.setHasFixedSize(true);
        // Top elasticity is turned off here, as in the sibling fragments.
        elastic_recycleview.setTopElastic(false);
        elastic_recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SingleLeaveRecycleAdapter(getActivity(),list);
        elastic_recycleview.setAdapter(adapter);
    }
}
