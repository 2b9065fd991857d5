/*
 * Lists nearby activities, with banners, in a pull-to-refresh recycler. init sets up the header
 * and a fresh adapter, and getNearbyActivityList then reads the current position from
 * MyLocationManager and requests the first page from WebService. While no position is available, a
 * handler message retries the load each second. A successful response hands the first row's
 * activity and banner lists to the adapter, and page plus the recycler's load-more flag track
 * whether another page may exist; myLoadMore then appends later pages to the same list. Swipe
 * refresh, and a child screen returning result code 1, reset page to 1 and rebuild the adapter
 * before reloading.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.MyLocationManager;
import com.jalnomex.qtrunningbang.model.find.NearbyActivityBean;
import com.jalnomex.qtrunningbang.model.find.NearbyActivityDataBean;
import com.jalnomex.qtrunningbang.model.find.NearbyActivityDataRows;
import com.jalnomex.qtrunningbang.model.profile.BannerDataBean;
import com.jalnomex.qtrunningbang.module.find.adapter.NearbyRecycleViewAdapter;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.List;

/**
 * 周边活动
 */
public class NearbyActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.recyclerView)
    ElasticRecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.no_data)
    LinearLayout no_data;//无数据图片

    private List<BannerDataBean> listBanner = null;
    private NearbyRecycleViewAdapter adapter = null;
    /**
     * Activities shown in the list; item clicks index into it by position, and myLoadMore appends
     * to it.
     */
    private List<NearbyActivityDataBean> list = null;
    /**
     * Page number sent with the next request. It is reset to 1 on refresh and on result code 1,
     * and advanced after a full first page or any non-empty load-more page.
     */
    private int page = 1;
    /**
     * Page size, and also the count at which a page counts as full.
     */
    private int rows = 10;
    /**
     * Kept from the last request that had a location, so myLoadMore reuses the same position; both
     * stay null until a location arrives.
     */
    private String lng  = null;//经度
    private String lat  = null;//纬度
    private PageLoadingView pageLoadingView = null;
    /**
     * onFinished sets this back to true after it dismisses a dialog.
     */
    private boolean pageIsshow= true;//是否显示弹出框默认显示

    /**
     * Created with the looper of the thread that constructs the activity, so retries run on the UI
     * thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {//定位尚未获取到，重新加载列表
                getNearbyActivityList(true);
            }
        }
    };


    public static void showActivity(Context context) {
        Intent intent = new Intent(context, NearbyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_find_nearby;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
        initRecycleView();
        // The first load shows the loading dialog; swipe refresh passes false because the refresh
        // spinner already shows progress.
        getNearbyActivityList(true);
        swipeRefreshLayout.setColorSchemeResources(R.color.main_color);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh starts over with page 1 and a new adapter, so old items and banners are
                // dropped before the reload.
                page = 1;
                initRecycleView();
                getNearbyActivityList(false);
            }
        });
    }
    //加载周边活动信息列表
    private void getNearbyActivityList(boolean isPopShow) {
        // Both the caller's flag and pageIsshow must be true. A retry from the handler passes
        // true, but pageIsshow is false by then.
        if (isPopShow&&pageIsshow) {
            pageLoadingView = PageLoadingView.show(this);
        }

        //从定位管理器中获得经纬度
        Location location = MyLocationManager.getInstance().getCurrentLocation();
        if (location == null) {
            pageIsshow = false;
            // Retries through the handler every second until MyLocationManager returns a
            // location. The dialog opened on the first attempt stays up, and later attempts open
            // none.
            handler.sendEmptyMessageDelayed(1, 1000);
        } else {
            lng = String.valueOf(location.getLongitude());//经度
            lat = String.valueOf(location.getLatitude());//纬度

            if (!TextUtils.isEmpty(lng) && !TextUtils.isEmpty(lat)) {
                // page is 1 whenever this runs from init, refresh or a result, so the response
                // below replaces list rather than appending to it.
                WebService.getInstance(this).getNearbyActivityList(lng, lat, page, rows, new WebService.CallBack() {
                    @Override
                    public boolean isActivityFinished() {
                        return isFinished();
                    }

                    @Override
                    public void onSuccess(Object model, String msg) {
                        NearbyActivityBean nearbyActivityBean = (NearbyActivityBean) model;
                        // Only the first row is read, and nothing changes unless both its activity
                        // list and its banner list are non-null.
                        if (nearbyActivityBean.getRows().get(0).getActivityList() != null && nearbyActivityBean.getRows().get(0).getBannerList() != null) {
                            list = nearbyActivityBean.getRows().get(0).getActivityList();
                            listBanner = nearbyActivityBean.getRows().get(0).getBannerList();//轮播列表
                            if (list != null && list.size() > 0) {
                                no_data.setVisibility(View.GONE);
                                adapter.setActivityList(list);
                                recyclerView.getAdapter().notifyDataSetChanged();
                                // A full page (for example, 10 items when rows is 10) means more
                                // may exist, so the page number advances and load-more is enabled.
                                // A shorter page leaves the page number and disables load-more.
                                if (list.size() >= rows) {
                                    page++;
                                    recyclerView.setCanLoadMore(true);
                                } else {
                                    recyclerView.setCanLoadMore(false);
                                }
                            } else {
                                // An empty activity list shows the no-data panel, which opens the
                                // create screen when tapped.
                                no_data.setVisibility(View.VISIBLE);
                                recyclerView.setCanLoadMore(false);
                            }
                            //轮播
                            if (listBanner != null && listBanner.size() > 0) {
                                // Banners also hide the no-data panel. A response with banners but
                                // no activities therefore shows the banners, not the panel.
                                no_data.setVisibility(View.GONE);
                                adapter.setBannerList(listBanner);
                                recyclerView.getAdapter().notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFinished() {
                        // Clears the pull-to-refresh spinner, closes the loading dialog if one was
                        // opened, and allows dialogs again for later loads.
                        swipeRefreshLayout.setRefreshing(false);
                        if (pageLoadingView != null) {
                            pageLoadingView.dismiss();
                            pageIsshow = true;
                        }
                    }
                });
            }
        }
    }

    /**
     * Each call builds a new adapter and new listeners, leaving earlier activity and banner lists
     * behind. It runs in init, on refresh and on result code 1.
     */
    private void initRecycleView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setTopElastic(false);
        adapter = new NearbyRecycleViewAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnRecycleViewListener(new NearbyRecycleViewAdapter.OnRecycleViewListener() {
            @Override
            public void onItemClick(int position) {
                //跳转至详情页面
                if (list == null) {
                    Toaster.showShort(NearbyActivity.this, getString(R.string.please_refresh_list));
                    return;
                }
                Intent intent = new Intent(NearbyActivity.this, ActivityDetailsActivity.class);
                intent.putExtra("userId", list.get(position).getId());//具体用户ID
                intent.putExtra("lnglatlenght", list.get(position).getLnglatlenght());//位置参数，为了获得距离
                // Details use request code 1 and create uses 0; onActivityResult ignores the
                // request code and reloads on result code 1 from either.
                startActivityForResult(intent, 1);
            }

            @Override
            public void onCreateClick() {
                //跳转至创建活动
                Intent intent = new Intent(NearbyActivity.this, CreateActivity.class);
                intent.putExtra("type", 0);//0为创建模式
                startActivityForResult(intent, 0);
            }
        });

        recyclerView.setOnLoadMoreListener(new ElasticRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                myLoadMore();
            }
        });
    }

    private void myLoadMore() {
        // Reuses lng and lat from the last load and does not query MyLocationManager again.
        WebService.getInstance(this).getNearbyActivityList(lng, lat, page, rows, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                NearbyActivityBean nearbyActivityBean = (NearbyActivityBean) model;
                // A null or empty response changes nothing here, so load-more stays off after
                // onFinished.
                if (nearbyActivityBean != null && nearbyActivityBean.getRows() != null && nearbyActivityBean.getRows().size() > 0
                        && nearbyActivityBean.getRows().get(0).getActivityList() != null
                        && nearbyActivityBean.getRows().get(0).getActivityList().size() > 0) {
                    // onFinished has already turned load-more off; a full page turns it on again.
                    recyclerView.setCanLoadMore(nearbyActivityBean.getRows().get(0).getActivityList().size() >= rows);
                    // For example, 10 items with rows at 10 keep load-more on and move page from 2
                    // to 3.
                    list.addAll(nearbyActivityBean.getRows().get(0).getActivityList());//添加数据
                    recyclerView.getAdapter().notifyDataSetChanged();
                    page++;
                }
            }

            @Override
            public void onFinished() {
                // Load-more is turned off after every load-more request. onSuccess turns it on
                // again for a full page.
                recyclerView.setCanLoadMore(false);
            }
        });
    }

    private void initViews() {
        back.setOnClickListener(this);
        tvTitle.setText(getString(R.string.nearby_activity));
        tvRight.setText(getString(R.string.my_activity));
        tvRight.setOnClickListener(this);
        no_data.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.no_data:
                //无数据提醒，点击进入创建页面
                Intent intent = new Intent(this, CreateActivity.class);
                intent.putExtra("type", 0);//0为创建模式
                startActivityForResult(intent, 0);
                break;
            case R.id.tvRight:
                //前往我的活动界面
                NearbyMyActivity.showActivity(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts. Clearing list makes item taps before the reload ask for a
        // refresh, and passing true shows the loading dialog.
        if (resultCode == 1) {//结果码为1时重新加载列表
            page = 1;
            list = null;
            listBanner=null;
            initRecycleView();
            getNearbyActivityList(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any pending location retry, so getNearbyActivityList does not run after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
