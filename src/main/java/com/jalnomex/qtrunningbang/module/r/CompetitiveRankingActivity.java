/*
 * Shows two switchable ranking lists, challenge and popularity, in one `RecyclerView`, plus a
 * slide-up panel for sending flowers to a listed user. `init` wires the views and loads the first
 * challenge page. Paging state (page number and a "more data" flag per list) is updated by each
 * response and read by `loadMore` and pull-to-refresh. The `isChallenge` flag selects which list
 * paging, refresh and sending act on. Tapping a row opens the flower panel, fetches the user's
 * flower balance and remembers the row index; the send button then posts the chosen count for that
 * row's user.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.r.competitive.ChallengeRankingBean;
import com.jalnomex.qtrunningbang.model.r.competitive.ChallengeRankingUserBean;
import com.jalnomex.qtrunningbang.model.r.competitive.MyFlowersNumsBean;
import com.jalnomex.qtrunningbang.model.r.competitive.PopularityRankingBean;
import com.jalnomex.qtrunningbang.model.r.competitive.PopularityRankingUserBean;
import com.jalnomex.qtrunningbang.module.r.adapter.CompetitiveRankingAdapter;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.ArrayList;
import java.util.List;

/**
 * R排行
 */
public class CompetitiveRankingActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Type codes handed to the adapter to pick which list it renders.
     */
    public final static int CHALLENGE = 10022;
    public final static int POPULARITY = 10033;
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.tvRight)
    TextView mTvRight;
    @Bind(R.id.ranking)
    TextView ranking;
    @Bind(R.id.ivHead)
    CircleImageView ivHead;
    @Bind(R.id.medal_img)
    TextView medal_img;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.my_integral)
    TextView my_integral;
    @Bind(R.id.my_winrate)
    TextView my_winrate;
    @Bind(R.id.my_match_won)
    TextView my_match_won;
    @Bind(R.id.ranking_list)
    ElasticRecyclerView recyclerView;
    @Bind(R.id.pop_window)
    RelativeLayout mPopWindow;
    @Bind(R.id.send_flowers_layout)
    RelativeLayout send_flowers_layout;
    @Bind(R.id.view)
    View mView;
    @Bind(R.id.ranking_method)
    TextView ranking_method;
    @Bind(R.id.contury_ranking)
    TextView contury_ranking;
    @Bind(R.id.province_ranking)
    TextView province_ranking;
    @Bind(R.id.friends_ranking)
    TextView friends_ranking;
    @Bind(R.id.nearby_ranking)
    TextView nearby_ranking;
    @Bind(R.id.city_ranking)
    TextView city_ranking;
    @Bind(R.id.subtraction_ten)
    ImageView subtraction_ten;
    @Bind(R.id.subtraction_one)
    ImageView subtraction_one;
    @Bind(R.id.flowers_nums)
    TextView flowers_nums;
    @Bind(R.id.add_one)
    ImageView add_one;
    @Bind(R.id.add_ten)
    ImageView add_ten;
    @Bind(R.id.my_flowers_nums)
    TextView my_flowers_nums;
    @Bind(R.id.go_buy)
    TextView go_buy;
    @Bind(R.id.send_flowers_btn)
    TextView send_flowers_btn;
    @Bind(R.id.challenge)
    TextView challenge;
    @Bind(R.id.popularity)
    TextView popularity;
    @Bind(R.id.my_popularity)
    TextView my_popularity;
    @Bind(R.id.my_popularity_title)
    TextView my_popularity_title;
    @Bind(R.id.data_layout)
    View data_layout;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    private CompetitiveRankingAdapter adapter;
    private ImageLoadService imageLoadService;

    /**
     * Count chosen in the flower panel; `onClick` keeps it between 0 and `myTotalFlowers`.
     */
    private int flowers_numbers = 0;
    /**
     * Next challenge page to request; reset to 1 on refresh and advanced from each response's page
     * number.
     */
    private int pageNum = 1;  //当前页
    private int PopularityPageNum = 1;  //当前页
    private int pageSize = 10;
    /**
     * Shared by both first-page loads; refresh and load-more requests do not replace it, so their
     * `onFinished` dismisses whichever view was last shown.
     */
    private PageLoadingView pageLoadingView = null;
    private boolean isHaveMoreDatas = true;  //判断是否还有更多数据
    private boolean isHaveMorePopularityDatas = true;  //判断是否还有更多数据
    private boolean isChallenge = true;//默认挑战排行
    /**
     * Index into the list of the tab that is showing, set by a row tap and read by `SendFlowers`.
     */
    private int sendFlowersPosition = -1;//当前要送花的位置
    /**
     * Stays 0 until the balance request succeeds, so the add buttons clamp the count to 0 before
     * then.
     */
    private int myTotalFlowers = 0; //当前拥有鲜花数


    private List<ChallengeRankingUserBean> challengeRankingUserBeanList = null;
    private List<PopularityRankingUserBean> popularityRankingUserBeanList = null;

    /**
     * `FLAG_ACTIVITY_NEW_TASK` lets callers start this screen from a context that is not an
     * activity.
     */
    public static void showCompetitiveRanking(Context context) {
        Intent intent = new Intent(context, CompetitiveRankingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.competitive_ranking_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViws();
        initData(false);
    }

    /**
     * Loads the first challenge page, or the page `pageNum` points at, and rebuilds the list from
     * it. With `isRefresh` true, no loading view is shown and the swipe spinner is stopped when
     * done.
     */
    private void initData(final boolean isRefresh) {
        if (!isRefresh) {   //下拉刷新不显示页加载
            pageLoadingView = PageLoadingView.show(this);
        }
        WebService.getInstance(this).getChallengeRankingInfo(AuthManager.getToken(this), pageNum, pageSize, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                if (model != null) {
                    ChallengeRankingBean challengeRankingBean = (ChallengeRankingBean) model;
                    // The response list replaces the old one. The new adapter built just below
                    // holds this list, so rows appended later by `loadMore` show up in it.
                    challengeRankingUserBeanList = challengeRankingBean.getRows();

                    //初始化 列表
                    initRecyclerView();
                    // Paging uses two checks. A short page turns load-more off; then, if fewer
                    // rows are held than the total, the next page is recorded and load-more is
                    // turned back on. Example: total 25 with 10 rows returned sets `pageNum` to 2
                    // and enables load-more. Total 7 with 7 rows leaves it off and clears
                    // `isHaveMoreDatas`.
                    if (challengeRankingUserBeanList.size() < pageSize) {
                        recyclerView.stopLoadMore();
                        recyclerView.setCanLoadMore(false);
                    }
                    if (challengeRankingUserBeanList.size() < challengeRankingBean.getTotal()) {
                        pageNum = challengeRankingBean.getPageNumber() + 1;
                        recyclerView.setCanLoadMore(true);
                    } else {
                        isHaveMoreDatas = false;
                    }

                    ranking.setText(String.valueOf(challengeRankingBean.getUserRanking().getSales_Rank()));
                    if (challengeRankingBean.getUserRanking().getHeadUrl() != null) {
                        imageLoadService.loadImage(ivHead, challengeRankingBean.getUserRanking().getHeadUrl(), 123);
                    }
                    medal_img.setText(String.valueOf(challengeRankingBean.getUserRanking().getAthleticsLevel()));
                    if (!TextUtils.isEmpty(challengeRankingBean.getUserRanking().getNickName())) {
                        name.setText(challengeRankingBean.getUserRanking().getNickName());
                    }
                    my_integral.setText(String.valueOf(challengeRankingBean.getUserRanking().getIntegral()));
                    // The win rate, a fraction, is shown x100 through Utils.getTwoDecimals with a "%" suffix.
                    my_winrate.setText(Utils.getTwoDecimals(challengeRankingBean.getUserRanking().getOdds() * 100) + "%");
                    my_match_won.setText(String.valueOf(challengeRankingBean.getUserRanking().getVictoryNum()));
                }
            }

            @Override
            public void onFinished() {
                if (pageLoadingView != null)
                    pageLoadingView.dismiss();
                if (isRefresh) {   //下拉刷新设置状态
                    swipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Runs on every successful first-page load (and once from the popularity path), so each call
     * creates a fresh adapter over `challengeRankingUserBeanList` and re-registers the row and
     * load-more listeners.
     */
    private void initRecyclerView() {
        recyclerView.setTopElastic(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CompetitiveRankingAdapter(this, challengeRankingUserBeanList,CHALLENGE);
        recyclerView.setAdapter(adapter);

        adapter.setOnRecyclerViewListener(new CompetitiveRankingAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                // A row tap opens the panel with the count reset to 0, stores the row index for
                // sending, and refreshes the balance that caps the count.
                LayoutAnimation(send_flowers_layout);
                flowers_numbers = 0;
                sendFlowersPosition = position;
                flowers_nums.setText(String.valueOf(0));
                getMyFlowersNums();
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
     * Pages the ranking of the tab that is showing.
     */
    private void loadMore() {
        // On the popularity tab, paging goes through `getPopularityDate(true)`. Passing true skips
        // the page loading overlay and makes its `onFinished` stop the load-more indicator.
        if (!isChallenge) {
            if (!isHaveMorePopularityDatas) {
                Toaster.showShort(this, "无更多数据");
                recyclerView.stopLoadMore();
            } else {
                getPopularityDate(true);
            }
        } else if (!isHaveMoreDatas) {
            Toaster.showShort(this, "无更多数据");
            recyclerView.stopLoadMore();
        } else {
            // Requests the challenge page `pageNum`. Rows are appended to the existing list, and
            // the paging flags are updated the same way as for the first page.
            WebService.getInstance(this).getChallengeRankingInfo(AuthManager.getToken(this), pageNum, pageSize, new WebService.CallBack() {
                @Override
                public boolean isActivityFinished() {
                    return false;
                }

                @Override
                public void onSuccess(Object model, String msg) {
                    if (model != null) {
                        ChallengeRankingBean challengeRankingBeans = (ChallengeRankingBean) model;
                        // An empty page leaves `pageNum` and `isHaveMoreDatas` unchanged.
                        if (challengeRankingBeans.getRows().size() > 0) {
                            challengeRankingUserBeanList.addAll(challengeRankingBeans.getRows());
                            recyclerView.getAdapter().notifyDataSetChanged();

                            if (challengeRankingUserBeanList.size() < challengeRankingBeans.getTotal()) {
                                pageNum = challengeRankingBeans.getPageNumber() + 1;
                                recyclerView.setCanLoadMore(true);
                            } else {
                                isHaveMoreDatas = false;
                            }
                        }
                    }
                }

                @Override
                public void onFinished() {
                    // Whatever the outcome, this stops the indicator and turns load-more off.
                    recyclerView.stopLoadMore();
                    recyclerView.setCanLoadMore(false);
                }
            });
        }
    }

    /**
     * Registers this activity as the click handler for every tappable view, so all taps are routed
     * by id in `onClick`.
     */
    private void initViws() {
        mTvTitle.setText("排名");
        mTvRight.setText("秀排名");
        mBack.setOnClickListener(this);
        mTvRight.setOnClickListener(this);
        imageLoadService = ImageLoadService.getInstance(this);
        mView.setOnClickListener(this);
        ranking_method.setOnClickListener(this);
        contury_ranking.setOnClickListener(this);
        province_ranking.setOnClickListener(this);
        friends_ranking.setOnClickListener(this);
        nearby_ranking.setOnClickListener(this);
        city_ranking.setOnClickListener(this);
        send_flowers_btn.setOnClickListener(this);
        add_one.setOnClickListener(this);
        add_ten.setOnClickListener(this);
        subtraction_one.setOnClickListener(this);
        subtraction_ten.setOnClickListener(this);
        challenge.setOnClickListener(this);
        popularity.setOnClickListener(this);

        swipeRefresh.setColorSchemeResources(R.color.main_color);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only reloads the challenge list; on the popularity tab it just
                // hides the spinner.
                if(!isChallenge){
                    swipeRefresh.setRefreshing(false);
                }else{
                    // Page and flag are reset before `initData(true)` so the request fetches the
                    // first page and paging starts again.
                    pageNum = 1;
                    isHaveMoreDatas = true;
                    initData(true);
                }


            }
        });
        // Returning true consumes every touch on the open panel, so taps on it do not reach the
        // list or the dim overlay behind it.
        send_flowers_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });//拦截事件
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.view:
                // The dim overlay closes the ranking-method popup first if it is showing,
                // otherwise the flower panel.
                if (mPopWindow.getVisibility() == View.VISIBLE) {
                    LayoutAnimationCancle(mPopWindow);
                } else if (send_flowers_layout.getVisibility() == View.VISIBLE) {
                    LayoutAnimationCancle(send_flowers_layout);
                }
                break;
            case R.id.subtraction_ten:
                // Decrements clamp at 0. Example: a count of 4 minus 10 gives -6, which is shown
                // as 0.
                flowers_numbers = flowers_numbers - 10;
                if (flowers_numbers < 0) {
                    flowers_numbers = 0;
                }
                flowers_nums.setText(String.valueOf(flowers_numbers));
                break;
            case R.id.add_ten:
                flowers_numbers = flowers_numbers + 10;
                // Increments clamp at the fetched balance with a toast. Example: a balance of 15
                // and a count of 8 plus 10 gives 18, which is cut to 15.
                if (flowers_numbers > myTotalFlowers) {
                    flowers_numbers = myTotalFlowers;
                    Toaster.showShort(this,"当前鲜花数不足");
                }
                flowers_nums.setText(String.valueOf(flowers_numbers));
                break;
            case R.id.add_one:
                flowers_numbers = flowers_numbers + 1;
                if (flowers_numbers > myTotalFlowers) {
                    flowers_numbers = myTotalFlowers;
                    Toaster.showShort(this,"当前鲜花数不足");
                }
                flowers_nums.setText(String.valueOf(flowers_numbers));
                break;
            case R.id.subtraction_one:
                flowers_numbers = flowers_numbers - 1;
                if (flowers_numbers < 0) {
                    flowers_numbers = 0;
                }
                flowers_nums.setText(String.valueOf(flowers_numbers));
                break;
            case R.id.send_flowers_btn:
                // A zero count is rejected with a toast. Otherwise the count and the stored row
                // index go to `SendFlowers`.
                if (flowers_numbers <= 0) {
                    Toaster.showShort(this,"鲜花数不能为0");
                } else {
                    SendFlowers(flowers_numbers, sendFlowersPosition);
                }
                break;
            case R.id.tvRight:
                Toaster.showLong(this, "秀排名");
                break;
            case R.id.ranking_method:
                LayoutAnimation(mPopWindow);
                break;
            case R.id.popularity:
                // Switching to popularity reloads its first page on every switch. Switching back
                // to challenge reuses the loaded challenge list without a request.
                isChallenge = false;
                PopularityPageNum = 1;
                isHaveMorePopularityDatas = true;
                // The selected tab is drawn in #4595e5 and the other in #808080. The popularity
                // tab shows its own count fields and hides the medal text and the challenge data
                // block.
                challenge.setTextColor(Color.parseColor("#808080"));
                popularity.setTextColor(Color.parseColor("#4595e5"));
                my_popularity.setVisibility( View.VISIBLE);
                my_popularity_title.setVisibility( View.VISIBLE);
                medal_img.setVisibility(View.GONE);
                data_layout.setVisibility( View.GONE);
                getPopularityDate(false);
                break;
            case R.id.challenge:
                isChallenge = true;
                challenge.setTextColor(Color.parseColor("#4595e5"));
                popularity.setTextColor(Color.parseColor("#808080"));
                my_popularity.setVisibility( View.GONE);
                my_popularity_title.setVisibility( View.GONE);
                medal_img.setVisibility(View.VISIBLE);
                data_layout.setVisibility( View.VISIBLE);
                // The adapter exists only after a list load has succeeded.
                if (adapter != null) {
                    adapter.setType(CHALLENGE);
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
                break;
            case R.id.province_ranking:
                // Each ranking-method option only closes the popup and changes the label; no new
                // data is requested here.
                LayoutAnimationCancle(mPopWindow);
                ranking_method.setText("全省排名");
                break;
            case R.id.contury_ranking:
                LayoutAnimationCancle(mPopWindow);
                ranking_method.setText("全国排名");
                break;
            case R.id.friends_ranking:
                LayoutAnimationCancle(mPopWindow);
                ranking_method.setText("好友排名");
                break;
            case R.id.nearby_ranking:
                LayoutAnimationCancle(mPopWindow);
                ranking_method.setText("附近排名");
                break;
            case R.id.city_ranking:
                LayoutAnimationCancle(mPopWindow);
                ranking_method.setText("同城排名");
                break;
            default:
                break;
        }

    }

    /**
     * Loads the popularity page `PopularityPageNum` into the adapter's popularity list.
     * `isRefresh` is true for load-more, which skips the overlay and stops the load-more indicator
     * on finish.
     */
    private void getPopularityDate(final boolean isRefresh) {
        if (!isRefresh) {   //下拉刷新不显示页加载
            pageLoadingView = PageLoadingView.show(this);
        }

        WebService.getInstance(this).getPopularityRankingInfo(AuthManager.getToken(this), PopularityPageNum, pageSize, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }
            @Override
            public void onSuccess(Object model, String msg) {
                if (model != null) {
                    PopularityRankingBean popularityRankingBean = (PopularityRankingBean) model;
                    // A later page (load-more) is added below the rows already shown.
                    if (popularityRankingBean.getPageNumber() > 1) {
                        popularityRankingUserBeanList.addAll(popularityRankingBean.getRows());
                    } else {
                        popularityRankingUserBeanList = popularityRankingBean.getRows();
                    }
                    // Creates the adapter with an empty challenge list if no challenge load has
                    // succeeded yet.
                    if (adapter == null) {
                        challengeRankingUserBeanList = new ArrayList<ChallengeRankingUserBean>();
                        initRecyclerView();
                    }
                    adapter.setType(POPULARITY);
                    adapter.setpopularityRankingUserBeanList(popularityRankingUserBeanList);
                    recyclerView.getAdapter().notifyDataSetChanged();
                    // Same two-step paging rule as the challenge list, applied to the popularity
                    // counters.
                    if (popularityRankingUserBeanList.size() < pageSize) {
                        recyclerView.stopLoadMore();
                        recyclerView.setCanLoadMore(false);
                    }
                    if (popularityRankingUserBeanList.size() < popularityRankingBean.getTotal()) {
                        PopularityPageNum = popularityRankingBean.getPageNumber() + 1;
                        recyclerView.setCanLoadMore(true);
                    } else {
                        isHaveMorePopularityDatas = false;
                    }
                    // The header rank text is overwritten with the user's popularity rank while
                    // this tab shows.
                    my_popularity.setText(String.valueOf(popularityRankingBean.getUserRanking().getGiveCount()));
                    ranking.setText(String.valueOf(popularityRankingBean.getUserRanking().getSales_Rank()));

                }
            }
            @Override
            public void onFinished() {
                if (pageLoadingView != null)
                    pageLoadingView.dismiss();
                if (isRefresh) {   //下拉刷新设置状态
                    swipeRefresh.setRefreshing(false);
                    recyclerView.stopLoadMore();
                }
            }
        });

    }

    /**
     * Fetches the user's flower balance into the panel label and into `myTotalFlowers`, the cap
     * the add buttons use. A failed request leaves the previous cap in place.
     */
    private void getMyFlowersNums() {
        WebService.getInstance(this).MyFlowersNums(AuthManager.getToken(this), new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }
            @Override
            public void onSuccess(Object model, String msg) {
                if (model != null) {
                    MyFlowersNumsBean myFlowersNumsBean = (MyFlowersNumsBean) model;
                    my_flowers_nums.setText(String.valueOf(myFlowersNumsBean.getFlower_count()));
                    myTotalFlowers = myFlowersNumsBean.getFlower_count();
                }
            }
            @Override
            public void onFinished() {
            }
        });

    }

    /**
     * The row index is resolved against the list of the tab that is showing, so it must come from
     * a row tap on that same tab.
     */
    private void SendFlowers(int nums, int position) {
        int UserId;
        if(isChallenge){
            UserId = challengeRankingUserBeanList.get(position).getUserId();
        }else{
            UserId = popularityRankingUserBeanList.get(position).getUserId();
        }
        // This local overlay shadows the shared field, so the send request never dismisses or
        // replaces the list-loading view.
        final PageLoadingView pageLoadingView = PageLoadingView.show(this);

        WebService.getInstance(this).sendUserFlowers(AuthManager.getToken(this), UserId, nums, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                // Success only closes the panel; the balance is not reduced locally and is fetched
                // again the next time a row is tapped.
                LayoutAnimationCancle(send_flowers_layout);
            }

            @Override
            public void onFinished() {
                pageLoadingView.dismiss();
            }
        });

    }


    /**
     * Slides the view down by its own height over 400 ms, then after 300 ms hides the dim overlay
     * and makes the view `INVISIBLE`. A view that is already invisible is left alone. `INVISIBLE`
     * rather than `GONE` keeps the view laid out, so `getHeight()` stays valid for the next slide.
     */
    private void LayoutAnimationCancle(final RelativeLayout view) {
        if (view.getVisibility() != View.INVISIBLE) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY",
                    0, view.getHeight());
            animator.setDuration(400);
            animator.start();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mView.setVisibility(View.GONE);
                    view.setVisibility(View.INVISIBLE);
                }
            }, 300);
        }
    }

    /**
     * Shows the view and the dim overlay, then slides the view up from its height offset to 0 over
     * 400 ms. The call is skipped when the view is already visible, so repeated taps do not
     * restart the animation.
     */
    private void LayoutAnimation(final RelativeLayout view) {
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            mView.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY",
                    view.getHeight(), 0);
            animator.setDuration(400);
            animator.start();
        }
    }

}
