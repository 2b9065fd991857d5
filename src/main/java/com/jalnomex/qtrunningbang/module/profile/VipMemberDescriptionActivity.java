/*
 * Shows the current user's VIP information and privileges, and offers a button to buy or renew
 * membership. init sets up the title bar and click listeners, then initData queries the server. On
 * success, the response fills userVip and userVipPrivileges, and only then is the list adapter
 * built. Tapping buy_vip opens MemberRechargeActivity with userVip serialized in the "userVip"
 * extra.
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
import com.jalnomex.qtrunningbang.model.profile.UserVipBean;
import com.jalnomex.qtrunningbang.model.profile.UserVipInfoDataBean;
import com.jalnomex.qtrunningbang.model.profile.UserVipPrivilegesDataBean;
import com.jalnomex.qtrunningbang.module.profile.adapter.VipMemberDescriptionAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.List;

public class VipMemberDescriptionActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.buy_vip)
    TextView buy_vip;
    @Bind(R.id.id_list)
    ElasticRecyclerView recyclerView;

    /**
     * Created only in initRecycleView, so it stays null until the first successful query.
     */
    private VipMemberDescriptionAdapter mAdapter;
    private UserVipInfoDataBean userVip;
    private List<UserVipPrivilegesDataBean> userVipPrivileges;


    @Override
    protected int getContentViewId() {
        return R.layout.vip_member_describe_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
        // initViews runs first, so buy_vip is already set up before the response can change its
        // label.
        initData();

    }

    private void initViews() {
        back.setOnClickListener(this);
        tvTitle.setText("会员说明");
        tvRight.setVisibility(View.GONE);
        buy_vip.setOnClickListener(this);
    }

    private void initRecycleView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives userVip and the privilege list as they are at this moment; a new
        // adapter is built on each successful response.
        mAdapter = new VipMemberDescriptionAdapter(this,userVip,userVipPrivileges);
        recyclerView.setAdapter(mAdapter);

    }

    private void initData() {

        // Queries with the user's token and the constant 1. No failure handler is overridden here,
        // so failures go to the CallBack defaults.
        WebService.getInstance(this).queryUserVipExplain(
                AuthManager.getToken(this), 1, new WebService.CallBack() {
                    @Override
                    public boolean isActivityFinished() {
                        return isFinished();
                    }

                    @Override
                    public void onSuccess(Object model, String msg) {
                        UserVipBean vipBean = (UserVipBean)model;
                        userVip = vipBean.getUserVip();
                        // Any non-zero vip_grade switches the button label to the renewal text;
                        // grade 0 keeps the layout's default label.
                        if (userVip.getVip_grade()!=0){
                            buy_vip.setText("续费会员");
                        }
                        userVipPrivileges = vipBean.getUserVipPrivileges();
                        initRecycleView();

                    }
                }
        );



    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // If this is tapped before the query succeeds, userVip is still null, and that null is
            // what goes into the bundle.
            case R.id.buy_vip:
                Intent intent = new Intent(this,MemberRechargeActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("userVip",userVip);

                intent.putExtras(mBundle);
                startActivity(intent);
                break;

        }

    }





}
