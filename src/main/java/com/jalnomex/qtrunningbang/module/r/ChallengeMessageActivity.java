/*
 * Shows a paged list of challenge messages fetched for the user's current location, with
 * pull-to-refresh, load-more paging and a route to each message's details. init wires the views,
 * then initData fetches the first page of 10 rows and initRecyclerView builds a fresh adapter over
 * the returned list. Scrolling to the end calls loadMore, which appends the next page to that same
 * list. pageNum, isHaveMoreDatas, lat and lng are shared by the first load, refresh and loadMore,
 * so a refresh resets pageNum to 1 before fetching again.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.MyLocationManager;
import com.jalnomex.qtrunningbang.model.r.competitive.ChallengeMessageBean;
import com.jalnomex.qtrunningbang.model.r.competitive.ChallengeMessageUserBean;
import com.jalnomex.qtrunningbang.module.r.adapter.ChallengeMessageAdapter;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.List;

/**
 * 功    能：挑战
 */
public class ChallengeMessageActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.tvRight)
    TextView mTvRight;
    @Bind(R.id.message_list)
    ElasticRecyclerView recyclerView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    private ChallengeMessageAdapter adapter;
    /**
     * Page to request next; set to the server's page number plus one after each response that
     * still leaves rows on the server.
     */
    private int pageNum = 1;
    /**
     * Once false, loadMore only shows a toast and sends no request. A first load or refresh that
     * finds more rows on the server sets it back to true.
     */
    private boolean isHaveMoreDatas = true;// 是否有更多数据
    private PageLoadingView pageLoadingView = null;// 正在加载界面
    // 挑战model
    private List<ChallengeMessageUserBean> challengeMessageUserBeanList = null;
    /**
     * Captured as strings on each first load or refresh and reused by loadMore, so later pages
     * query the position from the last full fetch.
     */
    private String lat;// 纬度
    private String lng;// 经度

    /**
     * 显示该页面
     * @param context
     */
    public static void showChallengeMessage(Context context) {
        Intent intent = new Intent(context, ChallengeMessageActivity.class);
        // NEW_TASK lets callers start this screen from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.challenge_message_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        // initView runs before initData so the title, back button and refresh listener are set up
        // before any request result arrives.
        initView();
        initData(false);

    }

    /**
     * 获取数据
     * @param isRefresh
     */
    private void initData(final boolean isRefresh) {
        // Without a current location no request is sent: a long toast is shown and, on refresh,
        // the swipe spinner is stopped so it does not keep spinning; pageNum stays as it was.
        if (MyLocationManager.getInstance().getCurrentLocation() != null) {
            lat = String.valueOf(MyLocationManager.getInstance().getCurrentLocation().getLatitude());
            lng = String.valueOf(MyLocationManager.getInstance().getCurrentLocation().getLongitude());
            // The full-page loading view is only shown for the first load; a refresh relies on the
            // swipe spinner instead.
            if (!isRefresh) {
                pageLoadingView = PageLoadingView.show(ChallengeMessageActivity.this);
            }
            WebService.getInstance(ChallengeMessageActivity.this).getChallengeMessageInfo(AuthManager.getToken(ChallengeMessageActivity.this), pageNum, 10, lat, lng, new WebService.CallBack() {

                @Override
                public boolean isActivityFinished() {
                    return isFinished();
                }

                @Override
                public void onSuccess(Object model, String msg) {
                    if (model != null) {
                        ChallengeMessageBean challengeMessageBean = (ChallengeMessageBean) model;
                        challengeMessageUserBeanList = challengeMessageBean.getRows();
                        // Two checks decide paging. Example: total 25 and page 1 returns 10 rows;
                        // 10 is not under 10, and 10 < 25, so pageNum becomes 2 and load-more
                        // stays on. With total 7 and 7 rows, load-more is stopped and disabled and
                        // isHaveMoreDatas turns false.
                        if (challengeMessageUserBeanList.size() < 10) {
                            recyclerView.stopLoadMore();
                            recyclerView.setCanLoadMore(false);
                        }
                        if (challengeMessageUserBeanList.size() < challengeMessageBean.getTotal()) {
                            pageNum = challengeMessageBean.getPageNumber() + 1;
                            isHaveMoreDatas = true;
                            recyclerView.setCanLoadMore(true);
                        } else {
                            isHaveMoreDatas = false;
                        }
                        // Rebuilds the layout manager, adapter and listeners on every successful
                        // first load or refresh, so the list restarts from the new rows.
                        initRecyclerView();
                    }
                }

                @Override
                public void onFinished() {
                    // Dismisses the page loading view if one was ever shown, and ends the swipe
                    // spinner only for a refresh.
                    if (pageLoadingView != null) {
                        pageLoadingView.dismiss();
                    }
                    if (isRefresh) {
                        swipeRefresh.setRefreshing(false);
                    }
                }
            });
        } else {
            Toaster.showLong(ChallengeMessageActivity.this, "获取定位信息失败");
            if (isRefresh) {
                swipeRefresh.setRefreshing(false);
            }
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        recyclerView.setTopElastic(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(ChallengeMessageActivity.this));
        adapter = new ChallengeMessageAdapter(ChallengeMessageActivity.this, challengeMessageUserBeanList);
        recyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewListener(new ChallengeMessageAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position, String flag) {
                // The adapter passes a flag string: the accept and reject flags only echo a short
                // toast, and any other flag opens the details screen for that row's challenge id,
                // read from the shared list by position.
                if ("接受".equals(flag)) {
                    Toaster.showShort(ChallengeMessageActivity.this, flag);
                } else if ("拒绝".equals(flag)) {
                    Toaster.showShort(ChallengeMessageActivity.this, flag);
                } else {
                    ChallengeMessageDetailsActivity.showChallengeMessageDetails(ChallengeMessageActivity.this,String.valueOf(challengeMessageUserBeanList.get(position).getChallenge_id()));
                }
            }
        });
        recyclerView.setOnLoadMoreListener(new ElasticRecyclerView.OnLoadMoreListener() {
            public void onLoadMore() {
                loadMore();
            }

        });
    }

    /**
     * 加载更多数据
     */
    private void loadMore() {
        // Once the last page has been reached, no request is sent and the load-more indicator is
        // closed at once.
        if (!isHaveMoreDatas) {
            Toaster.showShort(ChallengeMessageActivity.this, "无更多数据");
            recyclerView.stopLoadMore();
        } else {
            WebService.getInstance(ChallengeMessageActivity.this).getChallengeMessageInfo(AuthManager.getToken(ChallengeMessageActivity.this), pageNum, 10, lat, lng, new WebService.CallBack() {

                @Override
                public boolean isActivityFinished() {
                    return false;
                }

                @Override
                public void onSuccess(Object model, String msg) {
                    if (model != null) {
                        ChallengeMessageBean challengeMessageBean = (ChallengeMessageBean) model;
                        // An empty page changes nothing, so isHaveMoreDatas and pageNum keep their
                        // values.
                        if (challengeMessageBean.getRows().size() > 0) {
                            challengeMessageUserBeanList.addAll(challengeMessageBean.getRows());
                            recyclerView.getAdapter().notifyDataSetChanged();
                            // Compares the rows held after appending with the server total; for
                            // example 20 held of 25 asks for the next page, while 25 of 25 marks
                            // the end.
                            if (challengeMessageUserBeanList.size() < challengeMessageBean.getTotal()) {
                                pageNum = challengeMessageBean.getPageNumber() + 1;
                                recyclerView.setCanLoadMore(true);
                            } else {
                                isHaveMoreDatas = false;
                            }
                        }
                    }
                }

                @Override
                public void onFinished() {
                    // Ends the load-more indicator and disables load-more whenever the request
                    // finishes.
                    recyclerView.stopLoadMore();
                    recyclerView.setCanLoadMore(false);
                }
            });
        }
    }

    /**
     * 初始化界面
     */
    private void initView() {
        mTvTitle.setText("挑战消息");
        mTvRight.setVisibility(View.INVISIBLE);
        mBack.setOnClickListener(this);
        //刷新
        swipeRefresh.setColorSchemeResources(R.color.main_color);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Paging restarts from page 1 so the refresh replaces the list rather than
                // continuing it.
                pageNum = 1;
                initData(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
               finish();
               break;
        }
    }
}
