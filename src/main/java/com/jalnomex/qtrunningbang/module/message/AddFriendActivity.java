/*
 * Shows recommended friends near the user's location in a RecyclerView, and switches to search
 * results while a keyword is typed into the adapter's search box. Every text change stores the
 * keyword in mKeyword. A blank keyword reloads the recommended list; any other keyword starts a
 * search. Each search reply is dropped unless mKeyword still equals the keyword it was sent for.
 * Both loads parse the JSON reply with Gson and replace the adapter's data, and the boolean passed
 * to setData tells recommendations from search results. A full-screen loading view is shown at
 * start and dismissed when the first load finishes.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.MyLocationManager;
import com.jalnomex.qtrunningbang.model.message.FindUserModel;
import com.jalnomex.qtrunningbang.model.message.RecommendFriendsModel;
import com.jalnomex.qtrunningbang.module.message.adapter.AddFriendAdapter;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加好友
 */
public class AddFriendActivity extends BaseActivity {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * A result of RESULT_OK for this request code reloads the recommended list, or the search
     * results while a keyword is entered.
     */
    public static final int FRIEND_REQUEST_REQUEST = 1001;

    private AddFriendAdapter mAdapter;

    /**
     * Loading view currently on screen, or null once a load has finished and dismissed it.
     */
    private PageLoadingView mLoadingView;

    /**
     * Latest text from the search box. Blank or whitespace-only text means the recommended list is
     * shown.
     */
    private String mKeyword = "";

    /**
     * Set once any non-blank keyword is typed, then passed to the adapter with every search
     * result.
     */
    private boolean mShouldSearchRequestFocus;

    public static void showAddFriend(Context context) {
        Intent i = new Intent(context, AddFriendActivity.class);
        context.startActivity(i);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.add_friend_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        ComponentsManager.getComponentManager().pushComponent(this);

        mAdapter = new AddFriendAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        // Shown before the first load, whose onFinished dismisses it.
        mLoadingView = PageLoadingView.showFullWithTitleBar(this);

        mAdapter.setSearchAction(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mKeyword = s.toString();
                // Whitespace-only input counts as empty. For example, "  " reloads recommendations
                // rather than searching.
                if ("".equals(mKeyword.toString().trim())) {
                    loadData(false);
                } else {
                    mShouldSearchRequestFocus = true;
                    searchUser();
                }
            }
        });

        loadData(false);
    }

    @OnClick(R.id.back)
    void onBackClick() {
        finish();
    }

    @OnTouch(R.id.recycler_view)
    boolean onRTouch() {
        // Hides only the soft keyboard. Returning false lets the RecyclerView still receive the
        // touch and scroll.
        Utils.hideSoftInput(this);
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FRIEND_REQUEST_REQUEST) {
                // Reloads whichever list is on screen, so changes made in the started activity
                // show up here.
                if ("".equals(mKeyword.trim())) {
                    loadData(false);
                } else {
                    searchUser();
                }
            }
        }
    }

    public void loadData(boolean showLoading) {
        // With false, any loading view already showing, such as the one from init, is left for
        // this load's onFinished to dismiss.
        if (showLoading)
            mLoadingView = PageLoadingView.show(this);

        // US symbols force a period as the decimal separator in every locale, and the pattern
        // keeps up to three decimals. For example, 116.40739 becomes "116.407" and 30.0 becomes
        // "30".
        DecimalFormat df = new DecimalFormat("0.###", new DecimalFormatSymbols(Locale.US));

        Location location = MyLocationManager.getInstance().getCurrentLocation();
        // Without a current fix, a blank Location is used. Its latitude and longitude are 0, so
        // "0" is sent for both.
        if(location == null) location = new Location("?");

        WebService.getInstance(this).loadRecommendFriends(AuthManager.getUid(this), df.format(location.getLongitude()), df.format(location.getLatitude()), new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {

                try {
                    // The reply is read as a JSON string with the list under
                    // conditions.resultList. Any parse error is printed and the current list
                    // stays.
                    JSONObject jsonObject = new JSONObject((String) model);
                    JSONObject conditions = jsonObject.getJSONObject("conditions");
                    JSONArray jsonArray = conditions.getJSONArray("resultList");
                    Gson gson = new GsonBuilder().create();
                    List<RecommendFriendsModel> data = gson.fromJson(jsonArray.toString(), new TypeToken<List<RecommendFriendsModel>>(){}.getType());
                    mAdapter.setData(data, false);
                    mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Dismisses the loading view once and clears it, so a later load without
                // showLoading finds nothing to dismiss.
                if (mLoadingView != null) {
                    mLoadingView.dismiss();
                    mLoadingView = null;
                }
            }
        });
    }

    public void searchUser() {
        // Captures the keyword this request is sent with. For example, typing "13" then "138"
        // fires two searches. A late reply for "13" is then ignored because mKeyword is "138".
        final String keyword = mKeyword;
        WebService.getInstance(this).queryUserByPhone(AuthManager.getUid(this), mKeyword, 5, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                if (!keyword.equals(mKeyword)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject((String) model);


                    Gson gson = new GsonBuilder().create();
                    // Search replies carry the user list under rows.
                    List<FindUserModel> data = gson.fromJson(jsonObject.getString("rows"), new TypeToken<List<FindUserModel>>(){}.getType());
                    // The focus flag is passed before the data, and true marks the data as search
                    // results.
                    mAdapter.searchRequestFocus(mShouldSearchRequestFocus);
                    mAdapter.setData(data, true);
                    mAdapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }
}
