/*
 * Shows the details of one running companion, chosen by the "userId" int extra, with a
 * pull-to-refresh list and message and about buttons. init wires the views, then starts two
 * independent web requests: one for the companion's details and one for the comments. Each success
 * stores its result in a field. The list is built only once both the details bean and the comment
 * list are non-null, so whichever answer arrives second calls initRecycleView. A pull to refresh
 * reruns both requests without the full-page loading view, and each request's completion clears
 * the refresh spinner.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.model.find.peipao.PeiPaoCommentBean;
import com.jalnomex.qtrunningbang.model.find.peipao.PeiPaoCommentDataBean;
import com.jalnomex.qtrunningbang.model.find.peipao.PeiPaoDetailsBean;
import com.jalnomex.qtrunningbang.model.profile.BannerDataBean;
import com.jalnomex.qtrunningbang.module.find.peipao.adapter.PersonageRecycleAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.List;

/**
 * @Description: 陪跑人详情页面
 */
public class PersonageDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Filled in by PersonageDetailsActivity$$ViewBinder. All seven ids must exist in
     * activity_personage_details, or binding fails.
     */
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.elastic_recycleview)
    ElasticRecyclerView elastic_recycleview;
    @Bind(R.id.id_text_message)
    TextView id_text_message;
    @Bind(R.id.id_text_about)
    TextView id_text_about;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Replaced with a new adapter every time initRecycleView runs. After a refresh that can happen
     * once per response, because both gating fields are still set from the first load.
     */
    private PersonageRecycleAdapter adapter = null;


    /**
     * Banner images taken from the details response. Stays null until that response succeeds.
     */
    private List<BannerDataBean> listBanner = null;//导航图实体类
    /**
     * Comment rows from the comment request. While this is null, the list is not built.
     */
    private List<PeiPaoCommentDataBean> commentList = null;
    /**
     * Set by the details request. Together with commentList it decides when initRecycleView may
     * run.
     */
    private PeiPaoDetailsBean peiPaoDetailsBean = null;

    /**
     * Assigned only on a non-refresh request. onFinished dismisses it if it is present.
     */
    private PageLoadingView pageLoadingView = null;
    private int page = 1;
    private int pageSize = 10;//加载的条数

    @Override
    protected int getContentViewId() {
        return R.layout.activity_personage_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);

        initViews();

        getNonstrikerDetails(false);//获取陪跑人详情数据

        getComment();//获取陪跑人评价数据

    }

    /**
     * @param context
     * @param userId
     * @Description: 跳转入此界面
     */
    public static void showPersonageDetailsActivity(Context context, int userId) {
        Intent intent = new Intent(context, PersonageDetailsActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Both requests read this extra back, with 0 as the default when it is absent.
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * @Description: 初始化recycleView
     */
    private void initRecycleView() {
        // Building the list ends a pull-to-refresh. The spinner is also cleared when either
        // request finishes.
        swipeRefreshLayout.setRefreshing(false);//隐藏刷新进度条
        // Tells RecyclerView that the list's size does not depend on its contents, so some layout
        // passes can be skipped.
        elastic_recycleview.setHasFixedSize(true);
        //解除recycleView的过滚现象
        elastic_recycleview.setTopElastic(false);
        elastic_recycleview.setLayoutManager(new LinearLayoutManager(this));

        // The adapter gets whatever the three fields hold at this moment. Data that arrives later
        // shows only after another initRecycleView call.
        adapter = new PersonageRecycleAdapter(PersonageDetailsActivity.this, commentList, listBanner, peiPaoDetailsBean);

        elastic_recycleview.setAdapter(adapter);

        /**
         * @Description: 指定跑步时间点击跳转
         */
        adapter.setOnRecycleViewListener(new PersonageRecycleAdapter.OnRecycleViewListener() {
            @Override
            public void onAddressClick() {
                PeiPaoTimeActivity.showPeiPaoTimeActivity(PersonageDetailsActivity.this, 0);
            }
        });
    }

    /**
     * @param [isRefresh]动态控制pageLoadingView显示状态
     * @Description: 请求数据
     */
    private void getNonstrikerDetails(boolean isRefresh) {
        // A refresh already shows the SwipeRefreshLayout spinner, so the full-page loading view is
        // used only for the first load.
        if (!isRefresh) {
            pageLoadingView = PageLoadingView.showFullWithTitleBar(PersonageDetailsActivity.this);
        }
        WebService.getInstance(PersonageDetailsActivity.this).getqueryNonstrikerById(getIntent().getIntExtra("userId", 0), new WebService.CallBack() {

            @Override
            public boolean isActivityFinished() {
                return PersonageDetailsActivity.this.isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                // A null model leaves every field unchanged, so this response neither builds the
                // list nor changes the title.
                if (model != null) {
                    PeiPaoDetailsBean peiPaoData = (PeiPaoDetailsBean) model;
                    //赋值给全局变量
                    peiPaoDetailsBean = peiPaoData;
                    // listBanner is set here too, so the banners are ready whenever the gate below
                    // lets the list be built.
                    listBanner = peiPaoDetailsBean.getNonstrikerImgBanner();

                    // When the name is null or empty, the title keeps the text from the layout.
                    if (!TextUtils.isEmpty(peiPaoDetailsBean.getNonstrikerData().getEscorter_name())) {
                        tvTitle.setText(peiPaoDetailsBean.getNonstrikerData().getEscorter_name());
                    }

                    // Example: the details answer first, commentList is still null, and nothing
                    // happens. Then the comments answer, both fields are set, and getComment's
                    // callback builds the list.
                    if (peiPaoDetailsBean != null && commentList != null) {
                        initRecycleView();
                    }
                }
            }

            @Override
            public void onFinished() {
                // Once WebService reports the request finished, both loading indicators are
                // cleared.
                if (pageLoadingView != null)
                    pageLoadingView.dismiss();
                swipeRefreshLayout.setRefreshing(false);//隐藏刷新进度条
            }
        });

    }

    /**
     * @Description: 请求评论数据
     */
    private void getComment() {
        WebService.getInstance(PersonageDetailsActivity.this).getqueryNonstrikerCommentById(getIntent().getIntExtra("userId", 0), new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return PersonageDetailsActivity.this.isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                PeiPaoCommentBean peiPaoCommentBean = (PeiPaoCommentBean) model;

                // The rows replace any earlier comment list. If the rows are null, the list is not
                // built.
                commentList = peiPaoCommentBean.getCommentList().getRows();

                // Same gate as in the details callback: whichever response arrives second builds
                // the list.
                if (peiPaoDetailsBean != null && commentList != null) {
                    initRecycleView();
                }
            }

            @Override
            public void onFinished() {
                // Keeps the default onFinished behaviour of CallBack before clearing the spinner.
                super.onFinished();
                swipeRefreshLayout.setRefreshing(false);//隐藏刷新进度条
            }
        });
    }

    /**
     * @Description: 初始化顶部控件
     */
    private void initViews() {
        back.setOnClickListener(this);

        // The right title-bar text becomes the share label. Tapping it only shows a toast in
        // onClick.
        tvRight.setText(getString(R.string.share));

        tvRight.setOnClickListener(this);

        id_text_message.setOnClickListener(this);
        id_text_about.setOnClickListener(this);

        swipeRefreshLayout.setColorSchemeResources(R.color.main_color);//刷新进度条颜色

        // Passes true so the full-page loading view does not cover the list. Both requests are
        // sent again, and either success can rebuild the list, because the other field still holds
        // data from the earlier load.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNonstrikerDetails(true);
                getComment();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the four views given this listener in initViews reach here. Share and message only
        // show toasts, and the about button opens ArrangePeiPaoActivity.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tvRight:
                Toast.makeText(PersonageDetailsActivity.this, "分享", Toast.LENGTH_SHORT).show();
                break;
            case R.id.id_text_message:
                Toast.makeText(PersonageDetailsActivity.this, "发送消息", Toast.LENGTH_SHORT).show();
                break;
            case R.id.id_text_about:
                ArrangePeiPaoActivity.showArrangePeiPaoActivity(PersonageDetailsActivity.this, 0);
                break;
        }
    }


}
