/*
 * Shows a pull-to-refresh, load-more list of nearby users for challenges, fetched from
 * WebService.getChallengeNearbyUserInfo with the auth token, a page number and the current
 * coordinates. initData loads page 1 and rebuilds the adapter; loadMore appends later pages to the
 * same list; the swipe listener resets paging and calls initData again. The paging state (pageNum,
 * isHaveMoreDatas), the coordinates and the list are fields shared by these three paths. loadMore
 * relies on an earlier successful initData for the coordinates, the list and the adapter.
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
import com.jalnomex.qtrunningbang.model.r.competitive.NearbyUserPageBean;
import com.jalnomex.qtrunningbang.model.r.competitive.NewnearbyFirendsBean;
import com.jalnomex.qtrunningbang.module.r.adapter.ChallengeNearbyAdapter;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.List;

/**
 *查看所有的挑战附近
 */
public class ChallengeNearbyActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.tvTitle)
    TextView  mTvTitle;
    @Bind(R.id.tvRight)
    TextView  mTvRight;

    @Bind(R.id.friends_list)
    ElasticRecyclerView recyclerView;

    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    private PageLoadingView pageLoadingView = null;

    private ChallengeNearbyAdapter adapter;

    /**
     * The adapter is built on this list instance, so loadMore can append to it and call
     * notifyDataSetChanged; each page-1 success replaces it with a new list.
     */
    private List<NewnearbyFirendsBean> newnearbyFirendsBeanList;

    /**
     * Coordinates are read once per initData call and kept as strings; loadMore reuses them rather
     * than reading the location again.
     */
    private String lat;

    private String lng;

    //分页
    private int pageNum = 1;//分页-页码
    /**
     * pageNum is the next page to request, moved to the server's page number plus one while rows
     * are fewer than the total. Once isHaveMoreDatas is false, loadMore only shows a toast and
     * never calls the server.
     */
    private boolean isHaveMoreDatas = true;//是否还有更多数据

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity Context such as an application
     * context.
     */
    public static void showChallengeNearby(Context context) {
        Intent intent = new Intent(context, ChallengeNearbyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.challenge_nearby_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        ComponentsManager.getComponentManager().pushComponent(this);

        // initViews runs first because it sets up the bound views and the refresh listener;
        // initData(false) then shows the full-page loading view, not the swipe spinner.
        initViews();
        initData(false);
    }

    /**
     * isRefresh marks a swipe-triggered load: no PageLoadingView is shown, and the swipe spinner
     * is stopped in onFinished or right away when no location is available.
     */
    private void initData(final boolean isRefresh) {
        // Without a current location no request is made and the list stays as it was.
        if (MyLocationManager.getInstance().getCurrentLocation() != null){
            lat = String.valueOf(MyLocationManager.getInstance().getCurrentLocation().getLatitude());
            lng = String.valueOf(MyLocationManager.getInstance().getCurrentLocation().getLongitude());
            if(!isRefresh){
                pageLoadingView = PageLoadingView.show(this);
            }
            WebService.getInstance(this).getChallengeNearbyUserInfo(AuthManager.getToken(this), pageNum, lat, lng,
                    new WebService.CallBack() {
                        @Override
                        public boolean isActivityFinished() {
                            return isFinished();
                        }

                        @Override
                        public void onSuccess(Object model, String msg) {
                            if(model != null){
                                NearbyUserPageBean nearbyUserPageBean = (NearbyUserPageBean)model;
                                newnearbyFirendsBeanList = nearbyUserPageBean.getNewnearbyFirends();
                                // Fewer than 10 rows is treated as a last page. For example, with
                                // total 8 and 8 rows returned, load-more is turned off here and 8
                                // < 8 fails below, so isHaveMoreDatas becomes false.
                                if (newnearbyFirendsBeanList.size() < 10) {
                                    // 无更多数据
                                    recyclerView.stopLoadMore();
                                    // 根据返回的数据判断是否有更多数据可以加载
                                    recyclerView.setCanLoadMore(false);
                                }
                                // With total 25 and page 1 returning 10 rows, 10 < 25 sets pageNum
                                // to 1 + 1 = 2 and enables load-more.
                                if (newnearbyFirendsBeanList.size() < nearbyUserPageBean.getTotal()) {
                                    pageNum = nearbyUserPageBean.getPageNumber() + 1;
                                    // 根据返回的数据判断是否有更多数据可以加载
                                    recyclerView.setCanLoadMore(true);
                                } else {
                                    isHaveMoreDatas = false;
                                }
                                // The layout manager, adapter and both listeners are rebuilt on
                                // each page-1 success, so a refresh shows only the new first page.
                                initRecyclerView();
                            }
                        }

                        @Override
                        public void onFinished() {
                            if(pageLoadingView != null){
                                pageLoadingView.dismiss();
                            }
                            if(isRefresh){
                                swipeRefresh.setRefreshing(false);
                            }
                        }
                    });
        }else {
            Toaster.showLong(this, "获取定位信息失败");
            if(isRefresh){
                swipeRefresh.setRefreshing(false);
            }
        }
    }


    private void initRecyclerView() {
        recyclerView.setTopElastic(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChallengeNearbyAdapter(this, newnearbyFirendsBeanList);
        recyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewListener(new ChallengeNearbyAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position, String type) {
                // The click ignores position and type: it opens MusicActivity with an empty userId
                // and type CHALLENGENOW, then closes this list.
                Intent intent = new Intent(ChallengeNearbyActivity.this, MusicActivity.class);
                intent.putExtra("userId", "");
                intent.putExtra("type", "CHALLENGENOW");
                startActivity(intent);
                finish();
            }
        });


        recyclerView.setOnLoadMoreListener(new ElasticRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
    }

    private void loadMore() {
        if (!isHaveMoreDatas) {
            // 无更多数据
            Toaster.showShort(this, "无更多数据");
            recyclerView.stopLoadMore();
        } else {
            WebService.getInstance(this).getChallengeNearbyUserInfo(AuthManager.getToken(this), pageNum, lat, lng,
                    new WebService.CallBack() {
                        @Override
                        public boolean isActivityFinished() {
                            return false;
                        }

                        @Override
                        public void onSuccess(Object model, String msg) {
                            if(model != null){
                                NearbyUserPageBean nearbyUserPageBean = (NearbyUserPageBean)model;
                                // An empty page leaves pageNum and isHaveMoreDatas unchanged.
                                if (nearbyUserPageBean.getNewnearbyFirends().size() > 0) {
                                    newnearbyFirendsBeanList.addAll(nearbyUserPageBean.getNewnearbyFirends());
                                    recyclerView.getAdapter().notifyDataSetChanged();

                                    // This compares the accumulated list with the total. With
                                    // total 25: 10 + 10 = 20 < 25 sets pageNum to 3; page 3 adds 5
                                    // to reach 25, which sets isHaveMoreDatas to false so the next
                                    // load-more only toasts.
                                    if (newnearbyFirendsBeanList.size() < nearbyUserPageBean.getTotal()) {
                                        pageNum = nearbyUserPageBean.getPageNumber() + 1;
                                        // 根据返回的数据判断是否有更多数据可以加载
                                        recyclerView.setCanLoadMore(true);
                                    } else {
                                        isHaveMoreDatas = false;
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFinished() {
                            recyclerView.stopLoadMore();
                            recyclerView.setCanLoadMore(false);
                        }
                    });
        }
    }

    private void initViews() {
        mTvTitle.setText("挑战附近");
        // INVISIBLE hides the right-hand text but keeps its space in the title bar.
        mTvRight.setVisibility(View.INVISIBLE);
        mBack.setOnClickListener(this);

        swipeRefresh.setColorSchemeResources(R.color.main_color);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts paging at page 1 and re-allows loadMore before fetching, so an
                // earlier end-of-data state does not carry over.
                pageNum = 1;
                isHaveMoreDatas = true;
                initData(true);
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
