/*
 * Shows a paged feed of nearby posts fetched from WebService for the device location, with
 * pull-to-refresh, load-more paging and a follow or unfollow action on each row. init wires the
 * refresh layout and the list, then loads the first page. A pull-to-refresh, a FirstEvent from
 * EventBus and the first load all go through getDynamicList, which replaces rows, while loadMore
 * appends the next page. These paths share the page counter, the rows list, conditions and the
 * rounded lat and lng: page is reset to 1 before each reload and advanced after each successful
 * response. Tapping a row opens DynamicDetailsActivity with the response's coordinates and that
 * row's id.
 */
package com.jalnomex.qtrunningbang.module.nearby.fragment;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseFragment;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.MyLocationManager;
import com.jalnomex.qtrunningbang.model.nearby.ConditionsBean;
import com.jalnomex.qtrunningbang.model.nearby.DynamicBean;
import com.jalnomex.qtrunningbang.model.nearby.DynamicRowsBean;
import com.jalnomex.qtrunningbang.module.nearby.DynamicDetailsActivity;
import com.jalnomex.qtrunningbang.module.nearby.FirstEvent;
import com.jalnomex.qtrunningbang.module.nearby.adapter.DynaminAdapter;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.ElasticListView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DynamicFragment extends BaseFragment {

    @Bind(R.id.listView)
    ElasticListView listView;//滚动List

    @Bind(R.id.id_refreshlayout)
    SwipeRefreshLayout id_refreshlayout;//下拉刷新View

    private DynaminAdapter adapter = null;//Adapter
    /**
     * Stays null until the first successful response. A reload replaces it and loadMore appends to
     * it.
     */
    private List<DynamicRowsBean> rows = null;//数据的rows集合
    /**
     * Set from the latest response that carries conditions; row clicks do nothing until it is
     * non-null.
     */
    private ConditionsBean conditions = null;//经纬度范围


    /**
     * Number of the next page to request: 1 before a reload, 2 after a successful reload, and one
     * higher after each non-empty load-more.
     */
    private int page = 1;//加载的页数
    private int pageSize = 10;//每页的个数
    /**
     * lng and lat hold the last fix as formatted by Utils.getFour and are reused unchanged by
     * loadMore.
     */
    private String lng = null;//经度
    private String lat = null;//纬度


    private PageLoadingView pageLoadingView = null;
    /**
     * Passed unchanged as the friends argument of every list request.
     */
    private int friends = 0;

    /**
     * Carries the one-second location retries; onDestroy clears its pending callbacks.
     */
    private Handler mHandler = new Handler();

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.dynamic_fragment;
    }


    @Override
    protected void init(LayoutInflater inflater, View rootView, Bundle savedInstanceState) {
        super.init(inflater, rootView, savedInstanceState);
        // The refresh layout and the adapter are set up before the first request, so the response
        // has an adapter to fill.
        initRefresh();
        initListView();
        getDynamicList(false);
    }

    /**
     * ListView
     */
    private void initListView() {
        adapter = new DynaminAdapter(getActivity());
        listView.setAdapter(adapter);
        //ListView里面关注监听器
        adapter.setOnListViewItemListener(new DynaminAdapter.OnListViewItemListener() {

            @Override
            public void onAttentionItem(int position) {
                int uid = AuthManager.getUid(getActivity());
                int userConcernId = rows.get(position).getUser_id();
                // A concern_status of 0 sends a follow request; any other value sends an unfollow
                // request.
                switch (rows.get(position).getConcern_status()) {
                    case 0:
                        addAttention(uid, userConcernId);
                        break;
                    default:
                        cancleAttention(uid, userConcernId);
                        break;
                }
            }
        });

        //各项点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Clicks are ignored until a response has supplied conditions and at least one
                // row.
                if (conditions != null) {
                    if (rows.size() > 0) {

                        Intent intent = new Intent(getActivity(), DynamicDetailsActivity.class);
                        intent.putExtra(LNG, conditions.getLng());
                        intent.putExtra(LAT, conditions.getLat());
                        // The clicked position is reduced by one before indexing, so a click at
                        // position 1 opens rows[0].
                        intent.putExtra(ID, rows.get(arg2 - 1).getId());
                        intent.putExtra(ISUSER, rows.get(arg2 - 1).getIs_user());
                        startActivity(intent);
                    }
                }
            }
        });

        //上拉加载的事件
        listView.setOnLoadMoreListener(new ElasticListView.OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                loadMore();//加载更多
            }
        });
    }

    /**
     * 初始化下拉刷新的View
     */
    private void initRefresh() {
        id_refreshlayout.setColorSchemeResources(R.color.main_color);
        id_refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page makes the request fetch page 1 and replace the whole list.
                page = 1;//页数 重新置为1
                getDynamicList(true);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistering in onDestroy, so FirstEvent is only
        // delivered while the fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops any pending location retry, so getDynamicList is not called again after the
        // fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        listView.setCanLoadMore(false);//取消上拉加载
    }

    /**
     * 收到事件，刷新列表
     */
    public void onEventMainThread(FirstEvent event) {
        page = 1;
        getDynamicList(true);
    }

    /**
     * 关注
     */
    private void addAttention(final int userId, final int userConcernId) {
        WebService.getInstance(getActivity()).addAttention(userId, userConcernId, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                // The callback consults isFragmentFinished, so the response can be dropped once
                // the fragment is gone.
                return isFragmentFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {

                // Every row posted by the followed user is marked, not only the tapped one, so all
                // their posts show the same follow state.
                for (int i = 0; i < rows.size(); i++) {
                    if (rows.get(i).getUser_id() == userConcernId) {
                        rows.get(i).setConcern_status(1);
                    }
                }

                adapter.notifyDataSetChanged();
                Toaster.showShort(getActivity(), getActivity().getString(R.string.add_attention_succeed));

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
    private void cancleAttention(final int userId, final int userConcernId) {
        WebService.getInstance(getActivity()).cancleAttention(userId, userConcernId, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return isFragmentFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {

                // Likewise clears the state on every row by that user before redrawing.
                for (int i = 0; i < rows.size(); i++) {
                    if (rows.get(i).getUser_id() == userConcernId) {
                        rows.get(i).setConcern_status(0);
                    }
                }
                adapter.notifyDataSetChanged();
                Toaster.showShort(getActivity(), getActivity().getString(R.string.cancle_attention_succeed));

            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }


    /**
     * 下拉刷新与第一次加载时获取动态列表，没有定位时一秒后重试
     */
    private void getDynamicList(final boolean isReflesh) {
        Location location = MyLocationManager.getInstance().getCurrentLocation();
        // While there is no fix, the same call is posted again every 1000 ms with the same
        // isReflesh flag until a location is available.
        if (location == null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getDynamicList(isReflesh);
                }
            }, 1000);
        } else {
            // The coordinates are formatted by Utils.getFour and stored so that later load-more
            // requests use the same point.
            lng = Utils.getFour(location.getLongitude());
            lat = Utils.getFour(location.getLatitude());

            String token = AuthManager.getToken(getActivity());

            // Without a token no request is sent, and the refresh spinner is simply stopped.
            if (token != null) {
                if (!isReflesh) {
                    // The full-screen loading view is shown only for the first load; refreshes
                    // rely on the swipe spinner.
                    pageLoadingView = PageLoadingView.showFullWithTitleBar(getActivity());
                }
                // Load-more stays off while the request runs and is turned on again below only for
                // a full page.
                listView.setCanLoadMore(false);
                WebService.getInstance(getActivity()).getDynamicList(lat, lng, token, friends, page, pageSize, new WebService.CallBack() {
                    @Override
                    public boolean isActivityFinished() {
                        return false;
                    }

                    @Override
                    public void onSuccess(Object model, String msg) {
                        if (model != null) {
                            DynamicBean dynamicBean = (DynamicBean) model;
                            if (dynamicBean != null) {
                                if (dynamicBean.getConditions() != null) {
                                    conditions = dynamicBean.getConditions();
                                }
                                if (dynamicBean.getRows() != null) {
                                    rows = new ArrayList<DynamicRowsBean>();
                                    // The response's list becomes rows and is handed to the
                                    // adapter, replacing whatever was shown.
                                    rows = dynamicBean.getRows();
                                    adapter.setData(rows);
                                    adapter.notifyDataSetChanged();

                                    //请求结果的size大于等于pageSize,才能加载更多
                                    if (rows.size() >= pageSize) {
                                        listView.setCanLoadMore(true);
                                    }
                                    // Jumps back to the top, since the list content has been
                                    // replaced from the start.
                                    listView.setSelection(0);
                                    // Advanced only when rows arrived, so after a reload the next
                                    // loadMore asks for page 2.
                                    page++;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFinished() {
                        // Dismisses the loading view if one was shown and stops the refresh
                        // spinner in either case.
                        if (pageLoadingView != null) {
                            pageLoadingView.dismiss();
                        }
                        id_refreshlayout.setRefreshing(false);
                    }
                });
            } else {
                id_refreshlayout.setRefreshing(false);
            }
        }
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        String token = AuthManager.getToken(getActivity());
        // Uses the lat and lng stored by the last getDynamicList call and the current page number.
        WebService.getInstance(getActivity()).getDynamicList(lat, lng, token, friends, page, pageSize, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return false;
            }

            @Override
            public void onSuccess(Object model, String msg) {
                if (model != null) {
                    DynamicBean dynamicBean = (DynamicBean) model;
                    if (dynamicBean != null && dynamicBean.getRows() != null) {
                        // An empty page leaves page unchanged, so a later load-more asks for the
                        // same page again.
                        if (dynamicBean.getRows().size() > 0) {
                            rows.addAll(dynamicBean.getRows());
                            adapter.notifyDataSetChanged();
                            page++;
                        }
                    }
                }
            }

            @Override
            public void onFinished() {
                // Ends the list's load-more indicator once the request completes.
                listView.stopLoadMore();
            }
        });
    }

    /**
     * Intent extra keys set on the DynamicDetailsActivity intent when a row is clicked.
     */
    public static final String ID = "id";
    public static final String ISUSER = "isUser";
    public static final String LNG = "lng";
    public static final String LAT = "lat";
}
