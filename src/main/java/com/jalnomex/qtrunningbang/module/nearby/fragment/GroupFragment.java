/*
 * Shows groups near the user's location and lets the user filter them by keyword. init sets up the
 * adapter, attaches a TextWatcher through the adapter's setSearchAction, and starts findLocation.
 * findLocation polls every second until a location exists, stores coordinates with at most three
 * decimals, and runs the first search with a full-screen loading view. Each text change stores the
 * keyword and searches again without a loading view. searchGroup parses the "rows" array of the
 * reply into GroupModel objects for the adapter.
 */
package com.jalnomex.qtrunningbang.module.nearby.fragment;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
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
import com.jalnomex.qtrunningbang.manager.MyLocationManager;
import com.jalnomex.qtrunningbang.model.message.GroupModel;
import com.jalnomex.qtrunningbang.module.message.adapter.SearchGroupAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class GroupFragment extends BaseFragment {

    @Bind(R.id.recycler_view)
    ElasticRecyclerView mRecyclerView;
    private SearchGroupAdapter mAdapter;

    private Context mContext;
    private String mKeyword;
    private String mLatitude;
    private String mLongitude;
    /**
     * Passed to the adapter before each result is shown: false for the first search from
     * findLocation, true once the user has typed.
     */
    private boolean mShouldSearchRequestFocus;
    private PageLoadingView mLoadingView;

    private Handler mHandler = new Handler();

    @Override
    protected void init(LayoutInflater inflater, View rootView, Bundle savedInstanceState) {
        super.init(inflater, rootView, savedInstanceState);
        mAdapter = new SearchGroupAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);

        mContext = getContext();
        mAdapter.setSearchAction(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sends a request at once, with the whole current text as the keyword.
                mKeyword = s.toString();
                mShouldSearchRequestFocus = true;
                searchGroup(false);
            }
        });
        findLocation();
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.group_fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending findLocation retry so it cannot run after the view is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void searchGroup(final boolean showLoadingView) {
        if (showLoadingView) {
            mLoadingView = PageLoadingView.showFullWithTitleBar(getActivity());
        }

        WebService.getInstance(mContext).searchGroup(mLongitude, mLatitude, mKeyword, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return isFragmentFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                try {
                    // The model is a JSON string. Only its "rows" field is used, and Gson
                    // deserializes it through a TypeToken for List<GroupModel>.
                    JSONObject object = new JSONObject((String) model);
                    String rows = object.getString("rows");

                    Gson gson = new GsonBuilder().create();
                    List<GroupModel> data = gson.fromJson(rows, new TypeToken<List<GroupModel>>() {
                    }.getType());

                    mAdapter.searchRequestFocus(mShouldSearchRequestFocus);
                    mAdapter.setData(data);
                    mRecyclerView.getAdapter().notifyDataSetChanged();
                } catch (Exception e) {
                    // A parse failure, including a missing "rows" field, is only printed, and the
                    // adapter keeps its previous data.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Clearing the field means a later search started by typing, which shows no
                // loading view, does not dismiss this one again.
                if (mLoadingView != null) {
                    mLoadingView.dismiss();
                    mLoadingView = null;
                }
            }
        });
    }

    private void findLocation() {
        Location location = MyLocationManager.getInstance().getCurrentLocation();
        if (location == null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    findLocation();
                }
            }, 1000);
        } else {
            // At most three decimals, with a point as separator on any device locale; for example,
            // 116.40739 becomes "116.407".
            DecimalFormat decimalFormat = new DecimalFormat("0.###", new DecimalFormatSymbols(Locale.US));
            mLongitude = decimalFormat.format(location.getLongitude());
            mLatitude = decimalFormat.format(location.getLatitude());

            // The first search does not ask the adapter for focus, and it shows the loading view.
            mShouldSearchRequestFocus = false;
            searchGroup(true);
        }
    }
}
