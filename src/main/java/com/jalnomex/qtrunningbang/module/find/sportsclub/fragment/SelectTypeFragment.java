/*
 * Shows a fixed list of club-type labels in a four-column grid and records which one the user
 * tapped. initRecycleView copies TYPE into a list, hands it to the adapter and installs a click
 * listener. That listener resets the adapter's static isShow flags, marks the tapped position,
 * stores its 1-based type in mClubType and redraws the whole list.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub.fragment;

import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseFragment;
import com.jalnomex.qtrunningbang.module.find.sportsclub.adapter.SelectTypeRecycleAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectTypeFragment extends BaseFragment{

    @Bind(R.id.elastic_recycleview)
    ElasticRecyclerView elastic_recycleview;
    /**
     * Eleven labels in display order; index i maps to club type i + 1.
     */
    public static final String[] TYPE={"篮球","足球","羽毛球","乒乓球","网球","橄榄球","棒球","壁球","游泳","台球","其他"};
    /**
     * Holds 1, the first label's type, until a tap changes it.
     */
    public int mClubType=1;
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.select_type_fragment;
    }

    @Override
    protected void init(LayoutInflater inflater, View rootView, Bundle savedInstanceState) {
        super.init(inflater, rootView, savedInstanceState);
        initRecycleView();
    }

    private void initRecycleView() {
        List<String> list = new ArrayList<>();
        Collections.addAll(list, TYPE);
        elastic_recycleview.setHasFixedSize(true);
        // Four columns, so the eleven labels fill three rows of 4, 4 and 3.
        elastic_recycleview.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        SelectTypeRecycleAdapter adapter=new SelectTypeRecycleAdapter(list,getActivity(),1);
        elastic_recycleview.setAdapter(adapter);
        adapter.setOnRecycleViewListener(new SelectTypeRecycleAdapter.OnRecycleViewListener() {
            @Override
            public void onItemClick(int position) {
                // isShow is static, so every adapter instance shares it; clearing all flags first
                // leaves only the tapped item marked.
                for (int i=0;i<SelectTypeRecycleAdapter.isShow.length;i++){
                    SelectTypeRecycleAdapter.isShow[i]=false;
                }
                // Example: tapping position 0 gives 1, and the last label at position 10 gives 11.
                mClubType=position+1;
                if (position!=SelectTypeRecycleAdapter.isShow.length-1){
                    SelectTypeRecycleAdapter.isShow[position] = true;
                    elastic_recycleview.getAdapter().notifyDataSetChanged();
                }else {
                    SelectTypeRecycleAdapter.isShow[position] = true;
                    elastic_recycleview.getAdapter().notifyDataSetChanged();
                }

            }
        });
    }
}
