/*
 * Shows the official events in a paged list with banners, pull-to-refresh and load-more, and opens
 * an event's details when it is tapped. init wires up the views and fetches page 1 behind a
 * full-screen loading view. A full first page turns load-more on and advances page; loadMore then
 * appends later pages to pageBean, while pull-to-refresh resets page to 1 and replaces the lists.
 */
package com.jalnomex.qtrunningbang.module.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.jalnomex.qtrunningbang.model.find.OfficialBean;
import com.jalnomex.qtrunningbang.model.find.OfficialDataBean;
import com.jalnomex.qtrunningbang.model.profile.BannerDataBean;
import com.jalnomex.qtrunningbang.module.find.adapter.OfficialRecycleAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.List;

/**
 * 官方赛事
 */
public class OfficialContestActivity extends BaseActivity implements View.OnClickListener {
    //    Toolbar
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
    LinearLayout no_data;

    private OfficialRecycleAdapter adapter = null;
    private PageLoadingView pageLoadingView = null;
    /**
     * Next page to request, starting at 1; it moves forward only after a response that carries
     * events.
     */
    private int page = 1;
    private int pageSize = 10;

    private List<BannerDataBean> banners = null;
    private List<OfficialDataBean> pageBean = null;


    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start the screen from a context that is not an activity.
     */
    public static void showActivity(Context context) {
        Intent intent = new Intent(context, OfficialContestActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_official_contest;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);

        initViews();
        initRecycleView();
        getOfficialCompetitionList(true);
    }

    /**
     * 获取官赛列表
     */
    private void getOfficialCompetitionList(final boolean isShowPopup) {
        // A refresh passes false and relies on the swipe spinner; the field keeps the last loading
        // view, and onFinished dismisses it whenever it is set.
        if (isShowPopup) {
            pageLoadingView = PageLoadingView.showFullWithTitleBar(this);
        }
        WebService.getInstance(this).getOfficialCompetitionList(page, pageSize, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                OfficialBean officialBean = (OfficialBean) model;
                if (officialBean != null) {
                    // Banners and events are each replaced only when the response has some, so an
                    // empty response leaves the earlier data, the no_data view and load-more as
                    // they were.
                    if (officialBean.getBanners().size() > 0) {
                        no_data.setVisibility(View.GONE);
                        banners = officialBean.getBanners();
                        adapter.setBannerList(banners);
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }

                    if (officialBean.getPageBean().size() > 0) {
                        no_data.setVisibility(View.GONE);
                        pageBean = officialBean.getPageBean();
                        adapter.setOffcialList(pageBean);
                        recyclerView.getAdapter().notifyDataSetChanged();
                        // A full page enables load-more: with pageSize 10, ten events turn it on
                        // and move page from 1 to 2, while nine events turn it off.
                        if (pageBean.size() >= pageSize) {
                            recyclerView.setCanLoadMore(true);
                            page += 1;
                        } else {
                            recyclerView.setCanLoadMore(false);
                        }
                    }
                }
            }

            @Override
            public void onFinished() {
                if (pageLoadingView != null) {
                    pageLoadingView.dismiss();
                }
                // Stops the swipe spinner after every fetch, including the first load.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void initRecycleView() {
        recyclerView.setTopElastic(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OfficialRecycleAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnRecycleViewListener(new OfficialRecycleAdapter.OnRecycleViewListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes pageBean directly; details open only when both the id and
                // the event name are non-empty.
                String id = pageBean.get(position).getId();
                String title = pageBean.get(position).getEvent_name();
                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(title)) {
                    OfficialDetailsActivity.showActivity(OfficialContestActivity.this, id, title);
                }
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
        // Requests the current page without a loading view.
        WebService.getInstance(this).getOfficialCompetitionList(page, pageSize, new WebService.CallBack() {

            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                OfficialBean officialBean = (OfficialBean) model;
                if (officialBean != null && officialBean.getPageBean().size() > 0) {
                    //  赋值
                    pageBean.addAll(officialBean.getPageBean());
                    recyclerView.getAdapter().notifyDataSetChanged();
                    // page grows by one for each non-empty batch, so the next load-more asks for
                    // the following page.
                    page++;
                }
            }

            @Override
            public void onFinished() {
                // Clears the load-more indicator when the request finishes.
                recyclerView.stopLoadMore();
            }
        });
    }

    private void initViews() {
        // Toolbar
        back.setOnClickListener(this);
        tvRight.setVisibility(View.GONE);
        tvTitle.setText(getString(R.string.official_competition));

        // 下拉刷新
        swipeRefreshLayout.setColorSchemeResources(R.color.main_color);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // page is reset before fetching, so the refresh asks for page 1 and its results
                // replace pageBean.
                page = 1;
                getOfficialCompetitionList(false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is handled here, since tvRight is hidden in initViews.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
