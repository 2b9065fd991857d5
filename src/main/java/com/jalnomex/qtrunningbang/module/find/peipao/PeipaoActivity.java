/*
 * Requests a paged list of running coaches for the device's location and shows it with banners.
 * init sets up pull-to-refresh and makes the first request through getPeiPaoList. That method
 * sends longitude, latitude, token, page and page size to WebService. On success it stores the
 * rows, the banners and the user's coach flag, shows or hides the apply bar, and rebuilds the list
 * through initRecycleView. onClick routes the header, the apply bar and the filter buttons.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.MyLocationManager;
import com.jalnomex.qtrunningbang.model.find.peipao.IsNonstriker;
import com.jalnomex.qtrunningbang.model.find.peipao.PeiPaoBean;
import com.jalnomex.qtrunningbang.model.find.peipao.PeiPaoDataBean;
import com.jalnomex.qtrunningbang.model.profile.BannerDataBean;
import com.jalnomex.qtrunningbang.module.find.adapter.PeiPaoRecycleViewAdapter;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.List;

/**
 * 陪跑
 */
public class PeipaoActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.id_relative_bottom)
    RelativeLayout id_relative_bottom;// 申请成为陪跑教练
    @Bind(R.id.id_linear_city)
    LinearLayout id_linear_city;// 城市
    @Bind(R.id.id_linear_sex)
    LinearLayout id_linear_sex;// 男女
    @Bind(R.id.id_linear_recommend)
    LinearLayout id_linear_recommend;// 推荐
    @Bind(R.id.recyclerView)
    ElasticRecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;// 下拉刷新

    private PeiPaoRecycleViewAdapter adapter = null;
    /**
     * Longitude and latitude as strings from Utils.getFour. They keep their last values when a
     * later location lookup returns null.
     */
    private String lng = null;
    private String lat = null;
    /**
     * Sent as the page number, and the refresh listener sets it back to 1.
     */
    private int page = 1;// 页码
    private int pageSize = 10;// 页面大小
    private PageLoadingView pageLoadingView = null;
    private List<PeiPaoDataBean> rows = null;
    private List<BannerDataBean> bannerList = null;
    private IsNonstriker isNonstriker = null;
    /**
     * The coach flag from the last response: 0 shows the apply bar and 1 hides it.
     */
    private int is_Nonstriker = 0;

    /**
     * Starts this screen; userId is not passed on, and NEW_TASK allows a caller that is not an
     * Activity.
     */
    public static void showActivity(Context context, int userId) {
        Intent intent = new Intent(context, PeipaoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_peipao;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        ComponentsManager.getComponentManager().pushComponent(this);
        // 下拉刷新
        swipeRefreshLayout.setColorSchemeResources(R.color.main_color);
        // A pull resets page to 1 and calls getPeiPaoList(true), so only the spinner shows
        // progress and no full-page loading view is added.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getPeiPaoList(true);
            }
        });
        // The first request is issued before initViews, which then sets id_relative_bottom to
        // GONE. If the response were handled before initViews ran, the visibility chosen in
        // onSuccess would be overwritten.
        getPeiPaoList(false);
        initViews();
    }

    // 获取陪跑列表
    private void getPeiPaoList(boolean isRefresh) {
        // Takes the current location when one exists; otherwise lng and lat stay as set by an
        // earlier call, or null on the first call.
        Location location = MyLocationManager.getInstance().getCurrentLocation();
        if (location != null) {
            lng = Utils.getFour(location.getLongitude());
            lat = Utils.getFour(location.getLatitude());
        }
        // Without both coordinates no request is made and only the spinner is stopped, so a pull
        // with no location ends at once and leaves the list unchanged.
        if (!TextUtils.isEmpty(lng) && !TextUtils.isEmpty(lat)) {
            // Only the first load shows the full-page loading view; a refresh relies on the
            // spinner.
            if (!isRefresh) pageLoadingView = PageLoadingView.showFullWithTitleBar(PeipaoActivity.this);
            WebService.getInstance(PeipaoActivity.this).getPeiPaoList(lng, lat, AuthManager.getToken(PeipaoActivity.this), page, pageSize, new WebService.CallBack() {
                @Override
                public boolean isActivityFinished() {
                    // Lets WebService check whether the activity is finished, using isFinished
                    // from the base class.
                    return isFinished();
                }

                @Override
                public void onSuccess(Object model, String msg) {
                    // A null model leaves the current list and apply bar unchanged.
                    if (model != null) {
                        // The response has three parts: the page of coaches, the banner list and
                        // the coach flag. Each is stored in a field before the list is rebuilt.
                        PeiPaoBean peiPaoBean = (PeiPaoBean) model;
                        rows = peiPaoBean.getPageNonstrikerList().getRows();
                        bannerList = peiPaoBean.getBannerList();
                        isNonstriker = peiPaoBean.getIsNonstriker();
                        is_Nonstriker = isNonstriker.getIs_nonstriker();
                        // A value other than 0 or 1 leaves the bar's visibility as it was.
                        switch (is_Nonstriker) {
                            case 0:// 不是陪跑教练
                                id_relative_bottom.setVisibility(View.VISIBLE);
                                break;
                            case 1:// 是陪跑教练
                                id_relative_bottom.setVisibility(View.GONE);
                                break;
                        }
                        // The list is rebuilt only when both rows and banners are present, and
                        // each such success replaces the old adapter with a new one.
                        if (bannerList != null && rows != null) {
                            initRecycleView();
                        }
                    }
                }

                @Override
                public void onFinished() {
                    // Clears both progress indicators: the full-page view if one was created, and
                    // the refresh spinner.
                    if (pageLoadingView != null) pageLoadingView.dismiss();
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Sets up the list and attaches a new adapter built from the current rows and bannerList.
     */
    private void initRecycleView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setTopElastic(false);// false不能向下拉
        // The click listener captures this list rather than the rows field, so a later response
        // that replaces rows cannot change which coach a tap on this adapter opens.
        final List<PeiPaoDataBean> shownRows = rows;
        adapter = new PeiPaoRecycleViewAdapter(shownRows, this, bannerList);
        recyclerView.setAdapter(adapter);
        adapter.setOnRecycleViewListener(new PeiPaoRecycleViewAdapter.OnRecycleViewListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes shownRows directly, so position 2 opens the profile for
                // shownRows.get(2).getUser_id(). Integer.parseInt throws NumberFormatException if
                // that id is not a decimal integer.
                PersonageDetailsActivity.showPersonageDetailsActivity(PeipaoActivity.this, Integer.parseInt(shownRows.get(position).getUser_id()));// 陪跑教练个人主页
            }
        });
    }

    private void initViews() {
        // The apply bar starts hidden and is shown only when a response reports that the user is
        // not a coach.
        id_relative_bottom.setVisibility(View.GONE);
        back.setOnClickListener(this);
        id_linear_city.setOnClickListener(this);
        id_linear_recommend.setOnClickListener(this);
        id_linear_sex.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        id_relative_bottom.setOnClickListener(this);
    }

    /**
     * Back closes the screen. The apply bar opens ApplyForTeacherActivity and the header's right
     * text opens MyPeiPaoActivity, both passing 0. The city, recommend and sex buttons only show a
     * short toast with their label.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.id_relative_bottom:// 申请成为陪跑教练
                ApplyForTeacherActivity.showApplyForTeacherActivity(this, 0);
                break;
            case R.id.tvRight:// 我的陪跑
                MyPeiPaoActivity.showMyPeiPaoActivity(this, 0);
                break;
            case R.id.id_linear_city:// 城市
                Toast.makeText(PeipaoActivity.this, "城市", Toast.LENGTH_SHORT).show();
                break;
            case R.id.id_linear_recommend:// 推荐
                Toast.makeText(PeipaoActivity.this, "推荐", Toast.LENGTH_SHORT).show();
                break;
            case R.id.id_linear_sex:// 男女
                Toast.makeText(PeipaoActivity.this, "男女", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
