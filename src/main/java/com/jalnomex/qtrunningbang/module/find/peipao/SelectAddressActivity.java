/*
 * Lets the user pick a place for an address: it runs AMap POI keyword searches within 1000 metres
 * of the current location, pages the results into a list, and hands either the chosen item or a
 * typed-in address back to the caller through setResult. init binds the views, reads the location,
 * wires the adapter and load-more listener, then starts a first search behind a full loading view.
 * Each text change bumps mSearchId and resets paging, so the callback can drop replies for an
 * older keyword. A null mData means the next reply replaces the list, while a non-null mData means
 * it appends a page.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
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
import com.jalnomex.qtrunningbang.module.find.athletics.adapter.SelectAddressLocationAdapter;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;

import java.util.List;

/**
 * Description: 选择位置界面
 */
public class SelectAddressActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Number of results asked for per page; a reply shorter than this turns load-more off.
     */
    private static final int PAGE_SIZE = 20;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.id_relative_shang)
    RelativeLayout id_relative_shang;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.id_select_shang)
    TextView id_select_shang;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.search)
    EditText search;
    @Bind(R.id.edit_address)
    EditText edit_address;
    @Bind(R.id.elastic_recycleview)
    ElasticRecyclerView mRecyclerView;

    private Location mLocation;
    private String mKeyword = "";
    /**
     * Page index sent with the next query: 0 for a fresh keyword, set to 1 once the first page
     * arrives, then raised by one per appended page.
     */
    private int mPageNum;
    private SelectAddressLocationAdapter mAdapter;
    /**
     * Null until the first page for the current keyword arrives; onPoiSearched tests it to choose
     * between replacing and appending.
     */
    private List<PoiItem> mData;
    private PageLoadingView mLoadingView;
    /**
     * Bumped on each keyword change so replies for an older keyword can be told apart.
     */
    private int mSearchId;

    /**
     * isVisit is the toggle state, and is_visit is its 0/1 form, which goes into both result
     * intents under "visit".
     */
    private boolean isVisit = false;
    private int is_visit = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_find_select_address;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
        // Read once here; every later search centres its bound on this location.
        mLocation = MyLocationManager.getInstance().getCurrentLocation();

        mAdapter = new SelectAddressLocationAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.setOnLoadMoreListener(new ElasticRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                searchLocations(false);
            }
        });

        // Picking a row returns the PoiItem under "data" with RESULT_OK.
        mAdapter.setOnItemClickListener(new SelectAddressLocationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PoiItem item) {
                Intent intent = new Intent();
                intent.putExtra("data", item);
                intent.putExtra("visit", is_visit);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Only this first search shows the full-screen loading view; keyword and load-more
        // searches pass false.
        searchLocations(true);
    }

    private void initViews() {
        tvRight.setText(getString(R.string.save));
        tvRight.setOnClickListener(this);
        back.setOnClickListener(this);
        tvTitle.setText(getString(R.string.setting_address));
        id_relative_shang.setOnClickListener(this);

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mKeyword = s.toString();
                // Bumping the id makes any reply still pending for the old keyword fail the check
                // in onPoiSearched, and clearing mData and mPageNum makes the next reply start a
                // new list from page 0.
                mSearchId++;
                mPageNum = 0;
                mData = null;
                searchLocations(false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.id_relative_shang:
                isVisit = !isVisit;
                if (isVisit) {
                    id_select_shang.setSelected(true);
                    is_visit = 1;
                } else {
                    id_select_shang.setSelected(false);
                    is_visit = 0;
                }
                break;

            // A typed address goes back with CUSTOM_ADDRESS_CODE instead of RESULT_OK, so the
            // caller can tell a string from a PoiItem; an empty field only shows a toast.
            case R.id.tvRight:
                if (!TextUtils.isEmpty(edit_address.getText().toString())) {
                    Intent intent = new Intent();
                    intent.putExtra("data", edit_address.getText().toString());
                    intent.putExtra("visit", is_visit);
                    setResult(SettingAddressActivity.CUSTOM_ADDRESS_CODE, intent);
                    finish();
                } else {
                    Toaster.showShort(this, getString(R.string.please_import_custom_peipao_address));
                }
                break;
        }
    }

    /**
     * Hides the soft keyboard whenever the list is touched; returning false leaves the touch for
     * the list to handle.
     */
    @OnTouch(R.id.elastic_recycleview)
    boolean onTouch() {
        Utils.hideSoftInput(this);
        return false;
    }

    private void searchLocations(boolean showLoadingView) {
        if (showLoadingView) {
            mLoadingView = PageLoadingView.showFullWithTitleBar(this);
        }
        // Both values are captured at call time: searchId lets the callback compare against the
        // current id, and loadMore tells it whether stopLoadMore must run.
        final int searchId = mSearchId;
        final boolean loadMore = mData != null;
        PoiSearch.Query query = new PoiSearch.Query(mKeyword, null);
        query.setPageNum(mPageNum);
        query.setPageSize(PAGE_SIZE);

        PoiSearch poiSearch = new PoiSearch(this, query);
        // Searches within a circle of radius 1000 metres around the current location.
        poiSearch.setBound(new PoiSearch.SearchBound(
                new LatLonPoint(mLocation.getLatitude(), mLocation.getLongitude()), 1000));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int errorCode) {

                // Replies for an older keyword and searches that brought no result are dropped.
                if (searchId != mSearchId || poiResult == null) {
                    if (mLoadingView != null) {
                        mLoadingView.dismiss();
                        mLoadingView = null;
                    }
                    if (loadMore) {
                        mRecyclerView.stopLoadMore();
                    }
                    return;
                }

                // First page for this keyword. For example, mPageNum is 1 after the first reply
                // and 3 after two appended pages.
                if (mData == null) {
                    mPageNum = 1;
                    mData = poiResult.getPois();
                    mAdapter.setData(mData);
                } else {
                    mPageNum++;
                    mData.addAll(poiResult.getPois());
                    mRecyclerView.stopLoadMore();
                }
                mRecyclerView.getAdapter().notifyDataSetChanged();

                // With PAGE_SIZE 20, a reply of 12 items turns load-more off, while a full page of
                // 20 keeps it on even if nothing more exists.
                if (poiResult.getPois().size() < PAGE_SIZE) {
                    mRecyclerView.setCanLoadMore(false);
                } else {
                    mRecyclerView.setCanLoadMore(true);
                }

                // The loading view only exists when the search was started with showLoadingView
                // true.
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
