/*
 * Shows the user's red-packet summary and a paged list of packet records, split into a received
 * tab and a sent tab. After wiring the clicks, init starts two separate requests. One fills the
 * header and both tabs' totals once; the other loads record pages into the shared list that the
 * adapter displays. Paging state lives in page, rows, type, flag and requestSeq; switchLayout
 * resets it on each tab change, and requestSeq lets a late reply for the previous tab be dropped.
 * Load more calls the same page request again with the advanced page number.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.profile.UserRedBagDataBean;
import com.jalnomex.qtrunningbang.model.profile.UserRedBagRecordRowsBean;
import com.jalnomex.qtrunningbang.module.profile.adapter.MyRedEnvelopesAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 界面名称： 我的红包
 */
public class MyRedEnvelopesActivity extends BaseActivity implements
        View.OnClickListener {
    @Bind(R.id.ivHead)
    ImageView ivHead;
    @Bind(R.id.uesr_name)
    TextView uesr_name;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.get_package_layout)
    View get_package_layout;
    @Bind(R.id.get_total_money)
    TextView get_total_money;
    @Bind(R.id.get_total_packages)
    TextView get_total_packages;
    @Bind(R.id.send_package_layout)
    View send_package_layout;
    @Bind(R.id.send_total_money)
    TextView send_total_money;
    @Bind(R.id.send_total_packages)
    TextView send_total_packages;
    @Bind(R.id.package_list)
    ElasticRecyclerView recyclerView;


    private UserRedBagDataBean userRedBagData;
    private MyRedEnvelopesAdapter adapter = null;
    /**
     * Backs the adapter directly: replies append to it and tab changes clear it. Each change must
     * be followed by notifyDataSetChanged or a new adapter.
     */
    private List<UserRedBagRecordRowsBean> list = new ArrayList<UserRedBagRecordRowsBean>();
    private int page = 1;
    /**
     * Page size. A reply with at least this many rows is taken to mean another page may exist.
     */
    private int rows = 10;
    /**
     * Record kind requested: 2 for the received tab, which is shown first, and 1 for the sent tab.
     */
    private int type = 2;
    /**
     * False until a reply has built the adapter for the current tab. switchLayout sets it back to
     * false, so the next reply builds a new adapter.
     */
    private boolean flag = false;
    /**
     * Counts tab changes. A page reply that was requested before the latest change is ignored.
     */
    private int requestSeq = 0;

    public static void showMyRedEnvelopesActivity(Context context, int userId) {
        Intent mIntent = new Intent(context,
                MyRedEnvelopesActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets context be a non-activity context, such as an application
        // context.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.my_red_envelopes_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
        initUserRedBagData();
        initUserBagRecordData();
    }


    /**
     * Fetches the summary once and casts the reply to UserRedBagDataBean. The avatar is loaded
     * into ivHead, and the nick name is set only when non-empty, so an empty value leaves the
     * layout's text in place. Amounts get two decimals (3.5 shows as 3.50, 12 as 12.00), and the
     * counts are wrapped in 收到…个 and 发出…个.
     */
    private void initUserRedBagData() {
        WebService.getInstance(this).queryRedPacketsInfo(
                AuthManager.getToken(this),
                new WebService.CallBack() {

                    @Override
                    public boolean isActivityFinished() {
                        return isFinished();
                    }

                    @Override
                    public void onSuccess(Object model, String msg) {
                        userRedBagData = (UserRedBagDataBean) model;
                        ImageLoadService.getInstance(MyRedEnvelopesActivity.this)
                                .loadImage(
                                        ivHead,
                                        userRedBagData.getHead_url()
                                );
                        if (!TextUtils.isEmpty(userRedBagData.getNick_name())) {
                            uesr_name.setText(userRedBagData.getNick_name());
                        }
                        DecimalFormat df = new DecimalFormat("0.00");
                        get_total_money.setText(df.format(userRedBagData.getGet_red_packets_money()));
                        send_total_money.setText(df.format(userRedBagData.getRed_packets_money()));
                        get_total_packages.setText("收到" + userRedBagData.getGet_count() + "个");
                        send_total_packages.setText("发出" + userRedBagData.getSend_count() + "个");
                    }

                }
        );
    }

    private void initUserBagRecordData() {
        // Captures requestSeq at request time. For example, if the received tab requests with seq
        // 0 and the user switches to sent, requestSeq becomes 1, and the late received reply is
        // dropped instead of mixing into the sent list.
        final int seq = requestSeq;
        WebService.getInstance(this).queryRedPacketsPage(
                AuthManager.getToken(this),
                type, page, rows,
                new WebService.CallBack() {

                    @Override
                    public boolean isActivityFinished() {
                        return isFinished();
                    }

                    @Override
                    public void onSuccess(Object model, String msg) {
                        // A null model, or a reply requested before the latest tab change, changes
                        // nothing, and load more keeps its previous state.
                        if (model != null && seq == requestSeq) {
                            List<UserRedBagRecordRowsBean> mlist = (List<UserRedBagRecordRowsBean>) model;
                            list.addAll(mlist);
                            // The first reply for a tab builds the adapter over list; because list
                            // was just emptied, list.size() is this reply's size. With 10 rows,
                            // load more turns on and page doubles from 1 to 2. With 7 rows, load
                            // more turns off and page stays at 1.
                            if (!flag) {
                                initRecycleView();
                                if (list.size() >= rows) {
                                    recyclerView.setCanLoadMore(true);
                                    page = page + page;
                                } else {
                                    recyclerView.setCanLoadMore(false);
                                }
                                flag = !flag;
                            } else {
                                // Later replies only notify the existing adapter. page advances by
                                // one only when a full page came back: a page-2 reply of 10 rows
                                // sets page to 3, while a reply of 4 rows stops load more and
                                // leaves page unchanged.
                                recyclerView.getAdapter().notifyDataSetChanged();
                                if (mlist.size() >= rows) {
                                    page++;
                                    recyclerView.setCanLoadMore(true);
                                } else {
                                    recyclerView.setCanLoadMore(false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFinished() {
                        // Stops the load-more indicator without looking at seq or model, so an
                        // ignored reply still ends it.
                        recyclerView.stopLoadMore();
                    }

                }
        );
    }

    /**
     * Called from the first reply of each tab. It creates a new adapter over the same list and
     * hooks load more to initUserBagRecordData, which requests with the current page and type.
     */
    private void initRecycleView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyRedEnvelopesAdapter(this, list);
        // A row opens its details: status 2 is claimed (type 1), any other is waiting (type 0).
        adapter.setOnRecycleViewListener(new MyRedEnvelopesAdapter.OnRecycleViewListener() {
            @Override
            public void onItemCiclk(int position) {
                RedPackagesDetailsActivity.showRedPackagesDetailsActivity(MyRedEnvelopesActivity.this,
                        list.get(position).getStatus() == 2 ? 1 : 0);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView
                .setOnLoadMoreListener(new ElasticRecyclerView.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        initUserBagRecordData();
                    }
                });
    }


    private void initViews() {
        back.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        get_package_layout.setOnClickListener(this);
        send_package_layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tvRight:
                // tvRight opens the send-packet screen, passing 0.
                SendRedPackagesActivity.showSendRedPackagesActivity(this, 0);
                break;
            case R.id.get_package_layout:
                switchLayout(R.id.get_package_layout);
                break;
            case R.id.send_package_layout:
                switchLayout(R.id.send_package_layout);
                break;
        }
    }

    /**
     * Highlights the tapped tab with its drawable and white text, then clears the other tab's
     * background and colours its text #fcb121 before resetting the paging state. Tapping the tab
     * that is already selected reloads it the same way.
     */
    private void switchLayout(int id) {
        switch (id) {
            case R.id.get_package_layout:
                get_package_layout
                        .setBackgroundResource(R.drawable.my_red_envelopes_left_shape);
                get_total_money.setTextColor(Color.parseColor("#FFFFFF"));
                get_total_packages
                        .setTextColor(Color.parseColor("#FFFFFF"));
                send_package_layout.setBackgroundColor(Color.TRANSPARENT);
                send_total_money
                        .setTextColor(Color.parseColor("#fcb121"));
                send_total_packages
                        .setTextColor(Color.parseColor("#fcb121"));
                // The list is cleared and the existing adapter notified before flag goes false and
                // requestSeq rises, so no old rows stay on screen. The new request then starts
                // from page 1 with a new sequence number. adapter is null until the first reply,
                // hence the check.
                type = 2;
                page = 1;
                list.clear();
                if (adapter != null) {
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
                flag = false;
                requestSeq++;
                initUserBagRecordData();
                break;
            case R.id.send_package_layout:
                send_package_layout
                        .setBackgroundResource(R.drawable.my_red_envelopes_right_shape);
                send_total_money
                        .setTextColor(Color.parseColor("#FFFFFF"));
                send_total_packages
                        .setTextColor(Color.parseColor("#FFFFFF"));
                get_package_layout.setBackgroundColor(Color.TRANSPARENT);
                get_total_money
                        .setTextColor(Color.parseColor("#fcb121"));
                get_total_packages
                        .setTextColor(Color.parseColor("#fcb121"));
                // Same reset as the received case, but type 1 requests the sent records.
                type = 1;
                page = 1;
                list.clear();
                if (adapter != null) {
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
                flag = false;
                requestSeq++;
                initUserBagRecordData();
                break;
        }
    }
}
