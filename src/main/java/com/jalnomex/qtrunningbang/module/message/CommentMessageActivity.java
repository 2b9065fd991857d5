/*
 * Shows two paged comment lists under two tabs that share one RecyclerView and one adapter. The
 * left list comes from QueryPraiseAndCommentPageBean and the right list from
 * QueryMyPraiseAndCommentPageBean. Each tab has its own page counter, cached list and load-more
 * flag. A first load or a pull-to-refresh replaces that tab's list, and scrolling to the end
 * appends the next page. Every response updates its own tab's state, but it reaches the screen
 * only if isLeft still points at that tab, so a tab switch during a request can't show the wrong
 * list. Page counters advance only on a successful response.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.model.base.WebBaseModel;
import com.jalnomex.qtrunningbang.model.message.MyPraiseAndCommentPageBean;
import com.jalnomex.qtrunningbang.model.message.PraiseAndCommentPageBean;
import com.jalnomex.qtrunningbang.module.message.adapter.CommentMessageAdapter;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论消息
 */
public class CommentMessageActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.left)
    TextView mLeft;
    @Bind(R.id.right)
    TextView mRight;
    @Bind(R.id.refresh)
    SwipeRefreshLayout refresh;
    @Bind(R.id.recycler_view)
    ElasticRecyclerView mRecyclerView;

    /**
     * Passed to the adapter with each data set to tell it which of the two bean types it is
     * showing.
     */
    public static final String LEFT = "left";
    public static final String RIGHT = "right";

    //左边评论列表页码
    private int LeftpageNums = 1;
    //右边评论列表页码
    private int RightpageNums = 1;
    //每页条数
    private int pageRows = 10;

    private CommentMessageAdapter mAdapter;

    //左边评论列表
    private List<PraiseAndCommentPageBean> PraiseAndCommentPageBeanLists = null;
    //右边评论列表
    private List<MyPraiseAndCommentPageBean> MyPraiseAndCommentPageBeanLists = null;

    /**
     * Holds the most recent blocking loading view; both first-load callbacks dismiss whatever this
     * field holds when they finish.
     */
    private PageLoadingView pageLoadingView = null;

    //标示左右
    private boolean isLeft = true;

    // Load-more state of each tab, applied again whenever that tab is selected.
    private boolean leftCanLoadMore = false;
    private boolean rightCanLoadMore = false;

    @OnClick(R.id.back)
    void onBackClick() {
        finish();
    }

    /**
     * Switching to the left tab changes the tab colors and restores its saved load-more flag. It
     * then shows the cached list, or fetches page 1 if nothing is cached yet.
     */
    @OnClick(R.id.left)
    void onLeftClick() {
        mLeft.setTextColor(Color.parseColor("#4595e5"));
        mRight.setTextColor(Color.parseColor("#808080"));
        isLeft = true;
        // Set before any data is shown, so a load-more request can't fire using the right tab's
        // flag.
        mRecyclerView.setCanLoadMore(leftCanLoadMore);
        if(PraiseAndCommentPageBeanLists != null && PraiseAndCommentPageBeanLists.size() > 0){
            mAdapter.setPraiseAndCommentPageBeanData(PraiseAndCommentPageBeanLists, LEFT);
            mRecyclerView.setAdapter(mAdapter);
        }else{
            // A left list that is null or empty (for example, after a failed first load) gets a
            // fresh page 1 fetch behind the blocking loading view.
            LeftpageNums = 1;
            getMyComments(2, false);
        }
    }

    /**
     * Mirror of onLeftClick for the right tab, using RightpageNums, rightCanLoadMore and the
     * cached right list.
     */
    @OnClick(R.id.right)
    void onRightClick() {
        mLeft.setTextColor(Color.parseColor("#808080"));
        mRight.setTextColor(Color.parseColor("#4595e5"));
        isLeft = false;
        mRecyclerView.setCanLoadMore(rightCanLoadMore);
        if(MyPraiseAndCommentPageBeanLists != null && MyPraiseAndCommentPageBeanLists.size() > 0){
            mAdapter.setMyPraiseAndCommentPageBeanData(MyPraiseAndCommentPageBeanLists, RIGHT);
            mRecyclerView.setAdapter(mAdapter);
        }else{
            RightpageNums = 1;
            getOtherComments(2, false);
        }
    }

    /**
     * Starts the activity with a plain intent and no extras.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, CommentMessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        mTitle.setText("评论");
        mLeft.setText("评论我的");
        mRight.setText("我的评论");
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setTopElastic(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommentMessageAdapter(this);
        // The adapter is empty at this point; later responses fill it through its setters and
        // notifyDataSetChanged.
        mRecyclerView.setAdapter(mAdapter);

        refresh.setColorSchemeResources(R.color.main_color);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull refreshes only the visible tab: its counter is reset to 1 and page 1 is
                // fetched with isRefresh true, so the swipe spinner shows progress instead of the
                // loading view.
                if(isLeft){
                    LeftpageNums = 1;
                    initData(true);
                }else{
                    RightpageNums = 1;
                    getOtherComments(2, true);
                }
            }
        });

        mRecyclerView.setOnLoadMoreListener(new ElasticRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more follows the same tab choice and requests the page the counter
                // currently holds.
                if(isLeft){
                    MyCommentsLoadMore();
                }else{
                    OtherCommentsLoadMore();
                }
            }
        });

        //加载数据
        initData(false);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.comment_message_activity;
    }

    /**
     *加载左边评论列表
     */
    private void initData(boolean isRefresh) {
        getMyComments(2, isRefresh);
    }

    /**
     * Fetches the left page LeftpageNums and replaces the cached left list with the result.
     * Callers set LeftpageNums to 1 first, so this always loads the first page.
     */
    private void getMyComments(int type, final boolean isRefresh) {
        if(!isRefresh){
            // A refresh skips the blocking loading view because the swipe spinner already shows
            // progress.
            pageLoadingView = PageLoadingView.show(this);
        }
        WebService.getInstance(CommentMessageActivity.this).QueryPraiseAndCommentPageBean(AuthManager.getToken(CommentMessageActivity.this), type, LeftpageNums, pageRows, new WebService.CallBack(){

            @Override
            public boolean isActivityFinished() {
                // Reports whether the activity has finished, using isFinished from the base class.
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                if (model != null) {
                    // A new list replaces the old one, so a refresh drops pages that were appended
                    // earlier.
                    PraiseAndCommentPageBeanLists = new ArrayList<PraiseAndCommentPageBean>();
                    List<?> mData = (List<?>)model;
                    for (Object o : mData) {
                        PraiseAndCommentPageBean listModel = (PraiseAndCommentPageBean) o;
                        PraiseAndCommentPageBeanLists.add(listModel);
                    }
                    // Fewer than pageRows rows means there is no further page, so load-more is
                    // turned off.
                    leftCanLoadMore = PraiseAndCommentPageBeanLists.size() >= pageRows;
                    // The new list is kept even when the right tab is showing, and onLeftClick
                    // displays it later from the cache.
                    if(isLeft){
                        mRecyclerView.setCanLoadMore(leftCanLoadMore);
                        mAdapter.setPraiseAndCommentPageBeanData(PraiseAndCommentPageBeanLists, LEFT);
                        mRecyclerView.getAdapter().notifyDataSetChanged();
                    }
                    // After a successful page 1, the counter is 2, so the next load-more asks for
                    // page 2. A failed request leaves the counter unchanged.
                    LeftpageNums++;
                }
            }

            @Override
            public void onFailed(WebBaseModel model) {
                if (null == model) {
                    super.onFailed(null);
                } else {
                    // For codes 0 and 2 with a non-empty message, that message appears in a hint
                    // dialog. Any other code, an empty message, or a null model falls back to the
                    // default failure handling in WebService.CallBack.
                    switch (model.getCode()) {
                        case 0:
                        case 2:
                            String msg = model.getMsg();
                            if (TextUtils.isEmpty(msg)) {
                                super.onFailed(model);
                            } else {
                                Utils.showHintDialog(CommentMessageActivity.this, msg);
                            }
                            break;
                        default:
                            super.onFailed(model);
                            break;
                    }
                }
            }

            @Override
            public void onFinished() {
                // Runs on both success and failure, so the loading view and the refresh spinner
                // never stay visible after a request ends.
                if (null != pageLoadingView) {
                    pageLoadingView.dismiss();
                }
                if(isRefresh){
                    refresh.setRefreshing(false);
                }
            }
        });
    }
    /**
     * Mirror of getMyComments for the right list, using RightpageNums and the
     * QueryMyPraiseAndCommentPageBean endpoint.
     */
    private void getOtherComments(int type, final boolean isRefresh) {
        if(!isRefresh) {
            pageLoadingView = PageLoadingView.show(this);
        }
        WebService.getInstance(CommentMessageActivity.this).QueryMyPraiseAndCommentPageBean(AuthManager.getToken(CommentMessageActivity.this), type, RightpageNums, pageRows, new WebService.CallBack(){

            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                if (model != null) {
                    MyPraiseAndCommentPageBeanLists = new ArrayList<MyPraiseAndCommentPageBean>();
                    List<?> mData = (List<?>)model;
                    for (Object o : mData) {
                        MyPraiseAndCommentPageBean listModel = (MyPraiseAndCommentPageBean) o;
                        MyPraiseAndCommentPageBeanLists.add(listModel);
                    }
                    // Same rule as the left tab: a page with fewer than pageRows rows turns load-more
                    // off.
                    rightCanLoadMore = MyPraiseAndCommentPageBeanLists.size() >= pageRows;
                    // Like the left case, the cached right list is updated even when the left tab
                    // is visible.
                    if(!isLeft){
                        mRecyclerView.setCanLoadMore(rightCanLoadMore);
                        mAdapter.setMyPraiseAndCommentPageBeanData(MyPraiseAndCommentPageBeanLists, RIGHT);
                        mRecyclerView.getAdapter().notifyDataSetChanged();
                    }
                    // Counts the loaded right pages; a reset to 1 before page 1 keeps refresh and
                    // load-more in step.
                    RightpageNums++;
                }
            }

            @Override
            public void onFailed(WebBaseModel model) {
                if (null == model) {
                    super.onFailed(null);
                } else {
                    switch (model.getCode()) {
                        case 0:
                        case 2:
                            String msg = model.getMsg();
                            if (TextUtils.isEmpty(msg)) {
                                super.onFailed(model);
                            } else {
                                Utils.showHintDialog(CommentMessageActivity.this, msg);
                            }
                            break;
                        default:
                            super.onFailed(model);
                            break;
                    }
                }
            }

            @Override
            public void onFinished() {
                if (null != pageLoadingView) {
                    pageLoadingView.dismiss();
                }
                if(isRefresh){
                    refresh.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Appends the next left page to the list built by getMyComments instead of replacing it. It
     * turns load-more off when a page comes back with fewer than pageRows rows.
     */
    private void MyCommentsLoadMore () {
        // Requests page LeftpageNums with the same type and page size as the first load, without a
        // blocking loading view.
        WebService.getInstance(CommentMessageActivity.this).QueryPraiseAndCommentPageBean(AuthManager.getToken(CommentMessageActivity.this), 2, LeftpageNums, pageRows, new WebService.CallBack(){

            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                if (model != null) {
                    List<PraiseAndCommentPageBean> Lists = new ArrayList<PraiseAndCommentPageBean>();;
                    List<?> mData = (List<?>)model;
                    for (Object o : mData) {
                        PraiseAndCommentPageBean listModel = (PraiseAndCommentPageBean) o;
                        Lists.add(listModel);
                    }
                    // Adds the new rows to the cached list, so the adapter gets the whole list
                    // again and not just the new page.
                    PraiseAndCommentPageBeanLists.addAll(Lists);
                    // Here load-more can only be turned off. Example with pageRows 10: page 1
                    // returns 10 rows, so the flag is true and the counter becomes 2. Page 2
                    // returns 4 rows, so the list has 14, the flag turns false, and the counter
                    // becomes 3.
                    if(Lists.size() < pageRows){
                        leftCanLoadMore = false;
                    }
                    if(isLeft){
                        mRecyclerView.setCanLoadMore(leftCanLoadMore);
                        mAdapter.setPraiseAndCommentPageBeanData(PraiseAndCommentPageBeanLists, LEFT);
                        mRecyclerView.getAdapter().notifyDataSetChanged();
                    }
                    LeftpageNums++;
                }
            }

            @Override
            public void onFailed(WebBaseModel model) {
                if (null == model) {
                    super.onFailed(null);
                } else {
                    switch (model.getCode()) {
                        case 0:
                        case 2:
                            String msg = model.getMsg();
                            if (TextUtils.isEmpty(msg)) {
                                super.onFailed(model);
                            } else {
                                Utils.showHintDialog(CommentMessageActivity.this, msg);
                            }
                            break;
                        default:
                            super.onFailed(model);
                            break;
                    }
                }
            }

            @Override
            public void onFinished() {
                // Ends the load-more footer state after success or failure, so another load-more
                // can start.
                mRecyclerView.stopLoadMore();
            }
        });
    }

    /**
     * Mirror of MyCommentsLoadMore for the right list: it appends the page RightpageNums to the
     * cached right list and clears rightCanLoadMore on a short page.
     */
    private void OtherCommentsLoadMore() {
        WebService.getInstance(CommentMessageActivity.this).QueryMyPraiseAndCommentPageBean(AuthManager.getToken(CommentMessageActivity.this), 2, RightpageNums, pageRows, new WebService.CallBack(){

            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                if (model != null) {
                    List<MyPraiseAndCommentPageBean> Lists = new ArrayList<MyPraiseAndCommentPageBean>();;
                    List<?> mData = (List<?>)model;
                    for (Object o : mData) {
                        MyPraiseAndCommentPageBean listModel = (MyPraiseAndCommentPageBean) o;
                        Lists.add(listModel);
                    }
                    // Adds the new rows to the right cache that getOtherComments built.
                    MyPraiseAndCommentPageBeanLists.addAll(Lists);
                    if(Lists.size() < pageRows){
                        rightCanLoadMore = false;
                    }
                    if(!isLeft){
                        mRecyclerView.setCanLoadMore(rightCanLoadMore);
                        mAdapter.setMyPraiseAndCommentPageBeanData(MyPraiseAndCommentPageBeanLists, RIGHT);
                        mRecyclerView.getAdapter().notifyDataSetChanged();
                    }
                    RightpageNums++;
                }
            }

            @Override
            public void onFailed(WebBaseModel model) {
                if (null == model) {
                    super.onFailed(null);
                } else {
                    switch (model.getCode()) {
                        case 0:
                        case 2:
                            String msg = model.getMsg();
                            if (TextUtils.isEmpty(msg)) {
                                super.onFailed(model);
                            } else {
                                Utils.showHintDialog(CommentMessageActivity.this, msg);
                            }
                            break;
                        default:
                            super.onFailed(model);
                            break;
                    }
                }
            }

            @Override
            public void onFinished() {
                // As on the left, load-more state ends whether the request succeeded or failed.
                mRecyclerView.stopLoadMore();
            }
        });
    }
}
