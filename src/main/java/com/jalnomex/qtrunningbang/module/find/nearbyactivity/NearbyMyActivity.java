/*
 * Lists activities fetched with the user's auth token in a pull-to-refresh, load-more list, and
 * opens a detail screen when a row is tapped. init sets up the title bar and the adapter, then
 * starts the first load behind a full-screen loader. getMyActivityList and myLoadMore both send
 * the token, current page, page size and last known coordinates to WebService.myActivity. The
 * first replaces rows and decides whether load-more is on; the second appends to rows.
 * Pull-to-refresh, or a result code of 1 from the detail screen, resets page to 1 before
 * reloading.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.MyLocationManager;
import com.jalnomex.qtrunningbang.model.find.nearbyactivity.MyActivityBean;
import com.jalnomex.qtrunningbang.model.find.nearbyactivity.MyActivityDataBean;
import com.jalnomex.qtrunningbang.module.find.adapter.NearbyMyRecycleAdapter;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.List;

public class NearbyMyActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.back)                ImageView back;                    //返回
    @Bind(R.id.tvTitle)             TextView tvTitle;                  //标题文字
    @Bind(R.id.tvRight)             TextView tvRight;                  //右侧文字
    @Bind(R.id.id_recycleview)      ElasticRecyclerView id_recycleview;

    @Bind(R.id.swipeRefreshLayout)  SwipeRefreshLayout swipeRefreshLayout;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
     * Activity.
     */
    public static void showActivity(Context context) {
        Intent intent = new Intent(context, NearbyMyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Holds the rows from the latest first-page response. It is null until a response with rows
     * arrives, and again right after onActivityResult; the item click handler checks for that
     * null.
     */
    private List<MyActivityDataBean> rows;
    private NearbyMyRecycleAdapter adapter = null;

    /**
     * Page number sent with the next request. Pull-to-refresh and onActivityResult reset it to 1,
     * and successful loads advance it.
     */
    private int page=1;
    private int pageSize=10;//每页显示条数
    private PageLoadingView mPageLoadingView = null;

    /**
     * Stay null until a location is known. If a later lookup returns none, they keep the last
     * value, so a request can carry old or null coordinates.
     */
    private String lat =  null;
    private String lng =  null;

    /**
     * These two strings are used as Intent extra keys when opening ActivityDetailsActivity, not as
     * values.
     */
    private String userId          = "userId";//跳转详情页面传递的参数
    private String distance        = "lnglatlenght";

    @Bind(R.id.no_data)
    LinearLayout no_data;//没有数据时候

    @Override
    protected int getContentViewId() {
        return R.layout.activity_nearby_my;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        ComponentsManager.getComponentManager().pushComponent(this);

        // initViews and initRecycleView have to run before getMyActivityList, because its callback
        // writes to no_data, adapter, id_recycleview and swipeRefreshLayout.
        initViews();

        initRecycleView();

        getMyActivityList(false);
    }


    private void initRecycleView() {
        // Load-more starts off. It is turned on only after a first-page response fills a whole
        // page.
        id_recycleview.setCanLoadMore(false);
        id_recycleview.setHasFixedSize(true);
        id_recycleview.setTopElastic(false);
        id_recycleview.setLayoutManager(new LinearLayoutManager(this));

        adapter = new NearbyMyRecycleAdapter(this);
        id_recycleview.setAdapter(adapter);

        adapter.setRecycleViewListener(new NearbyMyRecycleAdapter.RecycleViewListener() {
            @Override
            public void onItemClick(int position) {

                // A tap when rows is null shows a toast instead of indexing a null list. rows is
                // null before the first response with rows and right after onActivityResult.
                if (rows == null){
                    Toaster.showShort(NearbyMyActivity.this,
                            getString(R.string.please_refresh_list));
                    return;
                }

                Intent intent = new Intent(NearbyMyActivity.this, ActivityDetailsActivity.class);
                intent.putExtra(userId, rows.get(position).getId());
                intent.putExtra(distance, rows.get(position).getLnglatlenght());
                // Request code 1. onActivityResult reloads only when the result code is 1 and does
                // not check the request code.
                startActivityForResult(intent, 1);
            }
        });

        id_recycleview.setOnLoadMoreListener(new ElasticRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                myLoadMore();
            }
        });

    }

    /**
     * 获取我的活动列表
     */
    private void getMyActivityList(final boolean isRefresh){

        // Only the initial load and the reload after a result show the full-screen loader;
        // pull-to-refresh already shows the swipe spinner.
        if (!isRefresh){
            mPageLoadingView = PageLoadingView.showFullWithTitleBar(this);
        }

        //位置信息
        Location location = MyLocationManager.getInstance().getCurrentLocation();
        if (location != null) {
            lat = Utils.getFour(location.getLatitude());
            lng = Utils.getFour(location.getLongitude());
        }

        // isActivityFinished lets WebService ask whether this screen has already finished.
        WebService.getInstance(this).myActivity(AuthManager.getToken(this), page, pageSize, lat, lng,
                new WebService.CallBack() {
                    @Override
                    public boolean isActivityFinished() {
                        return isFinished();
                    }

                    @Override
                    public void onSuccess(Object model, String msg) {

                        // A null model leaves the list and the no_data view as they were.
                        if (model != null){
                            MyActivityBean mMyActivityBean = (MyActivityBean) model;
                            // An empty response shows the no_data view, clears the shown rows and
                            // turns load-more off.
                            if (mMyActivityBean.getRows().size() > 0) {
                                no_data.setVisibility(View.GONE);    //隐藏

                                rows = mMyActivityBean.getRows();
                                adapter.setRows(rows);
                                id_recycleview.getAdapter().notifyDataSetChanged();

                                // A full page means more may exist, so load-more is turned on. A
                                // short page turns load-more off.
                                if (rows.size() >= pageSize) {
                                    id_recycleview.setCanLoadMore(true);
                                    page = page + page;
                                } else {
                                    id_recycleview.setCanLoadMore(false);
                                }

                            } else {
                                no_data.setVisibility(View.VISIBLE); //显示
                                // rows is still null if no earlier response had rows, so there may
                                // be nothing to clear.
                                if (rows != null) {
                                    rows.clear();
                                    id_recycleview.getAdapter().notifyDataSetChanged();
                                }
                                id_recycleview.setCanLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public void onFinished() {

                        if (mPageLoadingView != null) {
                            mPageLoadingView.dismiss();
                        }

                        // Stops the swipe spinner only for pull-to-refresh, the one path that
                        // started it.
                        if (isRefresh){
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     *滑到底部获取更多
     */
    private void myLoadMore() {

        // Same coordinate update as getMyActivityList, so later pages use the current position
        // when one is known.
        Location location = MyLocationManager.getInstance().getCurrentLocation();
        if (location != null) {
            lat = Utils.getFour(location.getLatitude());
            lng = Utils.getFour(location.getLongitude());
        }

        WebService.getInstance(this).myActivity(AuthManager.getToken(this), page, pageSize, lat, lng, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {

                // Appends to rows in place. rows is set by this point, because load-more is
                // enabled only after a first page with rows has arrived.
                if (model != null) {
                    MyActivityBean mMyActivityBean = (MyActivityBean) model;
                    rows.addAll(mMyActivityBean.getRows());
                    id_recycleview.getAdapter().notifyDataSetChanged();

                    // An empty page leaves page unchanged, so the next scroll to the bottom asks
                    // for the same page again.
                    if (mMyActivityBean.getRows().size() > 0) {
                        page++;
                    }
                }

            }

            @Override
            public void onFinished() {
                // Ends the load-more indicator so that a later scroll can start another load.
                id_recycleview.stopLoadMore();
            }
        });
    }


    /**
     * 初始化控件
     */
    private void initViews() {
        back.setOnClickListener(this);
        tvRight.setVisibility(View.GONE);

        tvTitle.setText(getString(R.string.my_activity));


        swipeRefreshLayout.setColorSchemeResources(R.color.main_color);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Goes back to page 1 before reloading, so the refreshed list replaces the old one
                // instead of continuing it.
                page = 1;
                getMyActivityList(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is registered with this listener, and it closes the screen.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

      @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Only result code 1 causes a reload. initRecycleView rebuilds the adapter and its
            // listeners and switches load-more off, and then the first page is fetched again
            // behind the full-screen loader.
            if (resultCode == 1) {
                page = 1;
                rows = null;
                initRecycleView();
                getMyActivityList(false);
            }
        }
    }
