/*
 * Runs a race screen with two AMap views. Each EventNewTrackPoint posted on EventBus is handled on
 * the main thread, and it extends the drawn track and the running distance on my map. The player
 * names and head images come from the intent extras. Each lifecycle call is passed to both
 * MapViews, except state saving, which covers only my map. The EventBus registration is made last
 * in init and removed in onDestroy, so fixes are handled only in between.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.manager.MyLocationManager;
import com.jalnomex.qtrunningbang.model.r.EventNewTrackPoint;
import com.jalnomex.qtrunningbang.model.r.competitive.CompetitiveFragmentBean;
import com.jalnomex.qtrunningbang.model.r.competitive.RandomOpponentBean;
import com.jalnomex.qtrunningbang.utils.AMapUtil;
import com.jalnomex.qtrunningbang.view.CircleImageView;

import de.greenrobot.event.EventBus;

/**
 * 双地图模式
 * The race: my map above, tracing my run and its distance, and the opponent's map below. The
 * players come as the extras "OurInfoBean" and "OtherInfoBean"; either may be missing.
 */
public class DoubleMapActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.my_map_view)
    MapView myMapView;
    @Bind(R.id.other_map_view)
    MapView otherMapView;
    @Bind(R.id.ivHead)
    CircleImageView ivHead;
    @Bind(R.id.my_name)
    TextView my_name;
    @Bind(R.id.my_km)
    TextView my_km;
    @Bind(R.id.other_ivHead)
    CircleImageView other_ivHead;
    @Bind(R.id.other_name)
    TextView other_name;

    /**
     * Taken from myMapView in init; the other map gets no handle or drawing.
     */
    private AMap myMap;
    /**
     * Collects every point of my run; each fix adds a polyline built from all points so far.
     */
    private PolylineOptions mPolylineOptions;
    /**
     * Null until the first fix arrives, so that fix adds no distance.
     */
    private LatLng mLastLatLng;
    /**
     * Metres, as returned by AMapUtils.calculateLineDistance, summed as floats.
     */
    private float totalDistance = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.double_map_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        mTvTitle.setText("双地图模式");
        mBack.setOnClickListener(this);
        // One bundle keeps one map's state, so only my map's camera is restored.
        myMapView.onCreate(savedInstanceState);
        otherMapView.onCreate(null);
        myMap = myMapView.getMap();
        mPolylineOptions = new PolylineOptions();
        mPolylineOptions.color(Color.parseColor("#4595E5"));
        mPolylineOptions.width(20);
        // Centres my map at zoom 16 on the last known location when there is one; otherwise the
        // map keeps its default camera.
        Location location = MyLocationManager.getInstance().getCurrentLocation();
        if (location != null) {
            myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16));
        }
        // Shows a zero distance until the second fix gives a first step.
        my_km.setText(AMapUtil.getFriendlyLengthWithName(0));
        initPlayers();
        // Registered last, so the handler never sees a null myMap or mPolylineOptions.
        EventBus.getDefault().register(this);
    }

    /**
     * Each field is set only when its extra is present and the value is non-empty, so the layout's
     * defaults otherwise stay.
     */
    private void initPlayers() {
        ImageLoadService imageLoadService = ImageLoadService.getInstance(this);
        CompetitiveFragmentBean our = (CompetitiveFragmentBean) getIntent().getSerializableExtra("OurInfoBean");
        RandomOpponentBean other = (RandomOpponentBean) getIntent().getSerializableExtra("OtherInfoBean");
        if (our != null) {
            if (!TextUtils.isEmpty(our.getNick_name())) {
                my_name.setText(our.getNick_name());
            }
            if (!TextUtils.isEmpty(our.getHead_url())) {
                imageLoadService.loadImage(ivHead, our.getHead_url(), 142);
            }
        }
        if (other != null) {
            if (!TextUtils.isEmpty(other.getNick_name())) {
                other_name.setText(other.getNick_name());
            }
            if (!TextUtils.isEmpty(other.getHead_url())) {
                imageLoadService.loadImage(other_ivHead, other.getHead_url(), 142);
            }
        }
    }

    /**
     * Each fix extends my track and adds the step from the previous fix to my distance.
     */
    public void onEventMainThread(EventNewTrackPoint event) {
        Location location = event.getNewLocation();
        if (location == null) {
            return;
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // For example, the first fix only sets mLastLatLng; a second fix 5.4 m away makes the
        // total 5.4, shown as 5 after the int cast.
        if (mLastLatLng != null) {
            totalDistance = totalDistance + AMapUtils.calculateLineDistance(mLastLatLng, latLng);
            my_km.setText(AMapUtil.getFriendlyLengthWithName((int) totalDistance));
        }
        mLastLatLng = latLng;
        mPolylineOptions.add(latLng);
        myMap.addPolyline(mPolylineOptions);
        // changeLatLng moves the centre but keeps the current zoom.
        myMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        myMapView.onResume();
        otherMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        myMapView.onPause();
        otherMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only my map writes into the bundle, matching the single bundle passed in init.
        myMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering before the maps are destroyed stops any later fix from drawing on a
        // destroyed map.
        EventBus.getDefault().unregister(this);
        myMapView.onDestroy();
        otherMapView.onDestroy();
    }
}
