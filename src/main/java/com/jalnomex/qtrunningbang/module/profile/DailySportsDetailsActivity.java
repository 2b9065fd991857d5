/*
 * Shows one day's sports records as a scrolling list. init sets up the title bar, puts the
 * "dataDetails" extra into a text view and keeps the "date" extra. initData then asks WebService
 * for that date's records, passing the user's token. On success the returned list is copied into
 * sportRecordBeans and initRecycleView builds the adapter over it, so the list stays empty until
 * the request returns. The back button finishes the activity through onClick.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.model.profile.EveryDaySportRecordBean;
import com.jalnomex.qtrunningbang.module.profile.adapter.DailySportsDetailsAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.ArrayList;
import java.util.List;

public class DailySportsDetailsActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.tvRight)
    TextView mTvRight;
    @Bind(R.id.data_details)
    TextView data_details;
    @Bind(R.id.sports_history_list)
    ElasticRecyclerView recyclerView;
    private String date;
    private List<EveryDaySportRecordBean> sportRecordBeans;
    private DailySportsDetailsAdapter mAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.daily_sports_details_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
        Intent intent = getIntent();
        String dataDetails = intent.getStringExtra("dataDetails");
        data_details.setText(dataDetails);
        // date must be stored before initData runs, because the request reads this field.
        date = intent.getStringExtra("date");
        initData();
    }

    private void initData() {
        WebService.getInstance(this).queryEveryDaySports(AuthManager.getToken(this), date, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                // Lets WebService check whether this activity has finished by returning
                // isFinished.
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                // A null model leaves sportRecordBeans unset, and no adapter is attached.
                if (model != null) {
                    //更新数据
                    List<EveryDaySportRecordBean> recommendExpert = new ArrayList<EveryDaySportRecordBean>();
                    // The model arrives as a raw List and each element is cast to
                    // EveryDaySportRecordBean, so an element of any other type throws
                    // ClassCastException here.
                    List modelExpert = (List) model;
                    for (Object o : modelExpert) {
                        EveryDaySportRecordBean expertDataBean = (EveryDaySportRecordBean) o;
                        recommendExpert.add(expertDataBean);
                    }
                    sportRecordBeans = recommendExpert;
                    // A new adapter is built on every successful response, after sportRecordBeans
                    // has been replaced.
                    initRecycleView();
                }
            }
        });
    }

    private void initRecycleView() {
        // Tells the RecyclerView that item changes do not change its own size, so it can skip
        // relaying itself out.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DailySportsDetailsAdapter(this, sportRecordBeans);
        recyclerView.setAdapter(mAdapter);
    }

    private void initViews() {
        mTvTitle.setText("每日运动详情");
        // INVISIBLE hides the right-hand title text but keeps its space, so the title bar layout
        // does not shift as it would with GONE.
        mTvRight.setVisibility(View.INVISIBLE);
        mBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back view is given this listener, so no other id reaches this switch.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
