/*
 * Shows the comment list for one site, identified by the int passed as the "userId" extra and kept
 * in id. init loads the first page behind a full-screen loader. A successful response stores the
 * rows, the page number, the total and the rating, then rebuilds the list and fills in the rating
 * bar and the title. Scrolling to the end pages forward through loadMore, which appends to the
 * same mDetailsList the adapter shows, while swipe-to-refresh and an OK result from
 * ICommentActivity reload page 1. Every response writes pageNum, and loadMore asks for the page
 * after it.
 */
package com.jalnomex.qtrunningbang.module.find;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.model.base.WebBaseModel;
import com.jalnomex.qtrunningbang.model.find.SiteCommentRate;
import com.jalnomex.qtrunningbang.model.find.SiteCommentsBean;
import com.jalnomex.qtrunningbang.model.find.SiteCommentsDetailsBean;
import com.jalnomex.qtrunningbang.module.find.adapter.CommentListAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.List;

/**
 * Description:场地的评论列表界面
 */
public class CommentListActivity extends BaseActivity implements CommentListAdapter.OnRecyclerViewListener, View.OnClickListener {

    /**
     * Request code for ICommentActivity. onActivityResult reloads only when a result comes back
     * with this code and RESULT_OK.
     */
    public static final int REQUSET = 1;
    /**
     * 返回按钮
     */
    @Bind(R.id.back)
    ImageView mBack;

    /**
     * 评论标题
     */
    @Bind(R.id.tvTitle)
    TextView mTvTitle;

    /**
     * 标题栏右侧文字，不显示
     */
    @Bind(R.id.tvRight)
    TextView mTvRight;

    @Bind(R.id.comment_button)
    TextView mCommentBtn;

    @Bind(R.id.id_ratingbar)
    RatingBar id_ratingbar;

    @Bind(R.id.text_grade)
    TextView text_grade;

    @Bind(R.id.comment_list)
    ElasticRecyclerView mRecyclerView;

    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Replaced with a new adapter every time page 1 loads, in initDatas.
     */
    private CommentListAdapter mAdapter;

    /**
     * The rows mAdapter shows. loadMore appends to this same list, so new rows appear after
     * notifyDataSetChanged.
     */
    private List<SiteCommentsDetailsBean> mDetailsList = null;

    /**
     * 评论总条数
     */
    private int mTotalComments;

    /**
     * 查看详情id
     */
    private int id = 0;


    /**
     * 页码
     */
    private int pageNum;

    /**
     * Rating summary from the latest page-1 response; its sum rate fills both the rating bar and
     * the grade text.
     */
    private SiteCommentRate siteCommentRate;

    /**
     * 每页最大的条目数
     */
    private final int pageSize = 10;

    /**
     * Created only for requests started with isRefresh true, and dismissed in onFinished.
     */
    private PageLoadingView pageLoadingView = null;

