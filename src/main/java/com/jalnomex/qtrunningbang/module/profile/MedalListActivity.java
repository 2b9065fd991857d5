/*
 * Shows the signed-in user's medals as a two-column grid and opens a detail screen for a tapped
 * medal. init sets up the header first and then starts the medal query. The grid and its adapter
 * are built only inside the success callback, once the list exists. The list field is shared by
 * the adapter and the click handler, which reads the medal at the tapped position and passes it on
 * in a Bundle.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.model.profile.UserMedalDataBean;
import com.jalnomex.qtrunningbang.module.profile.adapter.MedalListAdapter;
import com.jalnomex.qtrunningbang.view.DividerGridItemDecoration;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.io.Serializable;
import java.util.List;

public class MedalListActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.medal_list)
    ElasticRecyclerView recyclerView;
    private List<UserMedalDataBean> medalList;
    private MedalListAdapter mAdapter;


    @Override
    protected int getContentViewId() {
        return R.layout.medal_list_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
        initData();
    }

    private void initData() {
        WebService.getInstance(this).queryUserMedal(AuthManager
                .getToken(this), 1, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                // The raw model is cast to a list without checking its elements; a result that is
                // not a list throws here, while a wrong element type only shows up when an item is
                // read.
                medalList = (List<UserMedalDataBean>) model;
                initRecycleView();
            }
        });
    }

    private void initRecycleView() {
        recyclerView.setHasFixedSize(true);
        // A span count of 2 gives two medals per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new DividerGridItemDecoration(this));
        mAdapter = new MedalListAdapter(this, medalList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewListener(new MedalListAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(MedalListActivity.this, MedalDescribeDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The bean is cast to Serializable for the Bundle, so the medal class must
                // implement it; the receiving screen has to read the same "medal" key.
                bundle.putSerializable("medal", (Serializable) medalList.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
                // Called right after startActivity so these animations replace the default
                // transition.
                overridePendingTransition(R.anim.default_anim_in, R.anim.default_anim_out);
            }
        });
    }

    private void initViews() {
        back.setOnClickListener(this);
        tvTitle.setText("勋章");
        // The header's right-hand text is not used on this screen.
        tvRight.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Only the back button has this listener, so no other id arrives here.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
