/*
 * Runs paged POI searches around the device's current location and lists the results, taking the
 * search text from a watcher installed in the adapter. init wires the adapter, load-more and item
 * callbacks, then fires the first search with a full-screen loader. Each text change resets
 * mPageNum and mData, so the next answer replaces the list, while load-more keeps them so answers
 * append. The listener compares its captured keyword with mKeyword and drops answers to older
 * searches.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiItemDetail;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.MyLocationManager;
import com.jalnomex.qtrunningbang.module.message.adapter.GroupLocationAdapter;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a place near the current location, searched by the keyword typed into the list's search
 * row. A group form gets the PoiItem back under "data" with RESULT_OK; the club screens get it
 * posted on the default EventBus.
 */
public class GroupLocationActivity extends BaseActivity {
    /**
     * Page size sent with each query. An answer shorter than this turns load-more off.
     */
    private static final int PAGE_SIZE = 20;

    @Bind(R.id.recycler_view)
    ElasticRecyclerView mRecyclerView;

    private GroupLocationAdapter mAdapter;
    private Location mLocation;
    /**
     * Starts empty, so the first search runs with an empty keyword.
     */
    private String mKeyword = "";
    /**
     * Page of the next request; a new keyword starts again at 0.
     */
    private int mPageNum;
    /**
     * Null means the next result replaces the list instead of being appended.
     */
    private List<PoiItem> mData;
    /**
     * Set only for the first search. The first answer whose keyword matches dismisses and clears
     * it.
     */
    private PageLoadingView mLoadingView;
    /**
     * True when the screen was started by selectClubLocation, and decides between posting on
     * EventBus and setting a result.
     */
    private boolean mIsClub;

    /**
     * For callers that want the PoiItem back in onActivityResult.
     */
    public static void show(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, GroupLocationActivity.class), requestCode);
    }

    /**
     * Starts the screen without a request code, so the choice can only come back through EventBus.
     */
    public static void selectClubLocation(Context context) {
        Intent intent = new Intent(context, GroupLocationActivity.class);
        intent.putExtra("is_club", true);
        context.startActivity(intent);
    }

    @OnClick(R.id.back)
    void onBackClick() {
        finish();
    }

    @OnTouch(R.id.recycler_view)
    boolean onTouch() {
        // Hides the keyboard on any touch of the list. Returning false passes the event on, so
        // scrolling still works.
        Utils.hideSoftInput(this);
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.group_location_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        mIsClub = getIntent().getBooleanExtra("is_club", false);
        // Read once. If it is null, every search runs without a bound.
        mLocation = MyLocationManager.getInstance().getCurrentLocation();

        mAdapter = new GroupLocationAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnLoadMoreListener(new ElasticRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                searchLocations(false);
            }
        });
        mAdapter.setOnItemClickListener(new GroupLocationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PoiItem item) {
                // Both paths report the choice first and then close the screen.
                if (mIsClub) {
                    EventBus.getDefault().post(item);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("data", item);
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        });
        mAdapter.setSearchAction(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit restarts the search: page 0 with mData null means the answer becomes
                // the whole list.
                mKeyword = s.toString();
                mPageNum = 0;
                mData = null;
                mAdapter.searchRequestFocus(true);
                searchLocations(false);
            }
        });

        // Only this first search shows the loader. Text changes and load-more search without it.
        searchLocations(true);
    }

    /**
     * One POI search for mKeyword at page mPageNum within 1000 m of the current location.
     */
    private void searchLocations(boolean showLoadingView) {
        if (showLoadingView) {
            mLoadingView = PageLoadingView.showFullWithTitleBar(this);
        }
        // Captured so the listener can tell whether mKeyword changed while this request ran.
        final String keyword = mKeyword;
        PoiSearch.Query query = new PoiSearch.Query(keyword, null);
        query.setPageNum(mPageNum);
        query.setPageSize(PAGE_SIZE);

        PoiSearch poiSearch = new PoiSearch(this, query);
        // Limits results to a 1000 m radius around the location's latitude and longitude.
        if (mLocation != null) {
            poiSearch.setBound(new PoiSearch.SearchBound(
                    new LatLonPoint(mLocation.getLatitude(), mLocation.getLongitude()), 1000));
        }
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int errorCode) {
                // A stale answer is dropped. For example, if "a" then "ab" is typed quickly, the
                // answer for "a" no longer equals mKeyword and changes nothing.
                if (!keyword.equals(mKeyword)) {
                    return;
                }
                // A null result counts as an empty page, which turns load-more off. errorCode is
                // not read.
                List<PoiItem> pois = poiResult != null ? poiResult.getPois() : new ArrayList<PoiItem>();
                // First page: mPageNum becomes 1, the next page to fetch, and the list goes to the
                // adapter. For example, a keyword with 20 hits on page 0 leaves mPageNum 1, and
                // load-more then asks for page 1.
                if (mData == null) {
                    mPageNum = 1;
                    mData = pois;
                    mAdapter.setData(mData);
                } else {
                    // Later pages append to mData, and mPageNum advances only when an answer
                    // arrives.
                    mPageNum++;
                    mData.addAll(pois);
                }
                mRecyclerView.stopLoadMore();
                mRecyclerView.getAdapter().notifyDataSetChanged();
                // For example, 20 items keep load-more on, and 13 turn it off.
                mRecyclerView.setCanLoadMore(pois.size() >= PAGE_SIZE);

                if (mLoadingView != null) {
                    mLoadingView.dismiss();
                    mLoadingView = null;
                }
            }

            @Override
            public void onPoiItemDetailSearched(PoiItemDetail poiItemDetail, int errorCode) {
            }
        });
        poiSearch.searchPOIAsyn();
    }
}
