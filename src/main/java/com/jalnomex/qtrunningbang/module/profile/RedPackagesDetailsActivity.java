/*
 * Shows red-package details in one of two modes chosen by the "type" intent extra.
 * showRedPackagesDetailsActivity stores type in the intent, init reads it back with a default of
 * 0, and initViews then shows either wating_get_layout or the recycler view. The adapter is only
 * built in the list mode, and the back button closes the screen in both modes.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.module.profile.adapter.RedPackagesDetailsAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

public class RedPackagesDetailsActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.wating_get_layout)
    View wating_get_layout;
    @Bind(R.id.list)
    ElasticRecyclerView recyclerView;

    private RedPackagesDetailsAdapter adapter = null;

    /**
     * 0 是代领取
     * 1 是　已领取
     */
    private int type = 0;

    /**
     * Any value other than 0 selects the list mode, since initViews only tests for 0.
     */
    public static void showRedPackagesDetailsActivity(Context context, int type) {
        Intent intent = new Intent(context, RedPackagesDetailsActivity.class);
        intent.putExtra("type", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.red_packages_details_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        // A missing extra gives 0, the waiting mode; type must be read before initViews, which
        // branches on it.
        type = getIntent().getIntExtra("type", 0);
        initViews();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // Exactly one of the two views is visible afterwards; with type 0 the recycler view is
        // never configured and adapter stays null.
        if (type == 0) {
            wating_get_layout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            wating_get_layout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new RedPackagesDetailsAdapter(this, null);
            recyclerView.setAdapter(adapter);
            adapter.setOnRecycleViewListener(new RedPackagesDetailsAdapter.OnRecycleViewListener() {
                @Override
                public void onItemCiclk(int position) {
                }
            });
        }

        // Set after the branch, so back works in both modes.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