    /**
     * 直接启动Activity
     *
     * @param context
     * @param userId  用户id
     */
    public static void showCommentListDetails(Context context, int userId) {
        Intent intent = new Intent(context, CommentListActivity.class);
        // init reads this "userId" extra back into id, and that id is sent as the site id.
        intent.putExtra("userId", userId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.comment_list_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        // Falls back to 0 when the extra is absent.
        id = getIntent().getIntExtra("userId", 0);
        initViews();
        //获取场地列表详情数据
        getSiteCommentList(true);
    }

    /**
     * 获取场地评论列表详情
     */
    private void getSiteCommentList(boolean isRefresh) {
        // Swipe refresh passes false because the refresh spinner already shows progress.
        if (isRefresh) {
            pageLoadingView = PageLoadingView.showFullWithTitleBar(this);
        }
        // Asks for page 1 with pageSize 10, whether this is the first load or a refresh.
        WebService.getInstance(this).getSiteCommentList(id, 1, pageSize, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return CommentListActivity.this.isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                SiteCommentsBean siteCommentsBean = (SiteCommentsBean) model;
                if (siteCommentsBean != null) {
                    mDetailsList = siteCommentsBean.getRows();
                    pageNum = siteCommentsBean.getPageNumber();
                    mTotalComments = siteCommentsBean.getTotal();
                    siteCommentRate = siteCommentsBean.getConditions();
                    //渲染列表数据
                    initDatas();
                    // A full first page (10 or more rows) enables load-more; a shorter page leaves
                    // that setting as it was.
                    if (siteCommentsBean.getRows().size() >= pageSize) {
                        mRecyclerView.setCanLoadMore(true);
                    }
                    id_ratingbar.setRating(siteCommentRate.getSum_rate());
                    text_grade.setText(String.format(
                            getString(R.string.site_details_comment_sum), siteCommentRate.getSum_rate()));
                    // 评论总数
                    mTvTitle.setText(String.format(getString(R.string.dynamic_comment),
                            String.valueOf(mTotalComments)));
                }
            }

            @Override
            public void onFinished() {
                // Hides whichever progress indicators are showing: the loader if one was created,
                // and the swipe spinner.
                if (pageLoadingView != null) {
                    pageLoadingView.dismiss();
                }
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    /**
     * 初始化数据
     */
    private void initDatas() {
        // Runs after every successful page-1 load, so each refresh replaces the layout manager and
        // the adapter with new ones built over the new mDetailsList.
        mRecyclerView.setTopElastic(false);
        mRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new CommentListAdapter(this, mDetailsList);
        mAdapter.setOnRecyclerViewListener(this);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.setOnLoadMoreListener(new ElasticRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
    }

    /**
     * 加载更多评论
     */
    private void loadMore() {
        // Requests the page after the last one received. After page 1, pageNum is 1, so this asks
        // for page 2, and the page number in the response then becomes pageNum.
        WebService.getInstance(this).getSiteCommentList(id, (pageNum + 1), pageSize, new WebService.CallBack() {

            @Override
            public boolean isActivityFinished() {
                return CommentListActivity.this.isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                SiteCommentsBean siteCommentsBean = (SiteCommentsBean) model;
                // Rows are appended only when an earlier page already filled mDetailsList; if that
                // list is null or empty, the response is dropped.
                if (siteCommentsBean != null && mDetailsList != null && mDetailsList.size() > 0) {
                    mDetailsList.addAll(siteCommentsBean.getRows());
                    pageNum = siteCommentsBean.getPageNumber();

                    if (mAdapter != null) {
                        // Notifies the view's current adapter, which is the mAdapter built over
                        // mDetailsList.
                        mRecyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailed(WebBaseModel model) {

            }

            @Override
            public void onFinished() {
                // Ends the load-more state whether or not any rows were added.
                mRecyclerView.stopLoadMore();
            }
        });
    }

    private void initViews() {
        // Starting title; it is replaced by the comment count once the first page loads.
        mTvTitle.setText(getString(R.string.comment_list));
        // The right-hand title text is hidden on this screen.
        mTvRight.setVisibility(View.GONE);
        mBack.setOnClickListener(this);
        mCommentBtn.setOnClickListener(this);


        swipeRefreshLayout.setColorSchemeResources(R.color.main_color);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                getSiteCommentList(false);

            }
        });
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public boolean onItemLongClick(int position) {
        return false;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back: {//返回上一个界面
                finish();
            }
            break;

            case R.id.comment_button: {//用户点击评论按钮
                // Passes the current id as "siteId" and waits for a result under REQUSET.
                Intent intent = new Intent(this, ICommentActivity.class);
                intent.putExtra("siteId",id);
                startActivityForResult(intent, REQUSET);
            }
            break;

            default: {

            }
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUSET == requestCode && RESULT_OK == resultCode) {
            // Reloads page 1 behind the full-screen loader, so the list, the total and the rating
            // are fetched again after ICommentActivity returns RESULT_OK.
            getSiteCommentList(true);
        }
    }
}
