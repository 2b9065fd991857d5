/*
 * Lists recommended runners near the user, page by page, and lets the user follow or unfollow each
 * one. init sets up the title bar and pull-to-refresh, then the recycler view with its adapter,
 * follow-tap and load-more listeners, then fetches the first page. Both kinds of fetch need the
 * current location: while it is null they retry every second through mHandler, and onDestroy
 * clears the pending retries. A first-page fetch replaces list, a load-more appends to it, and
 * both share page and pageSize. Follow and unfollow replies change relation on the matching rows
 * in list and redraw.
 */
package com.jalnomex.qtrunningbang.module.nearby;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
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
import com.jalnomex.qtrunningbang.model.nearby.RecommendExpertBean;
import com.jalnomex.qtrunningbang.model.nearby.RecommendExpertDataBean;
import com.jalnomex.qtrunningbang.module.nearby.adapter.RecommendExpertAdapter;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.List;

/**
 * 推荐跑哥页面
 */
public class RecommendExpertActivity extends BaseActivity {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.elastic_recycleview)
    ElasticRecyclerView recycleview;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private RecommendExpertAdapter adapter = null;
    private Handler mHandler = new Handler();
    /**
     * Page number sent with the next request, starting at 1. A refresh resets it to 1, and a full
     * page of results moves it on.
     */
    private int page = 1;
    /**
     * Rows asked for per request. A reply with at least this many rows is taken to mean that more
     * may follow.
     */
    private int pageSize = 10;
    /**
     * Rows handed to the adapter. Null until the first fetch succeeds; then each first-page fetch
     * replaces it and each load-more adds to it.
     */
    private List<RecommendExpertDataBean> list = null;
    /**
     * Created only by the first, non-refresh fetch and dismissed when that fetch ends.
     */
    private PageLoadingView mPageLoadingView = null;

    /**
     * The new-task flag lets a non-Activity Context start this screen.
     */
    public static void showRecommendExpertActivity(Context context) {
        Intent intent = new Intent(context, RecommendExpertActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_recommend_expert;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // 界面组件管理器入栈
        ComponentsManager.getComponentManager().pushComponent(this);

        initViews();

        initRecycleView();
        // Passes false so the full-screen loading view is shown for this first fetch.
        queryUserInfoRecommendPage(false);
    }

    @Override
    protected void onDestroy() {
        // Drops pending location retries so that none of them runs after the screen is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initRecycleView() {
        // 顶部弹性开关
        recycleview.setTopElastic(false);
        // 固定RecyclerView的大小
        recycleview.setHasFixedSize(true);
        // 创建线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 给RecyclerView设置布局管理器
        recycleview.setLayoutManager(layoutManager);
        // 创建适配器，并且设置
        adapter = new RecommendExpertAdapter(this);
        recycleview.setAdapter(adapter);
        // The adapter reports the tapped position, which indexes list. Relation 0 leads to a
        // follow request; any other value leads to an unfollow request.
        adapter.setOnAttentionItemClick(new RecommendExpertAdapter.OnAttentionItemClick() {
            @Override
            public void onItemClick(int position) {
                int uid = AuthManager.getUid(RecommendExpertActivity.this);
                int userConcernId = list.get(position).getId();
                switch (list.get(position).getRelation()) {
                    case 0:
                        addAttention(uid, userConcernId);
                        break;
                    default:
                        cancleAttention(uid, userConcernId);
                        break;
                }
            }
        });

        // 设置加载事件
        recycleview.setOnLoadMoreListener(
            new ElasticRecyclerView.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    loadMore();
                }
            });
    }

    private void initViews() {
        back.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        tvRight.setVisibility(View.GONE);
        tvTitle.setText(getString(R.string.recommend_expert));

        swipeRefreshLayout.setColorSchemeResources(R.color.main_color);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to page 1 and passes true, so no loading view opens; the swipe spinner
                // shows instead until onFinished stops it.
                page = 1;
                queryUserInfoRecommendPage(true);
            }
        });
    }

    private void loadMore() {
        // Waits for a location in the same way as the first fetch: while it is null, this retries
        // every 1000 ms without contacting the server.
        Location location = MyLocationManager.getInstance().getCurrentLocation();
        if (location == null) {
            mHandler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        loadMore();
                    }
                },
                1000);
            return;
        }

        WebService.getInstance(this).queryUserInfoRecommendPage(AuthManager.getToken(this),
            Utils.getFour(location.getLatitude()), Utils.getFour(location.getLongitude()),
            page, pageSize, new WebService.CallBack() {
                @Override
                public boolean isActivityFinished() {
                    return false;
                }

                public void onSuccess(Object model, String msg) {
                    if (model != null) {
                        RecommendExpertBean recommendExpertBean = (RecommendExpertBean) model;
                        // Appends the new rows to those already shown, hands list to the adapter
                        // again and redraws.
                        list.addAll(recommendExpertBean.getRows());
                        adapter.setRecommendExpertData(list);
                        recycleview.getAdapter().notifyDataSetChanged();

                        // 是否可以继续上拉加载
                        if (recommendExpertBean.getRows().size() >= pageSize) {
                            recycleview.setCanLoadMore(true);
                            page++;
                        }
                    }
                }

                public void onFinished() {
                    recycleview.stopLoadMore();
                }
            });
    }

    private void queryUserInfoRecommendPage(boolean isRefresh) {

        // Because of the null check, a retry below that calls this again with false does not open
        // a second loading view.
        if (!isRefresh && mPageLoadingView == null) {
            mPageLoadingView = PageLoadingView.show(this);
        }

        Location location = MyLocationManager.getInstance().getCurrentLocation();

        if (location == null) {
            mHandler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        // Keeps the same isRefresh flag on each 1000 ms retry until a location
                        // exists.
                        queryUserInfoRecommendPage(isRefresh);
                    }
                },
                1000);
        } else {
            WebService.getInstance(this).queryUserInfoRecommendPage(AuthManager.getToken(this),
                Utils.getFour(location.getLatitude()), Utils.getFour(location.getLongitude()),
                page, pageSize, new WebService.CallBack() {
                    @Override
                    public boolean isActivityFinished() {
                        return false;
                    }

                    public void onSuccess(Object model, String msg) {
                        if (model != null) {
                            RecommendExpertBean recommendExpertBean = (RecommendExpertBean) model;
                            // Replaces list with the server's rows, so a refresh drops any rows
                            // that load-more had appended.
                            list = recommendExpertBean.getRows();
                            adapter.setRecommendExpertData(list);
                            recycleview.getAdapter().notifyDataSetChanged();

                            // 是否可以继续上拉加载
                            if (list.size() >= pageSize) {
                                recycleview.setCanLoadMore(true);
                                page += page;
                            }
                        }
                    }

                    public void onFinished() {
                        // Closes the loading view and the swipe spinner, whichever of the two is
                        // showing.
                        if (mPageLoadingView != null) {
                            mPageLoadingView.dismiss();
                        }
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
        }
    }

    /**
     * 添加关注
     */
    private void addAttention(int userId, final int userConcernId) {
        // On success, sets relation to 1 on every row in list whose id matches userConcernId, then
        // redraws, so the next tap on that row unfollows.
        WebService.getInstance(this).addAttention(userId, userConcernId, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return false;
            }

            public void onSuccess(Object model, String msg) {
                for (int i = 0; i < list.size(); i++) {
                    if (userConcernId == list.get(i).getId()) {
                        list.get(i).setRelation(1);
                    }
                }
                recycleview.getAdapter().notifyDataSetChanged();
                Toaster.showShort(RecommendExpertActivity.this, getString(R.string.add_attention_succeed));
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }

    /**
     * 取消关注
     */
    private void cancleAttention(int userId, final int userConcernId) {
        // On success, sets relation back to 0 on every row in list with that id and redraws, so
        // the next tap on that row follows again.
        WebService.getInstance(this).cancleAttention(userId, userConcernId, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return false;
            }

            public void onSuccess(Object model, String msg) {
                for (int i = 0; i < list.size(); i++) {
                    if (userConcernId == list.get(i).getId()) {
                        list.get(i).setRelation(0);
                    }
                }
                recycleview.getAdapter().notifyDataSetChanged();
                Toaster.showShort(RecommendExpertActivity.this, getString(R.string.cancle_attention_succeed));
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }
}
