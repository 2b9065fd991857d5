/*
 * Lists the members signed up for one activity. init registers the screen, wires the title bar and
 * pull-to-refresh, and then loads the list with a full-page loading view. Each successful load
 * replaces activitytList and rebuilds the adapter through initRecycleView. The row callbacks read
 * activitytList when clicked, so they always index into the list from the latest successful
 * response. A pull-to-refresh or an audit screen returning result code 10 triggers another load.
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
import com.jalnomex.qtrunningbang.model.find.nearbyactivity.ActivityMemberBean;
import com.jalnomex.qtrunningbang.model.find.nearbyactivity.ActivityMemberDataBean;
import com.jalnomex.qtrunningbang.module.find.nearbyactivity.adapter.ActivityMemberRecycleAdapter;
import com.jalnomex.qtrunningbang.module.profile.ProfileDataActivity;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.List;

public class ActivityMemberActivity extends BaseActivity {

    /**
     * Puts the activity id in the extra named "userId", which initViews reads back into id.
     * FLAG_ACTIVITY_NEW_TASK lets callers start it from a context that is not an Activity.
     */
    public static void showActivityMemberActivity(Context context, int userId) {
        Intent intent = new Intent(context, ActivityMemberActivity.class);
        intent.putExtra("userId", userId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.elastic_recycleview)
    ElasticRecyclerView elastic_recycleview;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private ActivityMemberRecycleAdapter adapter = null;
    /**
     * Member rows from the last successful response; null until the first one arrives, and the
     * adapter is built on this same list.
     */
    private List<ActivityMemberDataBean> activitytList = null;
    /**
     * Only set for non-refresh loads; onFinished dismisses whatever loading view this field holds.
     */
    private PageLoadingView mPageLoadingView = null;
    /**
     * Read from the intent in initViews; 0 when the extra is missing.
     */
    private int id = 0;//活动id

    @Override
    protected int getContentViewId() {
        return R.layout.activity_activity_member;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        // initViews must come first, because it fills id, which getApplyActivityList sends to the
        // server.
        initViews();
        getApplyActivityList(false);
    }

    /**
     * Runs on every successful load, so each one attaches a new adapter and listener instead of
     * updating the old one.
     */
    private void initRecycleView() {
        elastic_recycleview.setTopElastic(false);
        elastic_recycleview.setHasFixedSize(true);
        elastic_recycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ActivityMemberRecycleAdapter(activitytList, this);
        elastic_recycleview.setAdapter(adapter);
        adapter.setOnRecycleViewListener(new ActivityMemberRecycleAdapter.OnRecycleViewListener() {

            @Override
            public void onItemClick(int postion) {
                // Opens the profile of the member in the clicked row, using that row's user_id.
                ProfileDataActivity.showProfileDataDetails(ActivityMemberActivity.this, activitytList.get(postion).getUser_id());
            }

            @Override
            public void onAudit(int postion) {
                // Request code 1 starts the audit screen for this activity and user.
                // onActivityResult reacts to the result code it returns, not to this request code.
                Intent intent = new Intent(ActivityMemberActivity.this, ActivityMemberAuditActivity.class);
                intent.putExtra("activityId", id);
                intent.putExtra("userId", activitytList.get(postion).getUser_id());
                startActivityForResult(intent, 1);
            }

            @Override
            public void onCallPhone(int postion) {
                // Dials the phone number stored on the clicked member's row.
                Utils.callPhone(ActivityMemberActivity.this, activitytList.get(postion).getParticipant_mobile());
            }
        });

    }

    private void initViews() {

        id = getIntent().getIntExtra("userId", 0);

        // The right title-bar button is hidden because this screen has no action for it.
        tvRight.setVisibility(View.GONE);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Placeholder title; a successful load replaces it with a formatted count.
        tvTitle.setText(getString(R.string.activity_member_list));

        swipeRefreshLayout.setColorSchemeResources(R.color.main_color);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh passes true so no full-page loading view is shown, since the swipe
                // spinner already marks progress.
                getApplyActivityList(true);
            }
        });
    }

    //获取活动成员列表
    private void getApplyActivityList(final boolean isRefresh) {

        // Only a first load or a reload after an audit shows the full-page loading view with a
        // title bar.
        if (!isRefresh) {
            mPageLoadingView = PageLoadingView.showFullWithTitleBar(this);
        }

        // The activity id is sent as its decimal string, e.g. 7 becomes "7".
        WebService.getInstance(this).ActivityApply(String.valueOf(id), new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                // With a null model nothing changes: the old list, adapter and title stay on
                // screen.
                if (model != null) {

                    ActivityMemberBean activityMemberBean = (ActivityMemberBean) model;
                    activitytList = activityMemberBean.getActivitytUserList();

                    initRecycleView();

                    // The member count fills the format string; a response with 3 members formats
                    // the string with 3.
                    tvTitle.setText(String.format(getString(R.string.activity_member), activitytList.size()));
                }

            }

            @Override
            public void onFinished() {
                if (mPageLoadingView != null) {
                    mPageLoadingView.dismiss();
                }

                // Stops the swipe spinner only for refresh loads, which are the only ones that
                // started it.
                if (isRefresh) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 10 from any screen started for a result reloads the list with the full-page
        // loading view.
        if (resultCode == 10) {
            getApplyActivityList(false);
        }
    }
}
