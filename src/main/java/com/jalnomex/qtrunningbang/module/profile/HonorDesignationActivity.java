/*
 * Lists honor titles: init wires the back button and the title, then asks WebService for the
 * user's honors with the stored auth token. On success the response supplies user info, earned
 * honors and not-yet-earned honors, which go together into a HonorDesignationAdapter on the
 * elastic list. Item taps only show a toast with the position.
 */
package com.jalnomex.qtrunningbang.module.profile;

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
import com.jalnomex.qtrunningbang.model.profile.HonorUserDataBean;
import com.jalnomex.qtrunningbang.model.profile.UserHonorBean;
import com.jalnomex.qtrunningbang.model.profile.UserHonorDataBean;
import com.jalnomex.qtrunningbang.module.profile.adapter.HonorDesignationAdapter;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.List;

/**
 * 荣誉称号
 */
public class HonorDesignationActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.honor_designation_list)
    ElasticRecyclerView recyclerView;

    /**
     * Filled from the UserHonorBean on success. These fields are null until then, and
     * initRecycleView is the only method that reads them.
     */
    private HonorUserDataBean userInfo;
    private List<UserHonorDataBean> userHonor;
    private List<UserHonorDataBean> userNotHonor;
    private HonorDesignationAdapter mAdapter;
    private UserHonorBean userHonorBean;

    @Override
    protected int getContentViewId() {
        return R.layout.honor_designation_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
        // No loading view is shown while this request runs.
        initData();
    }

    private void initData() {
        WebService.getInstance(HonorDesignationActivity.this).queryUserHonor(AuthManager.getToken(this), 1, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return HonorDesignationActivity.this.isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                userHonorBean = (UserHonorBean) model ;
                userInfo = userHonorBean.getUserInfo();
                userHonor = userHonorBean.getUserHonor();
                userNotHonor = userHonorBean.getUserNotHonor();
                initRecycleView();
            }
        });
    }

    private void initRecycleView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(HonorDesignationActivity.this));
        // Argument order is the not-earned list, then the earned list, then the user info.
        mAdapter = new HonorDesignationAdapter(HonorDesignationActivity.this,userNotHonor,userHonor,userInfo);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewListener(new HonorDesignationAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                // Both handlers only toast the position, the second with a 我的荣誉 prefix.
                Toaster.showLong(HonorDesignationActivity.this, position + "");
            }
            @Override
            public void onAddItemClick(int position) {
                Toaster.showLong(HonorDesignationActivity.this, "我的荣誉:" + position);
            }
        });

    }

    private void initViews() {
        back.setOnClickListener(this);
        tvTitle.setText("荣誉称号");
        // GONE removes the right-hand action from the title bar without leaving space for it.
        tvRight.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Only the back id is handled, and it closes the screen.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
