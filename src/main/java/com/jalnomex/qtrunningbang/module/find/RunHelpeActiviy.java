/*
 * Shows a titled list screen whose item, more and LoverClick clicks raise short toasts with the
 * item position. init registers the activity with the component manager, then sets up the header
 * and a vertical list with a RunHelpeAdapter, making the activity the adapter's click listener.
 */
package com.jalnomex.qtrunningbang.module.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.module.find.adapter.RunHelpeAdapter;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

/**
 * Intro：  帮帮跑
 */
public class RunHelpeActiviy extends BaseActivity implements RunHelpeAdapter.OnRecyclerViewListener {

    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.tvRight)
    TextView mTvRight;
    @Bind(R.id.run_helpe_list)
    ElasticRecyclerView mRecyclerView;
    private RunHelpeAdapter mAdapter;

    /**
     * Starts the screen in a new task so callers without an activity context can open it.
     */
    public static void showRunHelpeDetails(Context context, int userId) {
        Intent intent = new Intent(context, RunHelpeActiviy.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_runhelpe;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
    }

    private void initViews() {
        // Title and right-hand text are fixed strings set here rather than read from the intent.
        mTvTitle.setText("帮帮跑");
        mTvRight.setText("我的公益");
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // setHasFixedSize tells the RecyclerView its own size does not depend on the adapter
        // contents, so item changes skip a full relayout.
        mRecyclerView.setHasFixedSize(true);

        //Linear 是线性显示
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter is built with null as its second argument, and the activity then receives
        // its clicks through the listener interface.
        mAdapter = new RunHelpeAdapter(this, null);
        mAdapter.setOnRecyclerViewListener(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 点击事件
     *
     * @param position item position
     */
    @Override
    public void onItemClick(int position) {
        // Each click shows the clicked position as a short toast.
        Toaster.showShort(this, "----" + position);
    }

    @Override
    public boolean onItemLongClick(int position) {
        return false;
    }

    @Override
    public void moreClick(int position) {
        Toaster.showShort(this, "----更多" + position);
    }

    @Override
    public void LoverClick(int position) {
        Toaster.showShort(this, "----爱心人士" + position);
    }
}
