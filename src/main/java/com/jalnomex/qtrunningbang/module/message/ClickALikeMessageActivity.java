/*
 * Shows two paged lists of likes in one RecyclerView, switched by the left and right tabs. The
 * left tab loads PraiseAndCommentPageBean rows through QueryPraiseAndCommentPageBean, and the
 * right tab loads MyPraiseAndCommentPageBean rows through QueryMyPraiseAndCommentPageBean. Each
 * tab keeps its own cached list, next page number and load-more flag, while isLeft decides which
 * tab's results reach the shared adapter. A first load or a pull-to-refresh replaces a tab's list
 * starting from page 1, and scrolling to the end appends the next page. Each request advances its
 * page counter only on a non-null success, and a page shorter than pageRows turns that tab's
 * load-more off.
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
import com.jalnomex.qtrunningbang.module.message.adapter.ClickALikeAdapter;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.ArrayList;
import java.util.List;

//点赞的消息
public class ClickALikeMessageActivity extends BaseActivity {
    @Bind(R.id.title) TextView mTitle;
    @Bind(R.id.left) TextView mLeft;
    @Bind(R.id.right) TextView mRight;
    @Bind(R.id.recycler_view) ElasticRecyclerView mRecyclerView;
    @Bind(R.id.refresh) SwipeRefreshLayout refresh;
    /**
     * One adapter serves both tabs; switching tabs swaps its data set and tags it "left" or
     * "right".
     */
    private ClickALikeAdapter mAdapter;
    /**
     * Next page to request for the left tab, counted from 1; it is reset to 1 before a fresh load
     * and incremented after every non-null response.
     */
    private int LeftpageNums=1;
    /**
     * Same as LeftpageNums, but for the right tab.
     */
    private int RightpageNums=1;
    /**
     * This is the page size sent to the server. A page with fewer rows is the last one.
     */
    private int pageRows=10;
    /**
     * Which tab is visible. A response for the other tab still updates that tab's cache, flag and
     * page number, but leaves the RecyclerView alone.
     */
    private boolean isLeft=true;//左还是右
    /**
     * Starts false and is first set by a left-tab response; it is copied into mRecyclerView
     * whenever the left tab becomes visible.
     */
    private boolean leftCanLoadMore=false;
    /**
     * Right-tab counterpart of leftCanLoadMore, first set by a right-tab response.
     */
    private boolean rightCanLoadMore=false;

    /**
     * Null until the first non-null left response; a reload replaces it and load-more appends to
     * it.
     */
    private List<PraiseAndCommentPageBean> PraiseAndCommentPageBeanLists=null;//点赞我的
    /**
     * Stays null until the right tab is opened and its first request returns a non-null result.
     */
    private List<MyPraiseAndCommentPageBean> MyPraiseAndCommentPageBeanLists=null;//我的点赞

    /**
     * Holds the most recently shown full-page loading view; only first loads show one, and
     * refreshes and load-more do not.
     */
    private PageLoadingView pageLoadingView=null;//加载框

    /**
     * Closing the activity is all the back view does.
     */
    @OnClick(R.id.back) void onBackClick() {
        finish();
    }

    //点赞我的
    @OnClick(R.id.left) void onLeftClick() {
        // The visible tab gets one text colour and the other tab the second colour; onRightClick
        // swaps the same pair.
        mLeft.setTextColor(Color.parseColor("#4595e5"));
        mRight.setTextColor(Color.parseColor("#808080"));
        isLeft=true;
        // Load-more state belongs to each tab, so it is restored from the left flag before any
        // rows are shown.
        mRecyclerView.setCanLoadMore(leftCanLoadMore);

        // An empty cache counts as missing, so a tab whose last load returned no rows is fetched
        // again from page 1 each time it is selected.
        if(PraiseAndCommentPageBeanLists!=null&&PraiseAndCommentPageBeanLists.size()>0){
               mAdapter.setPraiseAndCommentPageBeanData(PraiseAndCommentPageBeanLists,"left");
               mRecyclerView.setAdapter(mAdapter);
        }else{
            LeftpageNums=1;
            getMyComments(1, false);
        }
    }

    //我的点赞
    @OnClick(R.id.right) void onRightClick() {
        // Mirror of onLeftClick for the right tab. init loads only the left tab, so the first tap
        // here is what issues the first right-tab request.
        mLeft.setTextColor(Color.parseColor("#808080"));
        mRight.setTextColor(Color.parseColor("#4595e5"));
        isLeft=false;
        mRecyclerView.setCanLoadMore(rightCanLoadMore);

        if(MyPraiseAndCommentPageBeanLists!=null&&MyPraiseAndCommentPageBeanLists.size()>0){
               mAdapter.setMyPraiseAndCommentPageBeanData(MyPraiseAndCommentPageBeanLists,"right");
               mRecyclerView.setAdapter(mAdapter);
        }else{
            RightpageNums=1;
            getOtherComments(1, false);
        }
    }

    /**
     * Opens this screen from any Context; no extras are passed.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, ClickALikeMessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.comment_message_activity;
    }

    @Override protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);

        mTitle.setText("点赞");
        mLeft.setText("点赞我的");
        mRight.setText("我的点赞");

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setTopElastic(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ClickALikeAdapter(this);
        // The adapter is attached empty here, and the first successful left response fills it.
        mRecyclerView.setAdapter(mAdapter);
        refresh.setColorSchemeResources(R.color.main_color);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads only the visible tab from page 1 without the full-page loading view;
                // because isRefresh is true, onFinished then stops the swipe spinner.
                if(isLeft){
                    LeftpageNums=1;
                    initData(true);
                }else{
                    RightpageNums=1;
                    getOtherComments(1, true);
                }
            }
        });
        mRecyclerView.setOnLoadMoreListener(new ElasticRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Routed by the visible tab; each path requests that tab's current page number and
                // appends the result.
                if(isLeft){
                    MyCommentsLoadMore();
                }else{
                    OtherCommentsLoadMore();
                }
            }
        });

        // Only the left tab is loaded at start, which matches the initial value of isLeft.
        initData(false);
    }

    /**
     * Entry point for the left tab, used for the first load (false) and for a refresh (true).
     */
    private void initData(boolean isRefresh) {
        getMyComments(1, isRefresh);
    }

    /**
     * Fetches page LeftpageNums of the left list and replaces the cached list with it. type is
     * passed unchanged to the web call, and every caller passes 1. isRefresh chooses between
     * showing the loading view here and stopping the swipe spinner in onFinished.
     */
    private void getMyComments(int type, final boolean isRefresh) {
        if (!isRefresh) {
            pageLoadingView = PageLoadingView.show(this);
        }

        WebService.getInstance(this).QueryPraiseAndCommentPageBean(AuthManager.getToken(this), type,
                LeftpageNums, pageRows, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                // Reports the activity's finished state to WebService through
                // BaseActivity.isFinished().
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                // A null model leaves the cache, the flag and the page number unchanged.
                if(model!=null){
                    PraiseAndCommentPageBeanLists=new ArrayList<>();
                    PraiseAndCommentPageBean listModel;

                    // model must be a List of PraiseAndCommentPageBean; any other element type
                    // throws ClassCastException in this loop.
                    List<?> mData=(List<?>)model;
                    for (Object o:mData) {
                        listModel=(PraiseAndCommentPageBean)o;
                        PraiseAndCommentPageBeanLists.add(listModel);
                    }

                    //不足一页时不再加载更多
                    leftCanLoadMore=PraiseAndCommentPageBeanLists.size()>=pageRows;
                    // Example with pageRows 10: a first page of 10 rows sets leftCanLoadMore true
                    // and LeftpageNums to 2, while a page of 7 rows sets the flag false. The
                    // adapter is updated only if the left tab is still visible.
                    if(isLeft){
                        mRecyclerView.setCanLoadMore(leftCanLoadMore);
                        mAdapter.setPraiseAndCommentPageBeanData(PraiseAndCommentPageBeanLists,"left");
                        mRecyclerView.getAdapter().notifyDataSetChanged();
                    }

                    // The counter is incremented even while the right tab is showing, so the next
                    // left load-more asks for the following page.
                    LeftpageNums++;
                }
            }

            @Override
            public void onFailed(WebBaseModel model) {
                if (model == null) {
                    super.onFailed(null);
                    return;
                }
                // Codes 0 and 2 with a non-empty message show that message in a hint dialog. An
                // empty message, a null model or any other code falls back to the CallBack's own
                // onFailed.
                switch (model.getCode()) {
                    case 2:
                    case 0: {
                        String msg = model.getMsg();
                        if (TextUtils.isEmpty(msg)) {
                            super.onFailed(model);
                        } else {
                            Utils.showHintDialog(ClickALikeMessageActivity.this, msg);
                        }
                    }
                    break;
                    default:
                        super.onFailed(model);
                }
            }

            @Override
            public void onFinished() {
                // For a first load, the view shown at the start is dismissed; for a refresh, the
                // spinner is stopped instead.
                if (pageLoadingView != null) {
                    pageLoadingView.dismiss();
                }
                if (isRefresh) {
                    refresh.setRefreshing(false);
                }
            }
        });
    }



    /**
     * Right-tab counterpart of getMyComments. It uses QueryMyPraiseAndCommentPageBean,
     * RightpageNums and rightCanLoadMore, and changes the RecyclerView only while isLeft is false.
     */
    private void getOtherComments(int type, final boolean isRefresh) {
        if (!isRefresh) {
            pageLoadingView = PageLoadingView.show(this);
        }

        WebService.getInstance(this).QueryMyPraiseAndCommentPageBean(AuthManager.getToken(this), type,
                RightpageNums, pageRows, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                if(model!=null){
                    // A new list replaces the right cache, so a refresh drops the rows that
                    // earlier load-more calls appended.
                    MyPraiseAndCommentPageBeanLists=new ArrayList<>();
                    MyPraiseAndCommentPageBean listModel;

                    List<?> mData=(List<?>)model;
                    for (Object o:mData) {
                        listModel=(MyPraiseAndCommentPageBean)o;
                        MyPraiseAndCommentPageBeanLists.add(listModel);
                    }

                    //不足一页时不再加载更多
                    rightCanLoadMore=MyPraiseAndCommentPageBeanLists.size()>=pageRows;
                    if(!isLeft){
                        mRecyclerView.setCanLoadMore(rightCanLoadMore);
                        mAdapter.setMyPraiseAndCommentPageBeanData(MyPraiseAndCommentPageBeanLists,"right");
                        mRecyclerView.getAdapter().notifyDataSetChanged();
                    }

                    // Advances even while the left tab is showing, as on the left side.
                    RightpageNums++;
                }
            }

            @Override
            public void onFailed(WebBaseModel model) {
                if (model == null) {
                    super.onFailed(null);
                    return;
                }
                // Same failure rule as the left-tab request: codes 0 and 2 with a message show a
                // hint dialog, and other cases use the default handler.
                switch (model.getCode()) {
                    case 2:
                    case 0: {
                        String msg = model.getMsg();
                        if (TextUtils.isEmpty(msg)) {
                            super.onFailed(model);
                        } else {
                            Utils.showHintDialog(ClickALikeMessageActivity.this, msg);
                        }
                    }
                    break;
                    default:
                        super.onFailed(model);
                }
            }

            @Override
            public void onFinished() {
                if (pageLoadingView != null) {
                    pageLoadingView.dismiss();
                }
                if (isRefresh) {
                    refresh.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Appends page LeftpageNums to the left cache. It calls addAll directly, so
     * PraiseAndCommentPageBeanLists must already have been created by getMyComments. No loading
     * view is shown for this request.
     */
    private void MyCommentsLoadMore() {
        WebService.getInstance(this).QueryPraiseAndCommentPageBean(AuthManager.getToken(this), 1,
                LeftpageNums, pageRows, new WebService.CallBack() {
                    @Override
                    public boolean isActivityFinished() {
                        return isFinished();
                    }

                    @Override
                    public void onSuccess(Object model, String msg) {
                        if(model!=null){
                            // Collected separately first, so this page's own size can be compared
                            // with pageRows.
                            List<PraiseAndCommentPageBean> Lists=new ArrayList<>();

                            PraiseAndCommentPageBean listModel;
                            List<?> mData=(List<?>)model;
                            for (Object o:mData) {
                                listModel=(PraiseAndCommentPageBean)o;
                                Lists.add(listModel);
                            }

                            PraiseAndCommentPageBeanLists.addAll(Lists);
                            // This step can only turn load-more off. Example: after pages of 10
                            // and 10 rows, a page of 3 leaves 23 cached rows, sets leftCanLoadMore
                            // false and moves LeftpageNums from 3 to 4.
                            if(Lists.size()<pageRows){
                                leftCanLoadMore=false;
                            }
                            if(isLeft){
                                mRecyclerView.setCanLoadMore(leftCanLoadMore);
                                mAdapter.setPraiseAndCommentPageBeanData(PraiseAndCommentPageBeanLists,"left");
                                mRecyclerView.getAdapter().notifyDataSetChanged();
                            }

                            LeftpageNums++;
                        }
                    }

                    @Override
                    public void onFailed(WebBaseModel model) {
                        if (model == null) {
                            super.onFailed(null);
                            return;
                        }
                        // Same failure rule as the first-load requests.
                        switch (model.getCode()) {
                            case 2:
                            case 0: {
                                String msg = model.getMsg();
                                if (TextUtils.isEmpty(msg)) {
                                    super.onFailed(model);
                                } else {
                                    Utils.showHintDialog(ClickALikeMessageActivity.this, msg);
                                }
                            }
                            break;
                            default:
                                super.onFailed(model);
                        }
                    }

                    @Override
                    public void onFinished() {
                        // Ends the list's load-more state; this path uses neither the loading view
                        // nor the refresh spinner.
                        mRecyclerView.stopLoadMore();
                    }
                });
    }

    /**
     * Right-tab counterpart of MyCommentsLoadMore. It appends to MyPraiseAndCommentPageBeanLists,
     * which getOtherComments must have created first, and advances RightpageNums.
     */
    private void OtherCommentsLoadMore() {
        WebService.getInstance(this).QueryMyPraiseAndCommentPageBean(AuthManager.getToken(this), 1,
                RightpageNums, pageRows, new WebService.CallBack() {
                    @Override
                    public boolean isActivityFinished() {
                        return isFinished();
                    }
                    @Override
                    public void onSuccess(Object model, String msg) {
                        if(model!=null){
                            List<MyPraiseAndCommentPageBean> Lists=new ArrayList<>();

                            MyPraiseAndCommentPageBean listModel;
                            List<?> mData=(List<?>)model;
                            for (Object o:mData) {
                                listModel=(MyPraiseAndCommentPageBean)o;
                                Lists.add(listModel);
                            }

                            MyPraiseAndCommentPageBeanLists.addAll(Lists);
                            // Example: a page of 4 rows when pageRows is 10 turns rightCanLoadMore
                            // off, so the list stops asking for more until a refresh sets the flag
                            // again.
                            if(Lists.size()<pageRows){
                                rightCanLoadMore=false;
                            }
                            if(!isLeft){
                                mRecyclerView.setCanLoadMore(rightCanLoadMore);
                                mAdapter.setMyPraiseAndCommentPageBeanData(MyPraiseAndCommentPageBeanLists, "right");
                                mRecyclerView.getAdapter().notifyDataSetChanged();
                            }

                            RightpageNums++;
                        }
                    }
                    @Override
                    public void onFailed(WebBaseModel model) {
                        if (model == null) {
                            super.onFailed(null);
                            return;
                        }
                        switch (model.getCode()) {
                            case 2:
                            case 0: {
                                String msg = model.getMsg();
                                if (TextUtils.isEmpty(msg)) {
                                    super.onFailed(model);
                                } else {
                                    Utils.showHintDialog(ClickALikeMessageActivity.this, msg);
                                }
                            }
                            break;
                            default:
                                super.onFailed(model);
                        }
                    }

                    @Override
                    public void onFinished() {
                        // Called at the end of every load-more request, so the list leaves its
                        // load-more state however the request ended.
                        mRecyclerView.stopLoadMore();
                    }
                });
    }
}
