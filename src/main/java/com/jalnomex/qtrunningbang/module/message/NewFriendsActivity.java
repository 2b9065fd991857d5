/*
 * Shows two lists of users, the ones the current user follows and the ones who follow them, with a
 * pair of tab headers that switch which list the single adapter shows. loadData fires both web
 * requests at once; each success parses conditions.resultList into its own field, updates that
 * tab's count, and pushes the list to the adapter only when its tab is active. Because the two
 * lists are cached in fields, switching tabs re-renders without a new request. A pull-to-refresh
 * or a successful result from another screen reruns loadData.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.model.base.WebBaseModel;
import com.jalnomex.qtrunningbang.model.message.NewFriendsModel;
import com.jalnomex.qtrunningbang.module.message.adapter.NewFriendsAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import de.greenrobot.event.EventBus;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewFriendsActivity extends BaseActivity {

    @Bind(R.id.recycler_view)
    ElasticRecyclerView mRecyclerView;
    @Bind(R.id.refresh)
    SwipeRefreshLayout mRefresh;
    @Bind(R.id.my_follow_num)
    TextView mMyFollowNum;
    @Bind(R.id.my_follow_text)
    TextView mMyFollowText;
    @Bind(R.id.my_follower_num)
    TextView mMyFollowerNum;
    @Bind(R.id.my_follower_text)
    TextView mMyFollowerText;

    private PageLoadingView mLoadingView;
    private NewFriendsAdapter mAdapter;
    /**
     * Selects the tab; true means follows are shown, and the success callbacks use it to decide
     * whether a freshly loaded list should replace what the adapter shows.
     */
    private boolean mIsMyFollows = true;
    /**
     * Either list stays null until its request succeeds; switching to that tab before then hands
     * null to the adapter.
     */
    private List<NewFriendsModel> mFollowList;
    private List<NewFriendsModel> mFollowerList;

    /**
     * Public so another screen can start an activity with this request code; a RESULT_OK reply
     * with it triggers a reload in onActivityResult.
     */
    public static final int AGREE_REQUEST_REQUEST = 1001;

    @OnClick(R.id.back)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.my_follow)
    void onMyFollowClick() {
        // Tapping the tab that is already active does nothing, so no redundant recolour or redraw
        // happens.
        if (!mIsMyFollows) {
            mIsMyFollows = true;
            mMyFollowNum.setTextColor(getResources().getColor(R.color.main_color));
            mMyFollowText.setTextColor(getResources().getColor(R.color.main_color));
            mMyFollowerNum.setTextColor(getResources().getColor(R.color.secondary_text_color));
            mMyFollowerText.setTextColor(getResources().getColor(R.color.secondary_text_color));
            // The flag passed here tells the adapter which kind of list it is rendering, matching
            // the tab just selected.
            mAdapter.setData(mFollowList, mIsMyFollows);
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @OnClick(R.id.my_follower)
    void onMyFollowerClick() {
        if (mIsMyFollows) {
            mIsMyFollows = false;
            mMyFollowerNum.setTextColor(getResources().getColor(R.color.main_color));
            mMyFollowerText.setTextColor(getResources().getColor(R.color.main_color));
            mMyFollowNum.setTextColor(getResources().getColor(R.color.secondary_text_color));
            mMyFollowText.setTextColor(getResources().getColor(R.color.secondary_text_color));
            mAdapter.setData(mFollowerList, mIsMyFollows);
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public static void show(Context context) {
        context.startActivity(new Intent(context, NewFriendsActivity.class));
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        // Turns off only the top elastic effect, leaving the top edge to the swipe-refresh
        // gesture.
        mRecyclerView.setTopElastic(false);
        mRefresh.setColorSchemeResources(R.color.main_color);
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        mAdapter = new NewFriendsAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // The full-screen loading view stays up until the follows request finishes, because only
        // that request's onFinished dismisses it.
        mLoadingView = PageLoadingView.showFullWithTitleBar(this);
        loadData();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.new_friends_activity;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code or request code is ignored.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case AGREE_REQUEST_REQUEST:
                    loadData();
                    // Other subscribers on the default bus receive the plain string "add_friend"
                    // as the event.
                    EventBus.getDefault().post("add_friend");
                    break;
            }
        }
    }

    public void loadData() {

        // Integer.MAX_VALUE is passed as the second argument for both requests. This call
        // identifies the user by token, the follower call below by uid.
        WebService.getInstance(this).loadMyFollows(AuthManager.getToken(this), Integer.MAX_VALUE, new WebService.CallBack() {

            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                try {
                    // A response without conditions or resultList throws here and is swallowed by
                    // the catch, leaving the previous list and count unchanged.
                    JSONArray jsonArray = new JSONObject((String) model).getJSONObject("conditions").getJSONArray("resultList");
                    mFollowList = new GsonBuilder().create().fromJson(jsonArray.toString(), new TypeToken<List<NewFriendsModel>>(){}.getType());
                    // Gson yields null for a JSON null, so the count is only updated when a list
                    // came back.
                    if (mFollowList != null) {
                        mMyFollowNum.setText(String.valueOf(mFollowList.size()));
                    }
                    // The list is always stored, but only shown if the follows tab is active at
                    // the moment the reply arrives.
                    if (mIsMyFollows) {
                        mAdapter.setData(mFollowList, true);
                        mRecyclerView.getAdapter().notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(WebBaseModel model) {
                super.onFailed(model);
            }

            @Override
            public void onFinished() {
                super.onFinished();
                if (mRefresh.isRefreshing()) {
                    mRefresh.setRefreshing(false);
                }
                if (mLoadingView != null) {
                    mLoadingView.dismiss();
                    // Nulling the field makes later reloads skip the dismiss, so the loading view
                    // is only shown once per activity.
                    mLoadingView = null;
                }
            }
        });

        // Mirrors the follows callback but writes mFollowerList and the follower count, and shows
        // the list only while the follower tab is active.
        WebService.getInstance(this).loadMyFollowers(AuthManager.getUid(this), Integer.MAX_VALUE, new WebService.CallBack() {

            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                try {
                    JSONArray jsonArray = new JSONObject((String) model).getJSONObject("conditions").getJSONArray("resultList");
                    mFollowerList = new GsonBuilder().create().fromJson(jsonArray.toString(), new TypeToken<List<NewFriendsModel>>(){}.getType());
                    if (mFollowerList != null) {
                        mMyFollowerNum.setText(String.valueOf(mFollowerList.size()));
                    }
                    if (!mIsMyFollows) {
                        mAdapter.setData(mFollowerList, false);
                        mRecyclerView.getAdapter().notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(WebBaseModel model) {
                // A failure with code 3 skips the base failure handling; a null model or any other
                // code still goes through it.
                if (model == null || model.getCode() != 3) {
                    super.onFailed(model);
                }
            }
        });
    }
}
