/*
 * Shows a paged feed of posts near the device's location for the signed-in user, with
 * pull-to-refresh, load-more paging, item details, unfollowing and a button to create a post. init
 * wires up the views, registers with EventBus and calls getDynamicList. getDynamicList retries
 * every second through mHandler until a location exists, then loads the current page with the
 * cached token and replaces rows. loadMore appends later pages to that same rows list. A
 * FirstEvent, a swipe refresh or a successful unfollow resets page to 1 and loads again.
 */
package com.jalnomex.qtrunningbang.module.find;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.MyLocationManager;
import com.jalnomex.qtrunningbang.model.nearby.ConditionsBean;
import com.jalnomex.qtrunningbang.model.nearby.DynamicBean;
import com.jalnomex.qtrunningbang.model.nearby.DynamicRowsBean;
import com.jalnomex.qtrunningbang.module.find.adapter.FindDynamicRecycleAdapter;
import com.jalnomex.qtrunningbang.module.nearby.DynamicDetailsActivity;
import com.jalnomex.qtrunningbang.module.nearby.FirstEvent;
import com.jalnomex.qtrunningbang.module.nearby.IssueDynamicActivity;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑团动态
 */
public class FindDynamicActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.id_image_add)
    ImageView id_image_add;

    @Bind(R.id.id_refreshlayout)
    SwipeRefreshLayout id_refreshlayout;

    @Bind(R.id.recyclerView)
    ElasticRecyclerView recyclerView;

    @Bind(R.id.no_data)
    LinearLayout no_data;

    /**
     * Created in initRecycleView; its item click, attention and refresh callbacks are routed back
     * into this activity.
     */
    private FindDynamicRecycleAdapter adapter = null;

    /**
     * Page sent to the server, starting at 1. Example: a first load returning 10 rows makes page
     * 1+1=2, and each non-empty load-more then adds one.
     */
    private int page = 1;

    /**
     * Rows requested per call; a first-page result with at least this many rows is read as a sign
     * that more may exist, which enables load-more.
     */
    private int pageSize = 10;

    /**
     * Full-screen loading overlay; dismissed in getDynamicList's onFinished, and a FirstEvent
     * dismisses any current one before showing a new one.
     */
    private PageLoadingView pageLoadingView = null;

    /**
     * Entries on screen; null until the first successful load, replaced by each first-page result
     * and extended by loadMore. Click callbacks index into it by adapter position.
     */
    private List<DynamicRowsBean> rows = null;

    /**
     * Last non-null conditions from the server; item clicks pass its lng and lat to the details
     * screen.
     */
    private ConditionsBean conditions = null;

    /**
     * Set by getDynamicList and reused by loadMore, so load-more pages use the location from the
     * last full load.
     */
    private String lng = null;

    private String lat = null;

    /**
     * Read from AuthManager only while null, then cached; as long as it stays null, getDynamicList
     * sends no request.
     */
    private String token = null;

    /**
     * Sent unchanged as the friends argument of every list request.
     */
    private int friends = 1;

    /**
     * Runs the one-second location retries; getDynamicList clears it first, so at most one retry
     * is pending at a time.
     */
    private Handler mHandler = new Handler();

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an activity.
     */
    public static void showActivity(Context c) {
        Intent it = new Intent();
        it.setClass(c, FindDynamicActivity.class);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(it);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_find_dynamic;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        // Needed for onEventMainThread to receive FirstEvent; onDestroy undoes it.
        EventBus.getDefault().register(this);
        initViews();
        initRecycleView();
        pageLoadingView = PageLoadingView.showFullWithTitleBar(this);
        getDynamicList();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending location retry so getDynamicList cannot run after destruction.
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }


    /**
     * Also receives the FirstEvent that cancleAttention posts, so a successful unfollow reloads
     * here a second time. It dismisses the old overlay before showing a new one so overlays don't
     * stack.
     */
    public void onEventMainThread(FirstEvent event) {
        page = 1;
        if (pageLoadingView != null) {
            pageLoadingView.dismiss();
        }
        pageLoadingView = PageLoadingView.showFullWithTitleBar(this);
        getDynamicList();
    }

    private void initRecycleView() {
        recyclerView.setTopElastic(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FindDynamicRecycleAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnRecycleViewListener(new FindDynamicRecycleAdapter.OnRecycleViewListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(FindDynamicActivity.this, DynamicDetailsActivity.class);
                // The extras are added only once conditions has arrived; before that, the details
                // screen starts with no id or coordinates.
                if (conditions != null) {
                    intent.putExtra("lng", conditions.getLng());
                    intent.putExtra("lat", conditions.getLat());
                    intent.putExtra("id", rows.get(position).getId());
                }
                startActivity(intent);
            }

            @Override
            public void onAttentionClick(int position) {
                // Acts only when the row's concern status is non-zero; a zero status does nothing.
                if (rows.get(position).getConcern_status() != 0) {
                    int uid = AuthManager.getUid(FindDynamicActivity.this);
                    int userConcernId = rows.get(position).getUser_id();
                    cancleAttention(uid, userConcernId);
                }
            }

            @Override
            public void onRefresh() {
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        });

        recyclerView.setOnLoadMoreListener(new ElasticRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });

    }


    private void initViews() {
        back.setOnClickListener(this);
        id_image_add.setOnClickListener(this);
        id_refreshlayout.setColorSchemeResources(R.color.main_color);
        id_refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe starts over from the first page; onFinished in getDynamicList stops the
                // spinner.
                page = 1;
                getDynamicList();
            }
        });
    }


    /**
     * 取消关注人
     */
    private void cancleAttention(int userId, int userConcernId) {
        WebService.getInstance(this).cancleAttention(userId, userConcernId, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                // Reloads from page 1 so the list shows the changed follow state, then tells
                // EventBus listeners with FirstEvent(1).
                page = 1;
                pageLoadingView = PageLoadingView.showFullWithTitleBar(FindDynamicActivity.this);
                getDynamicList();
                Toaster.showShort(FindDynamicActivity.this, getString(R.string.cancle_attention_succeed));
                EventBus.getDefault().post(new FirstEvent(1));
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }


    /**
     * 获取动态列表
     */
    private void getDynamicList() {
        // Clears any pending retry first, so repeated calls never schedule more than one.
        mHandler.removeCallbacksAndMessages(null);
        Location currentLocation = MyLocationManager.getInstance().getCurrentLocation();
        // No fix yet: tries again in 1000 ms, and keeps doing so until MyLocationManager has a
        // location or onDestroy clears the handler.
        if (currentLocation == null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getDynamicList();
                }
            }, 1000);
        } else {
            lng = Utils.getFour(currentLocation.getLongitude());
            lat = Utils.getFour(currentLocation.getLatitude());
            if (token == null) {
                token = AuthManager.getToken(this);
            }
            if (token != null) {
                // Load-more stays off while the first page loads and is turned back on only when a
                // full page arrives.
                recyclerView.setCanLoadMore(false);
                WebService.getInstance(this).getDynamicList(lat, lng, token, friends, page, pageSize, new WebService.CallBack() {
                    @Override
                    public boolean isActivityFinished() {
                        return isFinished();
                    }

                    @Override
                    public void onSuccess(Object model, String msg) {
                        DynamicBean dynamicBean = (DynamicBean) model;
                        if (dynamicBean != null) {
                            if (dynamicBean.getConditions() != null) {
                                // A response without conditions keeps the previous value.
                                conditions = dynamicBean.getConditions();
                            }
                            if (dynamicBean.getRows() != null) {
                                no_data.setVisibility(View.GONE);
                                rows = new ArrayList<DynamicRowsBean>();
                                rows = dynamicBean.getRows();
                                adapter.setmFindDynamicList(rows);
                                recyclerView.getAdapter().notifyDataSetChanged();
                                // With pageSize 10, a 10-row reply enables load-more and moves
                                // page from 1 to 2; a 7-row reply leaves load-more off and page at
                                // 1.
                                if (rows.size() >= pageSize) {
                                    recyclerView.setCanLoadMore(true);
                                    page = page + page;
                                }
                            } else {
                                no_data.setVisibility(View.VISIBLE);
                            }
                        } else {
                            no_data.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFinished() {
                        // Ends both loading indicators, the overlay and the swipe spinner, once
                        // the request completes.
                        if (pageLoadingView != null) {
                            pageLoadingView.dismiss();
                        }
                        id_refreshlayout.setRefreshing(false);
                    }

                });
            }
        }
    }

    /**
     * Requests the current page with the saved lat and lng and appends the result to rows. An
     * empty reply leaves page unchanged, so the next scroll asks for the same page again.
     */
    private void loadMore() {
        if (token == null) {
            token = AuthManager.getToken(this);
        }
        if (!TextUtils.isEmpty(token)) {
            WebService.getInstance(this).getDynamicList(lat, lng, token, friends, page, pageSize, new WebService.CallBack() {
                @Override
                public boolean isActivityFinished() {
                    return isFinished();
                }

                @Override
                public void onSuccess(Object model, String msg) {
                    DynamicBean dynamicBean = (DynamicBean) model;
                    if (dynamicBean != null && dynamicBean.getRows() != null && dynamicBean.getRows().size() > 0) {
                        rows.addAll(dynamicBean.getRows());
                        recyclerView.getAdapter().notifyDataSetChanged();
                        // Page advances only after rows were actually added.
                        page++;
                    }
                }

                @Override
                public void onFinished() {
                    // Always resets the list's load-more state so another scroll can trigger the
                    // next request.
                    recyclerView.stopLoadMore();
                }
            });

        }
    }


    @Override
    public void onClick(View v) {
        // back closes this screen; id_image_add opens IssueDynamicActivity.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.id_image_add: {
                Intent intent = new Intent(this, IssueDynamicActivity.class);
                startActivity(intent);
            }
            break;
            default:
                break;

        }
    }
}
