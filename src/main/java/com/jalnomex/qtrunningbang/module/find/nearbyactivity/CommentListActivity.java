/*
 * Shows the comments for one activity, fetched one page at a time through
 * WebService.getActivityComment, in a recycler list. It loads once on start, and again on
 * pull-to-refresh. The apply text opens ActivityCommentActivity for a result, and a result code of
 * 1 triggers another load. Each successful load replaces the whole list with a new adapter over
 * the returned rows. A request started by a refresh uses the swipe indicator instead of the
 * loading view.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.model.find.NearbyActivityDetailsComment;
import com.jalnomex.qtrunningbang.model.find.NearbyActivityDetailsCommentBean;
import com.jalnomex.qtrunningbang.module.find.nearbyactivity.adapter.CommentListRecycleAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.List;

public class CommentListActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.recycler_view)
    ElasticRecyclerView recycler_view;
    @Bind(R.id.id_text_apply)
    TextView id_text_apply;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private List<NearbyActivityDetailsCommentBean> CommentPage = null;
    /**
     * page is only ever set to 1, and rows fixes the page size at 10, so only the first ten
     * comments are requested.
     */
    private int page = 1;
    private int rows = 10;
    private PageLoadingView mPageLoadingView = null;
    private CommentListRecycleAdapter adapter = null;
    private int ActivityId = 0;

    /**
     * Passes the activity id under the "userId" key, which init reads back. FLAG_ACTIVITY_NEW_TASK
     * lets this start from a context that is not an Activity.
     */
    public static void showCommentListActivity(Context _context, int activityId) {
        Intent mIntent = new Intent(_context, CommentListActivity.class);
        mIntent.putExtra("userId", activityId);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        _context.startActivity(mIntent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        ActivityId = getIntent().getIntExtra("userId", 0);
        initViews();
        getActivityComment(false);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycleView() {
        recycler_view.setTopElastic(false);
        recycler_view.setHasFixedSize(true);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is created on every load; it is built over the list that was just
        // received.
        adapter = new CommentListRecycleAdapter(this, CommentPage);
        recycler_view.setAdapter(adapter);
    }

    /**
     * 初始化View
     */
    private void initViews() {
        tvRight.setVisibility(View.GONE);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        tvTitle.setText(getString(R.string.site_comment));
        id_text_apply.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent mIntent = new Intent(CommentListActivity.this, ActivityCommentActivity.class);
                mIntent.putExtra("userId", ActivityId);
                // Request code 0; onActivityResult reacts only to the result code, not to this
                // value.
                startActivityForResult(mIntent, 0);
            }
        });
        swipeRefreshLayout.setColorSchemeResources(R.color.main_color);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                page = 1;
                getActivityComment(true);
            }
        });
    }

    /**
     * 获取活动评论
     */
    private void getActivityComment(boolean bRefresh) {
        // A refresh already shows the swipe spinner, so the loading view is only created for a
        // normal load.
        if (!bRefresh) {
            mPageLoadingView = PageLoadingView.show(this);
        }
        WebService.getInstance(this).getActivityComment(ActivityId, page, rows, new WebService.CallBack() {
            public boolean isActivityFinished() {
                return CommentListActivity.this.isFinished();
            }

            public void onSuccess(Object model, String desc) {
                NearbyActivityDetailsComment commentModel = (NearbyActivityDetailsComment) model;
                // A null model leaves the current list and adapter unchanged.
                if (commentModel != null) {
                    CommentPage = commentModel.getRows();
                    initRecycleView();
                }
            }

            public void onFinished() {
                // Runs after every request, so it stops the swipe spinner and closes any loading
                // view whatever the outcome.
                swipeRefreshLayout.setRefreshing(false);
                if (mPageLoadingView != null) {
                    mPageLoadingView.dismiss();
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1 from ActivityCommentActivity reloads the list with the loading view,
        // so a newly posted comment appears.
        if (resultCode == 1) {
            getActivityComment(false);
        }
    }
}
