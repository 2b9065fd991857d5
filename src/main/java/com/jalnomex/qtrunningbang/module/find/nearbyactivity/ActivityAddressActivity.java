/*
 * Lists points of interest near the device's current location through the AMap POI search. The
 * search runs again each time the search row's text changes. Every search builds a new query and
 * records it as the latest. A result is shown only when it belongs to that latest query, so slow
 * answers to older keywords cannot overwrite newer ones. Tapping a row hands the place back to the
 * caller and closes the screen.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiItemDetail;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.MyLocationManager;
import com.jalnomex.qtrunningbang.module.find.nearbyactivity.adapter.ActivityAddressRecycleAdapter;

/**
 * 活动地点: places around the current location, narrowed by the search row. The picked place goes
 * back with result code 1002 and the PoiItem under "data".
 */
public class ActivityAddressActivity extends BaseActivity {

    public static final int RESULT_ADDRESS = 1002;
    /**
     * Most places asked for in one search result page.
     */
    private static final int PAGE_SIZE = 20;

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    private Location mLocation;
    private ActivityAddressRecycleAdapter mAdapter;
    /**
     * The most recent query, compared by reference in the result callback to drop answers to older
     * searches.
     */
    private PoiSearch.Query mLatestQuery;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_activity_address;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        // May be null; searchLocations then leaves out the distance bound.
        mLocation = MyLocationManager.getInstance().getCurrentLocation();
        tvRight.setVisibility(View.GONE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAdapter = new ActivityAddressRecycleAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ActivityAddressRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PoiItem poiItem) {
                Intent intent = new Intent();
                intent.putExtra("data", poiItem);
                setResult(RESULT_ADDRESS, intent);
                finish();
            }
        });
        // The search row lives in the adapter, so the watcher is handed to it; every finished edit
        // starts a new search.
        mAdapter.setSearchAction(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The list is redrawn with the results, so the search row takes the focus back.
                mAdapter.searchRequestFocus(true);
                searchLocations(s.toString());
            }
        });
        // Fills the list before the user types anything.
        searchLocations("");
    }

    /**
     * One POI search for keyword within 1000 metres of the current location; the results replace
     * the list.
     */
    private void searchLocations(String keyword) {
        // A new query object per call: the object reference, not the keyword, decides which search
        // an answer belongs to. Example: typing "公" and then "公园" starts two searches. If the
        // first answer arrives after the second search began, query != mLatestQuery and that
        // answer is dropped.
        final PoiSearch.Query query = new PoiSearch.Query(keyword, null);
        mLatestQuery = query;
        query.setPageSize(PAGE_SIZE);
        PoiSearch poiSearch = new PoiSearch(this, query);
        // Without a location the query runs without the 1000-metre circle around the user.
        if (mLocation != null) {
            poiSearch.setBound(new PoiSearch.SearchBound(
                    new LatLonPoint(mLocation.getLatitude(), mLocation.getLongitude()), 1000));
        }
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int errorCode) {
                // Only a non-null result of the latest query reaches the list; errorCode is not
                // consulted.
                if (isFinished() || poiResult == null || query != mLatestQuery) {
                    return;
                }
                // The pois of this result are handed to the adapter, then the whole list is
                // redrawn.
                mAdapter.setData(poiResult.getPois());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPoiItemDetailSearched(PoiItemDetail poiItemDetail, int errorCode) {
            }
        });
        // Returns at once; the listener above runs when the answer arrives.
        poiSearch.searchPOIAsyn();
    }
}
