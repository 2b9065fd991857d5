/*
 * Shows the user's contacts in a list with pull-to-refresh and a search box supplied by the
 * adapter. Both loadData and SearchContacts send the auth token and the current location, rounded
 * to three decimals, to the web service. They parse the "conditions.data" array into ContactModel
 * objects and hand them to the adapter. A shared, incremented mRequestId lets only the newest
 * request update the list, so a slow full load cannot overwrite a later search result, or the
 * reverse. An "add_friend" event marks the list stale, and it reloads on the next resume.
 */
package com.jalnomex.qtrunningbang.module.message.fragment;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseFragment;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.MyLocationManager;
import com.jalnomex.qtrunningbang.model.base.WebBaseModel;
import com.jalnomex.qtrunningbang.model.message.ContactModel;
import com.jalnomex.qtrunningbang.module.message.adapter.ContactFragmentAdapter;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class ContactsFragment extends BaseFragment {
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh)
    SwipeRefreshLayout mRefresh;

    private ContactFragmentAdapter mAdapter;
    private PageLoadingView mPageLoadingView;
    /**
     * True from the start of loadData until its onFinished; onSelected reads it to decide whether
     * to put the full-page overlay back.
     */
    private boolean mIsLoadingData;
    /**
     * Set by an "add_friend" event and cleared in onResume, so several events before one resume
     * still cause a single reload.
     */
    private boolean mShouldRefresh;
    private EventBus mEventBus = EventBus.getDefault();
    /**
     * Whether the current load should cover the page; only the first load in init sets it true,
     * while pull-to-refresh, resume and clearing the search set it false.
     */
    private boolean mShowLoadingView;
    private String mKeyword;
    private boolean mShouldSearchRequestFocus;
    /**
     * Incremented before every request; each callback keeps its own copy and drops its result once
     * a newer request has started.
     */
    private int mRequestId;

    @Override
    protected void init(LayoutInflater inflater, View rootView, Bundle savedInstanceState) {
        super.init(inflater, rootView, savedInstanceState);
        mAdapter = new ContactFragmentAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);

        mRefresh.setColorSchemeResources(R.color.main_color);
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh layout's spinner already shows progress, so no overlay is requested.
                mShowLoadingView = false;
                loadData();
            }
        });

        mShowLoadingView = true;
        loadData();


        mAdapter.setSearchAction(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A blank or whitespace-only keyword restores the full list instead of searching;
                // for example "  " trims to "" and calls loadData.
                mKeyword = s.toString();
                if ("".equals(mKeyword.toString().trim())) {
                    mShowLoadingView = false;
                    loadData();
                }
                else {
                    // The adapter receives this flag only when the search results arrive.
                    mShouldSearchRequestFocus = true;
                    SearchContacts();
                }
            }
        });
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.contacts_fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mEventBus.unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEventBus.register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads at most once per resume and only after an "add_friend" event; the flag is
        // cleared after the request is sent.
        if (mShouldRefresh) {
            mShowLoadingView = false;
            loadData();
            mShouldRefresh = false;
        }
    }

    /**
     * Receives every object posted to the default bus; only the string "add_friend" has an effect,
     * and the reload waits until onResume.
     */
    public void onEvent(Object object) {
        if (object != null && object.equals("add_friend")) {
            mShouldRefresh = true;
        }
    }

    @Override
    public void onSelected() {
        super.onSelected();
        // onDeselected removed the overlay; if a covering load is still running when the tab
        // returns, a new one is shown and that load's onFinished dismisses it.
        if (mIsLoadingData && mShowLoadingView) {
            mPageLoadingView = PageLoadingView.showFullWithTitleBar(getActivity());
        }
    }

    @Override
    public void onDeselected() {
        super.onDeselected();
        if (mPageLoadingView != null) {
            mPageLoadingView.dismiss();
            mPageLoadingView = null;
        }
    }

    private void loadData() {
        Context context = getContext();
        // Locale.US forces a dot as the decimal separator and "0.###" keeps at most three fraction
        // digits, so 116.40739 is sent as "116.407" and 30.5 as "30.5".
        DecimalFormat decimalFormat = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US));
        Location location = MyLocationManager.getInstance().getCurrentLocation();
        // With no known location, a fresh Location is used; its longitude and latitude are 0.0 and
        // are sent as "0".
        if (location == null) {
            location = new Location("?");
        }

        // The overlay appears only when this tab is selected and the load asked for it; otherwise
        // onSelected may show it later.
        if (isSelected() && mShowLoadingView) {
            mPageLoadingView = PageLoadingView.showFullWithTitleBar(getActivity());
        }
        mIsLoadingData = true;
        final int requestId = ++mRequestId;
        WebService.getInstance(context).loadContacts(AuthManager.getToken(context),
                decimalFormat.format(location.getLongitude()),
                decimalFormat.format(location.getLatitude()),
                new WebService.CallBack() {
                    @Override
                    public boolean isActivityFinished() {
                        return isFragmentFinished();
                    }

                    @Override
                    public void onSuccess(Object model, String msg) {
                        try {
                            GsonBuilder builder = new GsonBuilder();
                            Gson gson = builder.create();
                            // The result is read as a JSON string. A missing "conditions" or
                            // "data" key, or any parse error, ends in the catch and leaves the
                            // adapter unchanged.
                            String result = (String) model;
                            JSONObject jsonObject = new JSONObject(result);
                            result = jsonObject.getJSONObject("conditions").getJSONArray("data").toString();
                            Type type = new TypeToken<List<ContactModel>>() {}.getType();
                            List<ContactModel> list = gson.fromJson(result, type);
                            // Parsing happens first, but only the newest request may replace the
                            // adapter data.
                            if (requestId != mRequestId) {
                                return;
                            }
                            mAdapter.setData(list);
                            mAdapter.notifyDataSetChanged();
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(WebBaseModel webBaseModel) {
                        // Code 2 is ignored here; a null model or any other code goes to the
                        // default failure handling.
                        if (webBaseModel == null || webBaseModel.getCode() != 2) {
                            super.onFailed(webBaseModel);
                        }
                    }

                    @Override
                    public void onFinished() {
                        super.onFinished();
                        mIsLoadingData = false;
                        if (mPageLoadingView != null) {
                            mPageLoadingView.dismiss();
                            mPageLoadingView = null;
                        }
                        if (mRefresh.isRefreshing()) {
                            mRefresh.setRefreshing(false);
                        }
                    }
                }
        );
    }

    /**
     * Builds the same request as loadData plus mKeyword, but shows no overlay and leaves
     * mIsLoadingData and the refresh spinner untouched.
     */
    private void SearchContacts() {
        Context context = getContext();
        DecimalFormat decimalFormat = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US));
        Location location = MyLocationManager.getInstance().getCurrentLocation();
        if (location == null) {
            location = new Location("?");
        }

        final int requestId = ++mRequestId;
        WebService.getInstance(context).SearchContacts(AuthManager.getToken(context),
                mKeyword,
                decimalFormat.format(location.getLongitude()),
                decimalFormat.format(location.getLatitude()),
                new WebService.CallBack() {
                    @Override
                    public boolean isActivityFinished() {
                        return isFragmentFinished();
                    }

                    @Override
                    public void onSuccess(Object model, String msg) {
                        try {
                            GsonBuilder builder = new GsonBuilder();
                            Gson gson = builder.create();
                            String result = (String) model;
                            JSONObject jsonObject = new JSONObject(result);
                            result = jsonObject.getJSONObject("conditions").getJSONArray("data").toString();
                            Type type = new TypeToken<List<ContactModel>>() {}.getType();
                            List<ContactModel> list = gson.fromJson(result, type);
                            if (requestId != mRequestId) {
                                return;
                            }
                            // Passes the focus flag set when the keyword was typed, before the new
                            // data is swapped in.
                            mAdapter.searchRequestFocus(mShouldSearchRequestFocus);
                            mAdapter.setData(list);
                            mAdapter.notifyDataSetChanged();
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(WebBaseModel webBaseModel) {
                        if (webBaseModel == null || webBaseModel.getCode() != 2) {
                            super.onFailed(webBaseModel);
                        }
                    }

                    @Override
                    public void onFinished() {
                        super.onFinished();
                        // Dismisses an overlay left by a full load that is still showing, if there
                        // is one.
                        if (mPageLoadingView != null) {
                            mPageLoadingView.dismiss();
                            mPageLoadingView = null;
                        }
                    }
                }
        );
    }
}
