/*
 * Shows one recorded workout on an AMap map, with its track drawn as line segments between start
 * and end markers, and text views giving date, time, distance, duration, average speed and
 * calories. showTrajectoryDetailsMap puts the record into an intent. init reads it back, parses
 * its sports_trajectory_url string as a JSON list of LatLng with Gson and fills InstantSpeeds.
 * Then initMap draws the map, and initClickListener wires up the buttons and fills in the text.
 * onResume, onPause, onSaveInstanceState and onDestroy pass each lifecycle step on to mapView.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.model.profile.EveryDaySportRecordBean;
import com.jalnomex.qtrunningbang.model.r.LatLngsBean;
import com.jalnomex.qtrunningbang.view.PageLoadingView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DailySportsTrajectoryMapActivity extends BaseActivity {

    @Bind(R.id.map_view)
    MapView mapView;
    @Bind(R.id.sports_date)
    TextView mSportsDate;
    @Bind(R.id.sports_time)
    TextView mSportsTime;
    @Bind(R.id.total_km)
    TextView mTotalKm;
    @Bind(R.id.unit_name)
    TextView mUnitName;
    @Bind(R.id.total_time)
    TextView mTotalTime;
    @Bind(R.id._speed)
    TextView mSpeed;
    @Bind(R.id._kcal)
    TextView mKcal;
    @Bind(R.id.the_slowest_speed)
    TextView mTheSlowestSpeed;
    @Bind(R.id.the_fastest_speed)
    TextView mTheFastestSpeed;
    @Bind(R.id.camera_btn)
    ImageView mCameraBtn;
    @Bind(R.id.ismap_cansee)
    ImageView mIsmapCansee;
    @Bind(R.id.to_mylocation)
    ImageView mToMylocation;
    @Bind(R.id.left_btn)
    TextView mLeftBtn;
    @Bind(R.id.right_btn)
    ImageView mRightBtn;
    /**
     * Track points in recorded order: index 0 is the start marker and the last index is the end
     * marker. It can be null, and the map code checks for that.
     */
    private List<LatLng> latLngs;
    private EveryDaySportRecordBean mSportsDataBean;
    private String sports_trajectory_url;
    private LatLngBounds bounds;
    private AMap aMap;
    private GroundOverlay groundOverlay;
    private MarkerOptions markerOptionEnd;
    private MarkerOptions markerOptionStart;
    private List<Polyline> polys;
    private PolylineOptions mPolylineOptions;
    /**
     * Both speeds stay 0 unless InstantSpeeds holds more than one entry, and setPaintColor
     * recolors nothing while maxSpeed is 0.
     */
    private float maxSpeed = 0f;
    private float minSpeed = 0f;
    /**
     * Entry k+1 sets the color of line segment k, which runs from point k to point k+1.
     */
    private List<Float> InstantSpeeds;
    /**
     * True while the opaque overlay is hidden; the toggle button flips it on each tap.
     */
    private boolean isMapCanSee = true;
    private List<LatLngsBean> LatLngsBeans;

    public static void showTrajectoryDetailsMap(Context context, EveryDaySportRecordBean sportsDataBean) {
        Intent intent = new Intent(context, DailySportsTrajectoryMapActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("sportsDataBean", sportsDataBean);
        intent.putExtras(bundle);
        // NEW_TASK lets callers start this activity from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.trajectory_details_map_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);

        mCameraBtn.setVisibility(View.GONE);
        mLeftBtn.setText("返回");
        Intent intent = getIntent();
        // The key must match the one used in showTrajectoryDetailsMap; the value is read straight
        // back as an EveryDaySportRecordBean.
        mSportsDataBean = (EveryDaySportRecordBean) intent.getSerializableExtra("sportsDataBean");
        sports_trajectory_url = mSportsDataBean.getSports_trajectory_url();
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic type List<LatLng>, so Gson builds
        // LatLng elements from JSON objects with latitude and longitude keys.
        latLngs = gson.fromJson(sports_trajectory_url, new TypeToken<List<LatLng>>() {
        }.getType());


        //设置流速
        try {
            InstantSpeeds = new ArrayList<>();
            // The loop runs size+1 times and adds the same parsed average speed each time. For
            // example, 3 points give 4 equal entries, so max equals min. A null latLngs or an
            // unparsable speed throws before anything is added, which leaves the list empty and
            // both speeds at 0.
            for (int i = 0; i <= latLngs.size(); i++) {
                InstantSpeeds.add(Float.parseFloat(mSportsDataBean.getAverage_speed()));
            }
            // With no points the loop still adds one entry, and a single entry leaves max and min
            // at 0.
            if (InstantSpeeds.size() > 1) {
                maxSpeed = Collections.max(InstantSpeeds);
                minSpeed = Collections.min(InstantSpeeds);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // initMap creates groundOverlay, which the overlay toggle handler set up next depends on.
        initMap(savedInstanceState);
        initClickListener();
    }

    private void initClickListener() {
        mLeftBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mIsmapCansee.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The opaque overlay starts hidden, so the first tap shows it and swaps the icon,
                // and the second tap hides it again.
                if (isMapCanSee) {
                    groundOverlay.setVisible(true);
                    mIsmapCansee.setImageResource(R.drawable.map_cannot_see);
                    isMapCanSee = false;
                } else {
                    groundOverlay.setVisible(false);
                    mIsmapCansee.setImageResource(R.drawable.map_can_see);
                    isMapCanSee = true;

                }

            }
        });
        mToMylocation.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Recenters on the start point at zoom 16, the same view the map opens with; it
                // does nothing when there is no track.
                if (latLngs != null && latLngs.size() > 0) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngs.get(0), 16));
                }
            }
        });

        //添加到视图
        mSportsDate.setText(mSportsDataBean.getSports_date_m_d());
        mSportsTime.setText(mSportsDataBean.getSports_date_h_m());
        // The mileage and calorie getters go through String.valueOf before display, while the hour
        // count and speed are set as they are.
        mTotalKm.setText(String.valueOf(mSportsDataBean.getMileage_count()));
        mUnitName.setText("公里");
        mTotalTime.setText(mSportsDataBean.getHour_count());
        mSpeed.setText(mSportsDataBean.getAverage_speed());
        mKcal.setText(String.valueOf(mSportsDataBean.getCalories_count()));
    }

    private void initMap(Bundle savedInstanceState) {

        // MapView needs onCreate with the saved state before getMap is used.
        mapView.onCreate(savedInstanceState);
        // 初始化地图
        if (aMap == null) {
            aMap = mapView.getMap();
            // setUpMap only posts the line drawing to the main thread, so the lines are drawn
            // after init returns, which is after addOverlayToMap has added the markers and covers.
            setUpMap();
            addOverlayToMap();
        }

    }


    private void addOverlayToMap() {
        LatLngsBeans = new ArrayList<>();
        // Each point is copied into a LatLngsBean. Then the camera moves to the start and the two
        // markers are added; all of this is skipped when there are no points.
        if (latLngs != null && latLngs.size() > 0) {
            for (LatLng aLatLngs : latLngs) {
                LatLngsBean latLngsBeans = new LatLngsBean();
                latLngsBeans.setLatitude(aLatLngs.latitude);
                latLngsBeans.setLongitude(aLatLngs.longitude);
                LatLngsBeans.add(latLngsBeans);
            }
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngs.get(0), 16));
            // 终点标记
            markerOptionEnd = new MarkerOptions();
            // With a single point, the start and end markers share one position.
            markerOptionEnd.position(latLngs.get(latLngs.size() - 1));
            markerOptionEnd.perspective(true);
            markerOptionEnd.draggable(true);
            markerOptionEnd.icon(BitmapDescriptorFactory
                    .fromResource(R.drawable.end_points));
            com.amap.api.maps.model.Marker marker = aMap.addMarker(markerOptionEnd);
            // Markers use z-index 4, the same as the lines, which puts them above both cover
            // overlays at 2 and 3.
            marker.setZIndex(4f);

            // 起点标记
            markerOptionStart = new MarkerOptions();
            markerOptionStart.position(latLngs.get(0));
            markerOptionStart.perspective(true);
            markerOptionStart.draggable(true);
            markerOptionStart.icon(BitmapDescriptorFactory
                    .fromResource(R.drawable.start_point));
            com.amap.api.maps.model.Marker marker1 = aMap.addMarker(markerOptionStart);
            marker1.setZIndex(4f);

        }


        // The builder returns the smallest box holding all four fixed points, and both cover
        // images are stretched over that box.
        bounds = new LatLngBounds.Builder().include(new LatLng(43.707594, 142.207031))
                .include(new LatLng(38.959409, 71.542969))
                .include(new LatLng(55.578345, 103.535156))
                .include(new LatLng(2.284551, 110.742188))
                .build();

        // A half-transparent cover at z-index 2 that is always shown. It is not kept in a field,
        // so the toggle never affects it.
        GroundOverlayOptions groundOverlayOptions1 = new GroundOverlayOptions()
                .anchor(0.5f, 0.5f)
                .transparency(0.5f)
                .image(BitmapDescriptorFactory.fromResource(R.drawable.map_cover))
                .positionFromBounds(bounds)
                .zIndex(2);
        aMap.addGroundOverlay(groundOverlayOptions1);
        //设置不透明图层覆盖
        GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions()
                .anchor(0.5f, 0.5f)
                .transparency(0.0f)
                .image(BitmapDescriptorFactory.fromResource(R.drawable.map_cover))
                .positionFromBounds(bounds)
                .zIndex(3);

        // An opaque copy at z-index 3 is kept in groundOverlay so that the toggle button can show
        // and hide it; it starts hidden.
        groundOverlay = aMap.addGroundOverlay(groundOverlayOptions);
        groundOverlay.setZIndex(3);
        groundOverlay.setVisible(false);
    }

    //设置AMap属性
    private void setUpMap() {
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 不显示定位按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);//不显示缩放控件
        aMap.getUiSettings().setScaleControlsEnabled(false);//不显示比例尺控件
        aMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
        aMap.setMyLocationType(1);

        //设置 Logo 位置
        aMap.getUiSettings().setLogoPosition(1);
        aMap.setMapTextZIndex(0);

        //绘制轨迹时显示加载框
        final PageLoadingView pageLoadingView = PageLoadingView.show(DailySportsTrajectoryMapActivity.this);
        pageLoadingView.setText("轨迹绘制中(●'◡'●)");

        // The worker thread only posts a Runnable to the main thread, so every AMap call below
        // runs on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        polys = new ArrayList<>();
                        if (latLngs != null) {
                            // Draws one two-point polyline per pair of neighboring points, green,
                            // 30 wide, at z-index 4; n points give n-1 segments in polys.
                            for (int i = 1; i < latLngs.size(); i++) {
                                mPolylineOptions = new PolylineOptions();
                                mPolylineOptions.color(Color.rgb(0, 255, 0));
                                mPolylineOptions.width(30f);
                                mPolylineOptions.zIndex(4);
                                mPolylineOptions.add(latLngs.get(i - 1), latLngs.get(i));
                                polys.add(aMap.addPolyline(mPolylineOptions));
                                mPolylineOptions = null;
                            }
                        }

                        for (int k = 0; k < polys.size(); k++) {
                            polys.get(k).setZIndex(4);
                            // 按速度设置线条颜色
                            if (k + 1 < InstantSpeeds.size()) {
                                setPaintColor(InstantSpeeds.get(k + 1), k);
                            }
                        }
                        pageLoadingView.dismiss();
                    }
                });
            }
        }).

                start();
    }

    //按速度设置线条颜色
    private void setPaintColor(float currentSpeed, int i) {
        // Colors from the ratio to maxSpeed. For example, with max 10 and min 4: speed 4 equals
        // the min ratio and stays green; 3 gives 0.3 and rgb(76,255,0); 7 gives 0.7 and
        // rgb(255,76,0); 10 gives red. When every speed is equal, the current ratio equals the min
        // ratio, so all segments stay green.
        if (maxSpeed != 0) {
            float section = minSpeed / maxSpeed;
            float currentSection = currentSpeed / maxSpeed;
            if (section == currentSection) {
                polys.get(i).setColor(Color.rgb(0, 255, 0));
            } else if (currentSection == 1) {
                polys.get(i).setColor(Color.rgb(255, 0, 0));
            } else if (currentSection <= 0.5) {
                polys.get(i).setColor(Color.rgb((int) (255 * currentSection), 255, 0));
            } else {
                polys.get(i).setColor(Color.rgb(255, (int) (255 * (1 - currentSection)), 0));
            }
        }
    }

    /**
     * mapView has to get each of these lifecycle calls alongside the activity's own.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
