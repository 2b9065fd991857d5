/*
 * Lists nearby users to challenge, loading them in pages from the web service for the device's
 * current location, with pull-to-refresh and load-more. initData fetches a first or refreshed page
 * and builds a new adapter over the returned list. loadMore appends later pages to that same list.
 * The two share pageNum, isHaveMoreDatas, lat and lng, and the refresh listener resets the paging
 * state before it calls initData. Tapping a list item slides up a bottom panel offering an
 * immediate challenge or a booking, and the cancel button slides the panel back down.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.MyLocationManager;
import com.jalnomex.qtrunningbang.model.r.competitive.NearbyUserPageBean;
import com.jalnomex.qtrunningbang.model.r.competitive.NewnearbyFirendsBean;
import com.jalnomex.qtrunningbang.module.r.adapter.CompetitiveFriendsAdapter;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.List;

/**
 * 挑战好友
 */
public class ChallengeFriendsActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.tvRight)
    TextView mTvRight;
    @Bind(R.id.friends_list)
    ElasticRecyclerView recyclerView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.pop_window)
    RelativeLayout mPopWindow;
    @Bind(R.id.view)
    View mView;
    @Bind(R.id.challenge_now)
    TextView mChallengeNow;
    @Bind(R.id.booking)
    TextView mBooking;
    @Bind(R.id.cancel_btn)
    TextView mCancelBtn;
    private CompetitiveFriendsAdapter adapter;
    /**
     * Page to request next. It is set from the server's returned page number plus one, not by
     * counting locally.
     */
    private int pageNum = 1;
    /**
     * Cleared once the loaded count reaches the server's total. loadMore then stops without making
     * a request, until a refresh sets it back to true.
     */
    private boolean isHaveMoreDatas = true;
    /**
     * Backing list for the current adapter. loadMore appends to this same list and then notifies
     * the adapter.
     */
    private List<NewnearbyFirendsBean> newnearbyFirendsBeanList;
    /**
     * lat and lng are stored as strings only by initData, so loadMore asks for later pages at the
     * location taken on the first or refreshed load.
     */
    private String lat;
    private String lng;
    /**
     * Set only on a non-refresh load, because a refresh already shows the swipe spinner.
     */
    private PageLoadingView pageLoadingView = null;

    public static void showCompetitiveFriends(Context context) {
        Intent intent = new Intent(context, ChallengeFriendsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.competitive_friends_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
        initData(false);
    }

    private void initData(final boolean isRefresh) {
        // Without a location, no request is sent. The user gets a toast, and a pending refresh
        // spinner is stopped so that it does not spin forever.
        if (MyLocationManager.getInstance().getCurrentLocation() != null) {
            lat = String.valueOf(MyLocationManager.getInstance().getCurrentLocation().getLatitude());
            lng = String.valueOf(MyLocationManager.getInstance().getCurrentLocation().getLongitude());
            if (!isRefresh) {
                pageLoadingView = PageLoadingView.show(this);
            }
            WebService.getInstance(this).getChallengeFirendsUserInfo(AuthManager.getToken(this), pageNum, lat, lng, new WebService.CallBack() {
                @Override
                public boolean isActivityFinished() {
                    return isFinished();
                }

                @Override
                public void onSuccess(Object model, String msg) {
                    if (model != null) {
                        NearbyUserPageBean nearbyUserPageBean = (NearbyUserPageBean) model;
                        newnearbyFirendsBeanList = nearbyUserPageBean.getNewnearbyFirends();

                        // These two checks run in order, and the second can undo the first. With a
                        // total of 25 and a page of 8, load-more is first turned off and then back
                        // on. With a total of 8 and a page of 8, it stays off and isHaveMoreDatas
                        // becomes false.
                        if (newnearbyFirendsBeanList.size() < 10) {
                            recyclerView.stopLoadMore();
                            recyclerView.setCanLoadMore(false);
                        }

                        if (newnearbyFirendsBeanList.size() < nearbyUserPageBean.getTotal()) {
                            pageNum = nearbyUserPageBean.getPageNumber() + 1;
                            recyclerView.setCanLoadMore(true);
                        } else {
                            isHaveMoreDatas = false;
                        }

                        // Every successful initData builds a fresh adapter over the new list, so a
                        // refresh replaces the shown rows instead of adding to them.
                        initRecyclerView();
                    }
                }

                @Override
                public void onFinished() {
                    // Hides whichever indicator this call used: the loading overlay on a first
                    // load, or the swipe spinner on a refresh.
                    if (pageLoadingView != null) {
                        pageLoadingView.dismiss();
                    }
                    if (isRefresh) {
                        swipeRefresh.setRefreshing(false);

                    }
                }
            });
        } else {
            Toaster.showLong(this, "获取定位信息失败");
            if (isRefresh) {
                swipeRefresh.setRefreshing(false);
            }
        }
    }

    private void initRecyclerView() {
        recyclerView.setTopElastic(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter wraps the list reference held in newnearbyFirendsBeanList, which is what
        // makes loadMore's addAll followed by notifyDataSetChanged show the new rows.
        adapter = new CompetitiveFriendsAdapter(this, newnearbyFirendsBeanList);
        recyclerView.setAdapter(adapter);

        adapter.setOnRecyclerViewListener(new CompetitiveFriendsAdapter.OnRecyclerViewListener() {
            // Position and type are ignored; any item tap only opens the action panel.
            @Override
            public void onItemClick(int position, String type) {
                LayoutAnimation();
            }
        });

        recyclerView.setOnLoadMoreListener(new ElasticRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
    }

    /**
     * 上拉加载更多
     */
    private void loadMore() {
        // When the last total check found everything loaded, no request is sent and the load-more
        // indicator is just stopped.
        if (!isHaveMoreDatas) {
            Toaster.showShort(this, "无更多数据");
            recyclerView.stopLoadMore();
        } else {
            WebService.getInstance(this).getChallengeFirendsUserInfo(AuthManager.getToken(this), pageNum, lat, lng, new WebService.CallBack() {
                @Override
                public boolean isActivityFinished() {
                    return false;
                }

                @Override
                public void onSuccess(Object model, String msg) {
                    if (model != null) {
                        NearbyUserPageBean nearbyUserPageBean = (NearbyUserPageBean) model;
                        // An empty page leaves the list, pageNum and isHaveMoreDatas unchanged.
                        if (nearbyUserPageBean.getNewnearbyFirends().size() > 0) {
                            newnearbyFirendsBeanList.addAll(nearbyUserPageBean.getNewnearbyFirends());
                            recyclerView.getAdapter().notifyDataSetChanged();

                            // The running total decides whether to continue. For example, with a
                            // total of 25, pages of 10 and 10 make 20, so the next page is
                            // requested; a third page bringing the count to 25 clears
                            // isHaveMoreDatas.
                            if (newnearbyFirendsBeanList.size() < nearbyUserPageBean.getTotal()) {
                                pageNum = nearbyUserPageBean.getPageNumber() + 1;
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
        mTvTitle.setText("挑战好友");
        mTvRight.setVisibility(View.INVISIBLE);
        mBack.setOnClickListener(this);

        swipeRefresh.setColorSchemeResources(R.color.main_color);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Paging is reset so that initData asks for page 1 and its new adapter replaces
                // the old rows.
                pageNum = 1;
                isHaveMoreDatas = true;
                initData(true);
            }
        });

        mChallengeNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MusicActivity with an empty userId and the type CHALLENGENOW. The panel
                // and its backdrop are then hidden at once, without the slide-down animation.
                Intent intent = new Intent(ChallengeFriendsActivity.this, MusicActivity.class);
                intent.putExtra("userId", "");
                intent.putExtra("type", "CHALLENGENOW");
                startActivity(intent);
                mView.setVisibility(View.GONE);
                mPopWindow.setVisibility(View.INVISIBLE);

            }
        });
        mBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like the challenge-now action, this hides the panel and backdrop directly
                // instead of animating them.
                ChallengeBookingActivity.showChallengeBooking(ChallengeFriendsActivity.this);
                mView.setVisibility(View.GONE);
                mPopWindow.setVisibility(View.INVISIBLE);
            }
        });
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutAnimationCancle();
            }
        });
    }

    /**
     * Slides the panel down by its own height over 400 ms. The guard skips the animation when the
     * panel is already invisible.
     */
    private void LayoutAnimationCancle() {
        if (mPopWindow.getVisibility() != View.INVISIBLE) {

            ObjectAnimator animator = ObjectAnimator.ofFloat(mPopWindow, "translationY", 0,
                    mPopWindow.getHeight());
            animator.setDuration(400);
            animator.start();


            // The visibility change is posted after 300 ms, so the panel and backdrop disappear
            // before the 400 ms slide has finished.
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    mView.setVisibility(View.GONE);
                    mPopWindow.setVisibility(View.INVISIBLE);
                }
            };
            handler.postDelayed(runnable, 300);
        }

    }

    /**
     * The panel and backdrop are made visible before the animation starts so the slide is seen.
     * The panel moves from one panel height below its place up to offset 0, which is also where a
     * finished cancel animation leaves it. If the panel is already visible, nothing happens.
     */
    private void LayoutAnimation() {
        if (mPopWindow.getVisibility() != View.VISIBLE) {
            mPopWindow.setVisibility(View.VISIBLE);
            mView.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(mPopWindow, "translationY",
                    mPopWindow.getHeight(), 0);
            animator.setDuration(400);
            animator.start();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button is routed here; the panel buttons and list items use their own
        // listeners.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
