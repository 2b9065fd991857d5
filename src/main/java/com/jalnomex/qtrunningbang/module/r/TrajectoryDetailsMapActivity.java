/*
 * Shows a finished workout on a map and sends its summary to the server. init reads the workout
 * from the launching intent and parses its JSON point and speed lists. It then sets up the map
 * through initMap, fills the summary texts and starts the upload; initMap must come first because
 * it builds the point list that the upload serializes. The route is drawn as one polyline per pair
 * of consecutive points, each coloured by the speed at its end point relative to the highest
 * recorded speed. Three flags, isUploadFinshed, isUpload and isBack, decide whether the back key
 * and left button wait, retry the upload or close the screen.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.amap.api.location.AMapLocation;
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
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.MyLocationManager;
import com.jalnomex.qtrunningbang.model.base.WebBaseModel;
import com.jalnomex.qtrunningbang.model.r.LatLngsBean;
import com.jalnomex.qtrunningbang.model.r.SportsDataBean;
import com.jalnomex.qtrunningbang.module.r.camera.WaterCameraActivity;
import com.jalnomex.qtrunningbang.utils.AMapUtil;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class TrajectoryDetailsMapActivity extends BaseActivity {

    /**
     * The ViewBinder in this package assigns these fields by id when the layout is bound, and its
     * unbind sets them back to null.
     */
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
     * The opaque cover overlay that the map-visibility button toggles; it starts hidden.
     */
    private GroundOverlay groundOverlay;
    private LatLngBounds bounds; //地图界面覆盖的范围

    private MarkerOptions markerOptionStart, markerOptionEnd;
    private List<LatLng> latLngs;
    /**
     * Speed per recorded point, parsed from JSON in init. setUpMap reads entry i+1 for segment i,
     * so when two or more points exist it needs at least as many entries as latLngs.
     */
    private List<Float> InstantSpeeds;
    private SportsDataBean mSportsDataBean;
    private List<Polyline> polys;
    private float currentSpeed;
    private Polyline poly;
    private AMap aMap;
    /**
     * Both stay 0 unless at least two speeds were parsed; a maxSpeed of 0 makes setPaintColor
     * leave every segment its default green.
     */
    private float maxSpeed = 0;
    private float minSpeed = 0;
    private PolylineOptions mPolylineOptions;
    private String sportsType;
    /**
     * Distance text used both for the 100 cutoff in the upload methods and as the uploaded
     * mileage; the "0" default means that when no distance was given, no upload is attempted.
     */
    private String mileageCount = "0";
    private String caloriesCount;
    private String hourCount;
    private String averageSpeed;
    private String sportsDateMD, sportsDateHM;
    private String tempoRunPace;
    private String sportsTrajectoryUrl;
    /**
     * Plain latitude/longitude copies of latLngs built by addOverlayToMap, serialized to JSON and
     * URL-encoded as the uploaded trajectory.
     */
    private List<LatLngsBean> LatLngsBeans;
    private boolean isMapCanSee = true;
    private AMapLocation CurrentLocation;
    /**
     * isUploadFinshed is set once the first request has ended or was skipped, isUpload only after
     * a successful upload, and isBack when a retry was started from the back key, which makes a
     * failed retry close the screen.
     */
    private boolean isUpload = false;
    private boolean isBack = false;
    private boolean isUploadFinshed = false;

    /**
     * Packs the workout into the extras under the key that init reads back; FLAG_ACTIVITY_NEW_TASK
     * lets a caller that is not an Activity start the screen.
     */
    public static void showTrajectoryDetailsMap(Context context, SportsDataBean sportsDataBean) {
        Intent intent = new Intent(context, TrajectoryDetailsMapActivity.class);
        Bundle data = new Bundle();
        data.putSerializable("sportsDataBean", sportsDataBean);
        intent.putExtras(data);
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
        // initClickListener reads mSportsDataBean without a null check, so this extra is required
        // even though the parsing below tolerates its absence.
        mSportsDataBean = (SportsDataBean) getIntent().getSerializableExtra("sportsDataBean");
        if (mSportsDataBean != null && mSportsDataBean.getLatLngs() != null) {
            Type latListType = new TypeToken<ArrayList<LatLng>>() {
            }.getType();
            latLngs = new Gson().fromJson(mSportsDataBean.getLatLngs(), latListType);
        }

        if (mSportsDataBean != null && mSportsDataBean.getInstantSpeeds() != null) {
            Type FloatType = new TypeToken<ArrayList<Float>>() {
            }.getType();
            InstantSpeeds = new Gson().fromJson(mSportsDataBean.getInstantSpeeds(), FloatType);
            // With a single speed, min and max stay 0, which turns off speed colouring.
            if (InstantSpeeds.size() > 1) {
                maxSpeed = Collections.max(InstantSpeeds);
                minSpeed = Collections.min(InstantSpeeds);
            }
        }

        // Order matters: initMap fills LatLngsBeans, which uploadDatas, called at the end of
        // initClickListener, serializes.
        initMap(savedInstanceState);
        initClickListener();
    }

    private void initClickListener() {
        mCameraBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the raw total distance string to the camera screen.
                WaterCameraActivity.takePicActivity(TrajectoryDetailsMapActivity.this, mSportsDataBean.getTotalDistance());
            }
        });
        mLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the first request is still running the button only shows a hint.
                // Afterwards it retries an upload that did not succeed, or closes the screen if
                // the upload did succeed.
                if (isUploadFinshed) {
                    if (!isUpload) {
                        uploadDatasAgain();
                    } else {
                        finish();
                    }
                } else {
                    Utils.showHintDialog(TrajectoryDetailsMapActivity.this, "数据上传中");
                }
            }
        });

        mIsmapCansee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isMapCanSee is true a click shows the opaque cover over the map. The next
                // click hides it again, leaving only the half-transparent cover added in
                // addOverlayToMap.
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
                // Centres on the route's first point at zoom 16 when a route exists, otherwise on
                // the location cached in initMap; with neither, the click does nothing.
                if (latLngs != null && latLngs.size() > 0) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngs.get(0), 16));
                } else if (CurrentLocation != null) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
                            CurrentLocation.getLatitude(), CurrentLocation.getLongitude()), 16));
                }
            }
        });

        // The date and time sent with the upload come from the clock at the moment the screen
        // opens, not from the workout data.
        Calendar c = Calendar.getInstance();
        String minute = "";
        // Pads minutes to two digits so that 9:05 is not shown as 9:5; the hour is left unpadded.
        if (c.get(Calendar.MINUTE) < 10) {
            minute = "0" + c.get(Calendar.MINUTE);
        } else {
            minute = "" + c.get(Calendar.MINUTE);
        }
        // Calendar.MONTH counts from 0, so 1 is added: March 7 gives 3月7日.
        sportsDateMD = c.get(Calendar.MONTH) + 1 + "月" + c.get(Calendar.DAY_OF_MONTH) + "日";
        sportsDateHM = c.get(Calendar.HOUR_OF_DAY) + ":" + minute;
        mSportsDate.setText(sportsDateMD);
        mSportsTime.setText(sportsDateHM);
        if (mSportsDataBean.getTotlKm() != null) {
            mTotalKm.setText(mSportsDataBean.getTotlKm());
            // The distance string is parsed as a float and truncated to int for the unit label, so
            // it must be numeric whenever the km text is present.
            mUnitName.setText(AMapUtil.getFriendlyLenthName((int) Float.parseFloat(mSportsDataBean.getTotalDistance())));
            mileageCount = mSportsDataBean.getTotalDistance();
        }
        if (mSportsDataBean.getTotalTime() != null) {
            mTotalTime.setText(mSportsDataBean.getTotalTime());
            hourCount = mSportsDataBean.getTotalTime();
        }
        if (mSportsDataBean.getTotalDistance() != null && mSportsDataBean.getTotalTime() != null) {
            // Distance times 3600 over the duration in milliseconds, rounded to two decimals. For
            // example, 5000 over "00:30:00" (1,800,000 ms) gives 5000*3600/1800000 = 10.0. The
            // upload methods compare this value with 13.
            averageSpeed = String.valueOf(Math.round((Float.parseFloat(mSportsDataBean.getTotalDistance()) * 60 * 60 / timeToMillis(mSportsDataBean.getTotalTime())) * 100) / 100f);
            mSpeed.setText(averageSpeed);
        }
        if (mSportsDataBean.getTotalKcal() != null) {
            caloriesCount = mSportsDataBean.getTotalKcal();
            mKcal.setText(caloriesCount);
        }
        uploadDatas();
    }

    /**
     * Uploads the workout once, from init. Trips of 100 or less in mileageCount are skipped:
     * isUploadFinshed is set at once and isUpload stays false, so a later back press reaches
     * uploadDatasAgain, which then just closes the screen.
     */
    private void uploadDatas() {
        //上传数据
        if (Float.parseFloat(mileageCount) <= 100) {
            isUploadFinshed = true;
            Toaster.showLong(TrajectoryDetailsMapActivity.this, "路程过于短，将不会被记录");

        } else {
            // Above 13 a warning dialog is shown, but the upload still goes ahead.
            if (Double.parseDouble(averageSpeed) > 13) {
                ShowDialog();
            }
            Type latLngsBeanType = new TypeToken<ArrayList<LatLngsBean>>() {
            }.getType();
            try {
                // On an encoding failure sportsTrajectoryUrl keeps its previous value, which is
                // null on the first upload.
                sportsTrajectoryUrl = URLEncoder.encode(new Gson().toJson(LatLngsBeans, latLngsBeanType), "UTF-8");
            } catch (Exception e) {
            }
            // This callback only records results: onFinished marks the request as done and
            // onSuccess marks the data as uploaded. Nothing here closes the screen.
            WebService.getInstance(this).setSportsDetailsData(
                    AuthManager.getToken(this),
                    mSportsDataBean.getSportsType(),
                    mileageCount,
                    caloriesCount,
                    hourCount,
                    averageSpeed,
                    mSportsDataBean.getTempoRunPace(),
                    sportsTrajectoryUrl,
                    sportsDateMD,
                    sportsDateHM,
                    mSportsDataBean.getRunStepCount(),
                    new WebService.CallBack() {
                        @Override
                        public boolean isActivityFinished() {
                            return false;
                        }

                        @Override
                        public void onFinished() {
                            super.onFinished();
                            isUploadFinshed = true;
                        }

                        @Override
                        public void onSuccess(Object model, String msg) {
                            isUpload = true;

                        }
                    }
            );
        }
    }

    /**
     * Retry path used by the back key and the left button after the first request ended without
     * success. It clears isUploadFinshed so that repeated presses only show a hint while this
     * request runs. Success closes the screen; failure closes it only when the retry came from the
     * back key, and otherwise asks the user to try again.
     */
    private void uploadDatasAgain() {

        // Short trips were never uploaded, so there is nothing to retry and the screen just
        // closes.
        if (Float.parseFloat(mileageCount) <= 100) {
            finish();
        } else {
            isUploadFinshed = false;
            if (Double.parseDouble(averageSpeed) > 13) {
                ShowDialog();
            }
            Type latLngsBeanType = new TypeToken<ArrayList<LatLngsBean>>() {
            }.getType();
            try {
                sportsTrajectoryUrl = URLEncoder.encode(new Gson().toJson(LatLngsBeans, latLngsBeanType), "UTF-8");
            } catch (Exception e) {
            }
            WebService.getInstance(this).setSportsDetailsData(
                    AuthManager.getToken(this),
                    mSportsDataBean.getSportsType(),
                    mileageCount,
                    caloriesCount,
                    hourCount,
                    averageSpeed,
                    mSportsDataBean.getTempoRunPace(),
                    sportsTrajectoryUrl,
                    sportsDateMD,
                    sportsDateHM,
                    mSportsDataBean.getRunStepCount(),
                    new WebService.CallBack() {
                        @Override
                        public boolean isActivityFinished() {
                            return false;
                        }

                        @Override
                        public void onSuccess(Object model, String msg) {
                            finish();
                        }

                        @Override
                        public void onFinished() {
                            super.onFinished();
                            isUploadFinshed = true;
                        }

                        @Override
                        public void onFailed(WebBaseModel model) {
                            super.onFailed(model);
                            if (isBack) {
                                Toaster.showLong(TrajectoryDetailsMapActivity.this, "数据上传失败");
                                finish();
                            } else {
                                Toaster.showLong(TrajectoryDetailsMapActivity.this, "数据上传失败，请重试");
                            }
                        }
                    }
            );
        }
    }

    /**
     * mapView.onCreate must receive the saved state before getMap is used, and the aMap check
     * makes map setup and overlays run only once.
     */
    private void initMap(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
        // Caches the last known location as the fallback centre when the workout has no points.
        if (MyLocationManager.getInstance().getCurrentLocation() != null) {
            CurrentLocation = MyLocationManager.getInstance().getCurrentLocation();
        }

        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
            addOverlayToMap();
        }
    }

    //添加导线和覆盖物
    private void addOverlayToMap() {
        // Always a fresh list, so with no points the upload sends an empty JSON array.
        LatLngsBeans = new ArrayList<>();
        if (latLngs != null && latLngs.size() > 0) {
            for (LatLng latLng : latLngs) {
                LatLngsBean latLngsBeans = new LatLngsBean();
                latLngsBeans.setLatitude(latLng.latitude);
                latLngsBeans.setLongitude(latLng.longitude);
                LatLngsBeans.add(latLngsBeans);
            }

            // Both markers use z-index 4, above the two cover overlays at 2 and 3.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngs.get(0), 16));
            markerOptionEnd = new MarkerOptions();
            markerOptionEnd.position(latLngs.get(latLngs.size() - 1));
            markerOptionEnd.perspective(true);
            markerOptionEnd.draggable(true);
            markerOptionEnd.icon(BitmapDescriptorFactory
                    .fromResource(R.drawable.end_points));
            aMap.addMarker(markerOptionEnd).setZIndex(4);

            markerOptionStart = new MarkerOptions();
            markerOptionStart.position(latLngs.get(0));
            markerOptionStart.perspective(true);
            markerOptionStart.draggable(true);
            markerOptionStart.icon(BitmapDescriptorFactory
                    .fromResource(R.drawable.start_point));
            aMap.addMarker(markerOptionStart).setZIndex(4);
        } else if (CurrentLocation != null) {
            // Skips fixes whose latitude or longitude is at or below 0.01, which also rules out a
            // 0,0 reading.
            if (CurrentLocation.getLatitude() > 0.01 && CurrentLocation.getLongitude() > 0.01) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
                        CurrentLocation.getLatitude(), CurrentLocation.getLongitude()), 16));
            }
        }

        // 添加地图覆盖物
        bounds = new LatLngBounds.Builder()
                .include(new LatLng(43.707594, 142.207031))
                .include(new LatLng(38.959409, 71.542969))
                .include(new LatLng(55.578345, 103.535156))
                .include(new LatLng(2.284551, 110.742188)).build();

        // Two overlays of the same image cover the same box, the smallest one containing the four
        // fixed points above. This one is half transparent and stays visible; the next is opaque
        // and stays hidden until the map button shows it.
        aMap.addGroundOverlay(new GroundOverlayOptions()
                .anchor(0.5f, 0.5f)
                .transparency((float) 0.5)
                .image(BitmapDescriptorFactory
                        .fromResource(R.drawable.map_cover)).positionFromBounds(
                        bounds).zIndex(2));
        // Keeps the returned handle so the map button can toggle this overlay.
        groundOverlay = aMap.addGroundOverlay(new GroundOverlayOptions()
                .anchor(0.5f, 0.5f)
                .transparency(0)
                .image(BitmapDescriptorFactory
                        .fromResource(R.drawable.map_cover)).positionFromBounds(
                        bounds).zIndex(3));
        groundOverlay.setZIndex(3);
        groundOverlay.setVisible(false);
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setScaleControlsEnabled(false);
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);// 设置定位的类型为定位模式 ，可以由定位、跟随或地图根据面向方向旋转几种
        aMap.getUiSettings().setLogoPosition(1);// 地图logo的位置
        aMap.setMapTextZIndex(0);

        final PageLoadingView pageLoadingView = PageLoadingView.show(this);
        pageLoadingView.setText("轨迹绘制中(●'◡'●)");

        // The worker thread only posts back to the UI thread, so every polyline is created there.
        // The loading view stays up until drawing ends.
        new Thread(new Runnable() {
            @Override
            public void run() {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        polys = new ArrayList<Polyline>();
                        // n points give n−1 two-point segments, segment i joining points i and
                        // i+1; fewer than two points draws nothing.
                        for (int i = 1; latLngs != null && i < latLngs.size(); i++) {
                            mPolylineOptions = new PolylineOptions();
                            mPolylineOptions.color(Color.rgb(0, 255, 0));
                            mPolylineOptions.width(30);
                            mPolylineOptions.zIndex(4);
                            mPolylineOptions.add(latLngs.get(i - 1), latLngs.get(i));
                            polys.add(aMap.addPolyline(mPolylineOptions));
                            mPolylineOptions = null;
                        }
                        for (int i = 0; i < polys.size(); i++) {
                            polys.get(i).setZIndex(4);
                            // Colours segment i from the speed at its end point, index i+1.
                            setPaintColor(InstantSpeeds.get(i + 1), i);
                        }
                        pageLoadingView.dismiss();
                    }
                });

            }
        }).start();

    }

    /**
     * Colours one segment by its speed's share of maxSpeed; with maxSpeed 0 the segment keeps its
     * green. A share equal to minSpeed's share stays green, exactly 1 is red, up to 0.5 fades from
     * green to yellow, and above that fades from yellow to red. For example, with maxSpeed 10 and
     * a lower minSpeed, speed 2.5 gives rgb(63,255,0) and 7.5 gives rgb(255,63,0).
     */
    private void setPaintColor(float currentSpeed, int i) {
        if (maxSpeed != 0) {
            float speedSection = (float) minSpeed / maxSpeed;
            float currentSpeedSection = (float) currentSpeed / maxSpeed;

            if (speedSection == currentSpeedSection) {
                polys.get(i).setColor(Color.rgb(0, 255, 0));
            } else if (currentSpeedSection == 1.0f) {
                polys.get(i).setColor(Color.rgb(255, 0, 0));
            } else if (currentSpeedSection <= 0.5f) {
                polys.get(i).setColor(Color.rgb((int) (255 * currentSpeedSection), 255, 0));
            } else {
                polys.get(i).setColor(Color.rgb(255, (int) (255 * (1 - currentSpeedSection)), 0));
            }
        }
    }

    /**
     * Parses "H:M:S" into milliseconds, so "01:02:03" gives 3,723,000. Fewer than three parts or
     * non-numeric parts throw.
     */
    private long timeToMillis(String tempoTime) {
        String[] sourceStrArray = tempoTime.split(":");
        return Integer.parseInt(sourceStrArray[0]) * 60 * 60 * 1000 + Integer.parseInt(sourceStrArray[1]) * 60 * 1000 + Integer.parseInt(sourceStrArray[2]) * 1000;
    }

    /**
     * Shows the high-speed warning: the custom layout is set on the window after show(), and its
     * i_known button only dismisses the dialog.
     */
    private void ShowDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        RelativeLayout mRelativeLayout = (RelativeLayout) inflater.inflate(R.layout.warring_dialog_layout, null);
        final Dialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.getWindow().setContentView(mRelativeLayout);
        mRelativeLayout.findViewById(R.id.i_known).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * MapView needs each of these lifecycle calls forwarded to it to keep its rendering and state
     * in step with the screen.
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

    /**
     * Back follows the left-button rules but sets isBack first, so a failed retry closes the
     * screen. After a successful upload it returns false without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (isUploadFinshed) {
                    if (!isUpload) {
                        isBack = true;
                        uploadDatasAgain();
                    } else {
                        return false;
                    }
                } else {
                    Utils.showHintDialog(TrajectoryDetailsMapActivity.this, "数据上传中");
                }
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
