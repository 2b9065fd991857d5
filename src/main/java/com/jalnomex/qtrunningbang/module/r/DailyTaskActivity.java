/*
 * Shows the daily task list under a title bar whose right-hand text is hidden. The list adapter
 * starts with null data, and tapping an item only shows a toast. The back button finishes the
 * screen.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.content.Context;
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
import com.jalnomex.qtrunningbang.module.r.adapter.DailyTaskAdapter;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

public class DailyTaskActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.tvRight)
    TextView mTvRight;
    @Bind(R.id.daily_task_list)
    ElasticRecyclerView recyclerView;

    private DailyTaskAdapter adapter;

    public static void showDailyTask(Context context) {
        Intent intent = new Intent(context, DailyTaskActivity.class);
        // Needed for the platform to accept a start from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.daily_task_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Registers this screen with the app's component manager once the base init has run.
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
    }

    private void initViews() {
        mTvTitle.setText("每日任务");
        // INVISIBLE keeps the view's space in the title bar, unlike GONE, so the title does not
        // shift.
        mTvRight.setVisibility(View.INVISIBLE);
        mBack.setOnClickListener(this);

        // Tells the RecyclerView that adapter changes do not change its own size, which lets it
        // skip some layout passes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // The adapter is created with null data; no list is loaded here.
        adapter = new DailyTaskAdapter(this, null);
        recyclerView.setAdapter(adapter);

        adapter.setOnRecyclerViewListener(new DailyTaskAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                Toaster.showShort(DailyTaskActivity.this, "前往");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
