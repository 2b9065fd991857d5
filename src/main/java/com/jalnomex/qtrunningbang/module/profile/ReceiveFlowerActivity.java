/*
 * Shows the flowers received by the user holding the stored auth token, as a paged list with a
 * popularity number above it. init sets up the title bar and requests the first page. Each
 * successful response appends its items to list. The first success builds the recycler view and
 * adapter over that same list, and later ones only notify the adapter. Reaching the end of the
 * list triggers the load-more listener, which calls initFlowersData again, so page, flag and list
 * are state shared by every request.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.model.profile.UserFlowersDataBean;
import com.jalnomex.qtrunningbang.model.profile.UserFlowersDeailsBean;
import com.jalnomex.qtrunningbang.module.profile.adapter.ReceiveFlowerRecycleAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.ArrayList;
import java.util.List;

public class ReceiveFlowerActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.id_text_number)
    TextView id_text_number;
    @Bind(R.id.elastic_recycleview)
    ElasticRecyclerView elastic_recycleview;

    /**
     * Created once in initRecycleView over list, then only notified of changes.
     */
    private ReceiveFlowerRecycleAdapter adapter = null;
    /**
     * Holds the items of every page received; the adapter reads this same instance, so new pages
     * are appended instead of replacing it.
     */
    private List<UserFlowersDataBean> list = new ArrayList<>();

    /**
     * Page sent with the next request; it starts at 1 and is advanced only after a response that
     * filled a whole page.
     */
    private int page = 1;
    /**
     * Page size sent with each request, and the threshold for deciding whether another page may
     * exist.
     */
    private int rows = 10;
    /**
     * False until the first successful response has set up the recycler view; chooses between that
     * setup and an adapter refresh.
     */
    private boolean flag = false;
    private PageLoadingView pageLoadingView = null;
    /**
     * True only before the first request, so the full-page loading view appears once and not on
     * load-more.
     */
    private boolean isRefresh = true;

    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting this activity from a context that is not an activity.
     */
    public static void showReceiveFlowerActivity(Context context, int userId) {
        Intent intent = new Intent(context, ReceiveFlowerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_receive_flower;
    }

    /**
     * 收获的花朵数据
     */
    private void initFlowersData() {
        // Flips isRefresh to false so that calls coming from load-more skip the loading view.
        if(isRefresh){
            isRefresh = !isRefresh;
            pageLoadingView = PageLoadingView.show(this);
        }
        // page is read when the call is made, so the previous success must already have advanced
        // it when load-more fires.
        WebService.getInstance(this).queryFlowerDetail(AuthManager.getToken(this), page, rows, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                // A null model leaves list and page unchanged, so the next load-more asks for the
                // same page again.
                if (model != null) {
                    UserFlowersDeailsBean bean = (UserFlowersDeailsBean) model;
                    id_text_number.setText(String.valueOf(bean.getPopolarValue()));
                    List<UserFlowersDataBean> mList = bean.getFlowersData();
                    list.addAll(mList);
                    // First success: the list holds only this response at this point.
                    if (!flag) {
                        initRecycleView();
                        // Here list.size() equals the size of this response; 10 or more items
                        // means another page may exist.
                        if (list.size() >= rows) {
                            elastic_recycleview.setCanLoadMore(true);
                            // page is still 1 whenever this branch runs, so this sets it to 2.
                            page = page + page;
                        } else {
                            elastic_recycleview.setCanLoadMore(false);
                        }
                        // Always sets flag to true, so every later response takes the refresh
                        // branch.
                        flag = !flag ? true : false;
                    } else {
                        // The adapter already wraps list, so a notify is enough to show the
                        // appended items.
                        elastic_recycleview.getAdapter().notifyDataSetChanged();
                        // Judged on this response alone: e.g. 25 items arrive as pages of 10, 10
                        // and 5; the two full pages move page to 2 and then 3 and keep load-more
                        // on, and the page of 5 turns it off.
                        if (mList.size() >= rows) {
                            page++;
                            elastic_recycleview.setCanLoadMore(true);
                        } else {
                            elastic_recycleview.setCanLoadMore(false);
                        }
                    }
                }
            }

            @Override
            public void onFinished() {
                // Ends the load-more state, then closes the loading view; pageLoadingView stays
                // null if it was never shown, hence the check.
                elastic_recycleview.stopLoadMore();
                if(pageLoadingView != null) {
                    pageLoadingView.dismiss();
                }
            }
        });
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
        // initViews must run before the request, since the callback writes to id_text_number and
        // elastic_recycleview.
        initFlowersData();
    }

    /**
     * 初始化收获
     */
    private void initRecycleView() {
        // Runs only from the first successful response, so the layout manager, adapter and
        // listener are set once.
        elastic_recycleview.setHasFixedSize(true);
        elastic_recycleview.setLayoutManager(new LinearLayoutManager(ReceiveFlowerActivity.this));
        adapter = new ReceiveFlowerRecycleAdapter(list, ReceiveFlowerActivity.this);
        elastic_recycleview.setAdapter(adapter);
        elastic_recycleview.setTopElastic(false);
        // Each load-more calls initFlowersData again, which uses the page value set by the
        // previous success.
        elastic_recycleview.setOnLoadMoreListener(new ElasticRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                initFlowersData();
            }
        });
    }


    private void initViews() {
        // This screen uses no right-hand title bar action.
        tvRight.setVisibility(View.GONE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("收到的鲜花");
    }

}
