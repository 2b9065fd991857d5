/*
 * Runs one outdoor activity session on a map. The user picks an activity, then location events
 * build a track, distance, current speed, calories and average pace while a one-second ticker
 * counts elapsed time. Session state lives in the static flags isStopSports and isSuspend, and a
 * fix is recorded only when both are false. Swiping a two-page ViewPager to page 0 pauses and
 * exposes the continue and stop buttons. Stop packs points, speeds, time and steps into a
 * SportsDataBean for TrajectoryDetailsMapActivity and finishes the activity. Alongside this, a
 * background thread fetches weather that a Handler colours by pollution level, and a GNSS callback
 * labels GPS strength.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.App;
import com.jalnomex.qtrunningbang.app.BaseFragment;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.MyLocationManager;
import com.jalnomex.qtrunningbang.model.r.EventNewTrackPoint;
import com.jalnomex.qtrunningbang.model.r.SportsDataBean;
import com.jalnomex.qtrunningbang.model.r.WeatherBean;
import com.jalnomex.qtrunningbang.module.profile.stepcounter.StepDetector;
import com.jalnomex.qtrunningbang.module.r.adapter.RunningControlAdapter;
import com.jalnomex.qtrunningbang.module.r.camera.WaterCameraActivity;
import com.jalnomex.qtrunningbang.module.r.event.KmEvent;
import com.jalnomex.qtrunningbang.module.r.event.RunningEvent;
import com.jalnomex.qtrunningbang.module.r.event.RunningMapTypeEvent;
import com.jalnomex.qtrunningbang.utils.AMapUtil;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.IsCanScollerViewPager;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements LocationSource so AMap calls activate and deactivate with the listener used to move
 * the location dot. Implements OnClickListener for the arrows, camera, weather and the continue
 * and stop buttons on the pager page.
 */
public class RunningFragment extends BaseFragment implements LocationSource, View.OnClickListener {


    /**
     * These values are stored as view tags on the activity buttons and read back by MyListener and
     * setTextContent to choose the activity. They must stay distinct, since ChangeTag swaps them
     * between buttons.
     */
    private final static int WALK = 1001;//步行
    private final static int SKI = 1002;//滑雪
    private final static int RIDE = 1003;//骑行
    private final static int SKATING = 1004;//滑冰
    private final static int CLIMB = 1005;//登山
    private final static int TREAD = 1006;//健身
    private final static int RUN = 1007;//跑步

    @Bind(R.id.start_btn_layout)
    View mStartBtnLayout;

    @Bind(R.id.button_layout1)
    View mButtonLayout1;

    @Bind(R.id.walk)
    TextView mButton1;

    @Bind(R.id.ride)
    TextView mButton3;

    @Bind(R.id.skating)
    TextView mButton4;

    @Bind(R.id.start_btn)
    ImageView mButton7;

    @Bind(R.id.wave1)
    ImageView wave1;
    @Bind(R.id.wave2)
    ImageView wave2;
    @Bind(R.id.wave3)
    ImageView wave3;

    @Bind(R.id.map_view)
    MapView mapView;

    @Bind(R.id.GPS)
    TextView mGPS;

    @Bind(R.id.weather)
    TextView mWeather;
    @Bind(R.id.weather_layout)
    View mWeatherLayout;

    /**
     * Three identical wave sets from getNewAnimationSet. Each wave view needs its own instance
     * because the three start at different times.
     */
    private AnimationSet aniSet;
    private AnimationSet aniSet2;
    private AnimationSet aniSet3;

    /**
     * Gap between wave starts: wave1 at 0 ms, wave2 at 350 ms, wave3 at 700 ms. The same value is
     * the delay before ButtonLyoutAnimationCancle hides the picker.
     */
    private static final int ANIMATIONEACHOFFSET = 350;//波纹动画的间隔
    @Bind(R.id.view_pager)
    IsCanScollerViewPager mViewPager;

    /**
     * Speed in m/s of every recorded fix, kept in the same order as latLngs. Both lists are
     * recreated in ChangeTag and written out as JSON on stop, so they are null until a session
     * starts.
     */
    private List<Float> instantSpeeds;
    private List<LatLng> latLngs;

    private AMapUtils aMapUtils;
    /**
     * Previous recorded fix, the start of the next distance segment. Pause and stop set it to
     * null, so the first fix afterwards only becomes the new anchor and adds no distance.
     */
    private AMapLocation aDistanceLocation;

    private AMap aMap;
    private AMapLocation CurrentLocation;//定位信息
    private OnLocationChangedListener mListener;
    private LocationManager mAMapLocationManager;
    private LatLng mLatLng = null;
    private boolean isGPSStrong = false;//GPS信号是否强
    /**
     * Summed segment by segment in onEventMainThread and reset to 0 on stop. Integer division by
     * 1000 gives the completed kilometres used for the spoken prompt.
     */
    private float totalDistance = 0;//总距离（米）
    /**
     * Points for drawLines, which passes the whole list to AMapUtil.addPath on every call.
     */
    List<LatLng> points = new ArrayList<>();
    private DecimalFormat df;//用来格式化两位小数
    private long mStartTime = 0;
    private PolylineOptions mPolylineOptions;
    //定位状态
    private boolean isLocated = true;
    /**
     * Elapsed session time as HH:MM:SS, rewritten on every tick. Pace is computed from it,
     * continue restarts the timer from it, and stop stores it before resetting it.
     */
    private String mSuspendTime = "00:00:00";

    /**
     * Static, so it is shared by every instance and readable by other classes. Both flags are true
     * when no session runs, only isSuspend is true while paused, and both are false while
     * recording.
     */
    public static boolean isStopSports = true;
    public static boolean isSuspend = true;
    //地图样式
    private String MAPE_STYLE = "";

    @Bind(R.id.weather_index)
    TextView weather_index;
    @Bind(R.id.weather_contamina)
    TextView weather_contamina;
    @Bind(R.id.temperature_index)
    TextView temperature_index;
    @Bind(R.id.sports_index)
    TextView sports_index;

    //第一次显示运动时弹出波纹动画
    private String mIsfirstRun = "";

    //滑竿布局
    @Bind(R.id.short_details_layout)
    View mShortDetailsLayout;

    //局部滑竿布局
    @Bind(R.id.short_show_gps_layout)
    View mShortShowGPSLayout;

    //回到我的位置
    @Bind(R.id.to_mylocation)
    ImageView mTomylocation;

    //照相布局
    @Bind(R.id.camera_btn_layout)
    View mCameraBtnLayout;

    //局部下方箭头布局
    @Bind(R.id.short_running_arrow_down)
    View mShortArrowDown;

    @Bind(R.id.km_long)
    TextView mKmLong;

    @Bind(R.id.time_long)
    TextView mTimeLong;

    @Bind(R.id.short_show_gps)
    TextView mShortShowGPS;

    @Bind(R.id.short_gps_des)
    TextView mShortGpsDes;

    //适当显示距离相关文字
    @Bind(R.id.km_long_title)
    TextView mKmLongTitle;

    //GPS信号提示布局
    @Bind(R.id.show_gps_layout)
    View mShowGPSLayout;

    //弹出大的GPS状态提示
    @Bind(R.id.show_gps)
    TextView mShowGps;

    //弹出大的GPS说明
    @Bind(R.id.show_gps_des)
    TextView mShowGpsDes;

    //往上的箭头
    @Bind(R.id.running_arrow_up)
    View mArrowUp;
    //总热量
    @Bind(R.id.total_kcal)
    TextView mTotalKcal;
    //总时间
    @Bind(R.id.total_time)
    TextView mTotalTime;
    //当前速度
    @Bind(R.id.current_speed)
    TextView mCurrentSpeed;
    //平均速度
    @Bind(R.id.average_speed)
    TextView mAverageSpeed;

    //总公里
    @Bind(R.id.total_km)
    TextView mTotalKm;

    //滑竿运动详情布局
    @Bind(R.id.running_details_data_layout)
    View mRunningDetailsDataLayout;

    //公里数的单位
    @Bind(R.id.unit_name)
    TextView mUnitName;

    /**
     * Replaced by a new Handler on every startTimer call. Pause and stop remove mTicker from
     * whichever Handler is current.
     */
    private Handler stepTimeHandler;

    /**
     * Self-rescheduling tick that redraws the elapsed time and updates mSuspendTime.
     */
    private Runnable mTicker;

    /**
     * Created afresh by MyListener on each activity choice and filled in as fixes arrive. It stays
     * null until the first choice, and the camera paths read its distance.
     */
    private SportsDataBean sportsDataBean;

    /**
     * Recreated on every onResume; all spoken prompts go through the current instance.
     */
    private TextToSpeech mTextToSpeech;

    //顶部天气的对象
    private WeatherBean weatherBean;

    private String mTotalKcals = "";


    private String tempoRunPace = "";

    /**
     * Holds one tag while ChangeTag swaps tags between two buttons.
     */
    private Object TEMP = 0;
    private boolean isScreenBright = false;
    /**
     * Format template with %1$d for the kilometre count. MyListener chooses it per activity, and
     * onEventMainThread fills it in when a whole kilometre is passed.
     */
    private String mSpeechText = "";
    /**
     * The day's step count when the session started, so the session's own steps can be uploaded.
     */
    private int mStartSteps;

    /**
     * Besides returning the layout, this applies the keep-screen-on setting. Boolean.parseBoolean
     * gives false for a missing preference or any text other than true (ignoring case), so the
     * window flag is set only for a stored true.
     */
    @Override
    protected int getContentViewLayoutId() {
        isScreenBright = Boolean.parseBoolean(Utils.getSharedPreferences(getContext(), "settingScreenBright"));
        if (isScreenBright) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        return R.layout.runningfragment;
    }


    @Override
    protected void init(LayoutInflater inflater, View rootView, Bundle savedInstanceState) {
        super.init(inflater, rootView, savedInstanceState);

        // Read before initMap because setUpMap picks the map type from it.
        MAPE_STYLE = Utils.getSharedPreferences(getContext(), "map_show");
        // Must be fetched before initMap, since setUpMap registers the GNSS callback on this
        // manager.
        mAMapLocationManager = MyLocationManager.getInstance().getLocationManager();

        // The preference is read into mIsfirstRun before a default is saved. On the very first run
        // the field therefore stays empty, so initView keeps the start background and
        // showWaveAnimation plays the waves. Later runs read the saved non-empty value and skip
        // both.
        mIsfirstRun = Utils.getSharedPreferences(getContext(), "ShowGuide");
        if (mIsfirstRun == null || "".equals(mIsfirstRun)) {
            Utils.saveSharedPreferences(getContext(), "ShowGuide", "00100");
        }

        // CurrentLocation is assigned in setUpMap, which runs after this. The weather thread
        // started in initView therefore takes the cached fix from MyLocationManager itself.
        initView();
        initMap(savedInstanceState);
        initViewPager();
    }

    /**
     * Builds a two-page pager: index 0 holds the stop and continue buttons, index 1 is the pause
     * page. It opens on index 1, so swiping to index 0 is the pause gesture.
     */
    private void initViewPager() {
        View continue_item = LayoutInflater.from(getContext()).inflate(R.layout.sliding_continue_item, null);
        View pause_item = LayoutInflater.from(getContext()).inflate(R.layout.sliding_pause_item, null);

        ArrayList<View> views = new ArrayList<>();
        views.add(continue_item);
        views.add(pause_item);

        RunningControlAdapter adapter = new RunningControlAdapter();
        adapter.setViews(views);
        // A limit of 2 keeps both pages created, so the buttons found on continue_item below stay
        // reachable.
        mViewPager.setOffscreenPageLimit(2);

        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(1);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only arriving on page 0 acts. It sets isSuspend and drops the distance anchor so
                // the distance covered while paused is not counted. It also stops the ticker and
                // locks swiping until continue unlocks it.
                if (position == 0) {
                    isSuspend = true;
                    aDistanceLocation = null;
                    EventBus.getDefault().post(new RunningEvent("已暂停", false));
                    stepTimeHandler.removeCallbacks(mTicker);
                    mViewPager.setcanScroll(false);

                    mTextToSpeech.textToSpeech(getContext(), "运动已暂停");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        // Stop and continue live on the page-0 view, not in the fragment layout, so their
        // listeners are attached here and routed to onClick.
        TextView stopSports = (TextView) continue_item.findViewById(R.id.stop_sports);
        TextView continueSports = (TextView) continue_item.findViewById(R.id.continue_sports);
        stopSports.setOnClickListener(this);
        continueSports.setOnClickListener(this);


        // An alpha of 102 out of 255 makes the two GPS panels' backgrounds about 40 percent
        // opaque.
        mShowGPSLayout.getBackground().setAlpha(102);
        mShortShowGPSLayout.getBackground().setAlpha(102);
        mArrowUp.setOnClickListener(this);
        mShortArrowDown.setOnClickListener(this);
        mTomylocation.setOnClickListener(this);

        mCameraBtnLayout.setOnClickListener(this);

    }

    private void initMap(Bundle savedInstanceState) {
        // mapView.onCreate must run before getMap. setUpMap runs only while aMap is still null.
        mapView.onCreate(savedInstanceState);//此方法必须重写
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
    }

    private void setUpMap() {
        // statusListener feeds satellite updates to GetGPSStatus. This callback type needs API 24
        // or later, and onDestroy unregisters the same object.
        mAMapLocationManager.registerGnssStatusCallback(statusListener);
        if (MyLocationManager.getInstance().getCurrentLocation() != null) {
            CurrentLocation = MyLocationManager.getInstance().getCurrentLocation();
        }
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.running_point));
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        myLocationStyle.strokeWidth(0.1f);

        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationRotateAngle(180);
        // Makes AMap call activate, which hands over the listener that onEventMainThread uses to
        // move the dot.
        aMap.setLocationSource(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setScaleControlsEnabled(false);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMyLocationType(1);//定位一次，且将视角移动到地图中心
        // Comparing from the constant side means a null preference falls through to the normal map
        // without throwing.
        if ("0".equals(MAPE_STYLE)) {
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);//普通平面地图
        } else if ("1".equals(MAPE_STYLE)) {
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);//卫星地图
        } else if ("2".equals(MAPE_STYLE)) {
            aMap.setMapType(AMap.MAP_TYPE_NIGHT);//夜间地图
        } else {
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);//普通平面地图
        }
        // A cached fix centres the camera at zoom 16 right away and clears isLocated, so the first
        // recorded fix will not move the camera again.
        if (CurrentLocation != null) {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(CurrentLocation.getLatitude(), CurrentLocation.getLongitude())));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
            isLocated = false;
        }
        // Scale controls are switched off above and come back only after the first camera move
        // finishes.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                aMap.getUiSettings().setScaleControlsEnabled(true);
            }
        });
        // A tap first closes the activity picker if it is open. It then collapses the details
        // panel if shown. Otherwise it expands the panel, but only once the start button is
        // hidden, which ChangeTag does when a session starts.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (mButtonLayout1.getVisibility() == View.VISIBLE) {
                    ButtonLyoutAnimationCancle();
                }
                if (mRunningDetailsDataLayout.getVisibility() == View.VISIBLE) {
                    DetailsLayoutAnimationCancle(false);
                } else if (mButton7.getVisibility() != View.VISIBLE) {
                    DetailsLayoutAnimation(false);
                }
            }
        });
        // One options object holds the whole track; onEventMainThread appends each point to it and
        // adds a polyline from it.
        mPolylineOptions = new PolylineOptions();
        mPolylineOptions.color(Color.parseColor("#4595E5"));
        mPolylineOptions.width(20);
    }

    /**
     * Shared handler for the activity buttons. The view's tag picks the kilometre template, the
     * spoken start prompt and the sportsType code, then ChangeTag starts the session with the
     * matching icon. Each tap replaces sportsDataBean with a new one.
     */
    class MyListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            sportsDataBean = new SportsDataBean();
            switch ((Integer) v.getTag()) {
                case WALK:
                    mSpeechText = "你已步行了%1$d 公里，继续加油";
                    mTextToSpeech.textToSpeech(getContext(), "开始步行");
                    sportsDataBean.setSportsType("16");
                    ChangeTag(v, R.drawable.start_walk);
                    break;
                case SKI:
                    mSpeechText = "你已滑行了%1$d 公里，继续加油";
                    mTextToSpeech.textToSpeech(getContext(), "开始滑雪");
                    sportsDataBean.setSportsType("17");
                    ChangeTag(v, R.drawable.start_ski);
                    break;
                case RIDE:
                    mSpeechText = "你已骑行了%1$d 公里，继续加油";
                    mTextToSpeech.textToSpeech(getContext(), "开始骑行");
                    sportsDataBean.setSportsType("18");
                    ChangeTag(v, R.drawable.start_ride);
                    break;
                case SKATING:
                    mSpeechText = "你已滑行了%1$d 公里，继续加油";
                    mTextToSpeech.textToSpeech(getContext(), "开始滑冰");
                    sportsDataBean.setSportsType("19");
                    ChangeTag(v, R.drawable.start_skating);
                    break;
                case CLIMB:
                    mSpeechText = "你已攀登了%1$d 公里，继续加油";
                    mTextToSpeech.textToSpeech(getContext(), "开始登山");
                    sportsDataBean.setSportsType("20");
                    ChangeTag(v, R.drawable.start_climb);
                    break;
                case TREAD:
                    mTextToSpeech.textToSpeech(getContext(), "开始健身");
                    sportsDataBean.setSportsType("21");
                    ChangeTag(v, R.drawable.start_tread);
                    break;
                case RUN:
                    mSpeechText = "你已跑了%1$d 公里，继续加油";
                    mTextToSpeech.textToSpeech(getContext(), "开始跑步");
                    sportsDataBean.setSportsType("15");
                    ChangeTag(v, R.drawable.start_run);
                    break;
            }
        }
    }


    private void initView() {
        // A non-empty guide flag means this is not the first run, so the start area loses its
        // background at once.
        if (!(mIsfirstRun == null || "".equals(mIsfirstRun))) {
            mStartBtnLayout.setBackgroundColor(Color.TRANSPARENT);
        }

        // Each button gets its own listener instance and a tag naming its activity; mButton7
        // starts as RUN.
        mButton7.setOnClickListener(new MyListener());
        mButton7.setTag(RUN);
        mButton1.setOnClickListener(new MyListener());
        mButton1.setTag(WALK);
        mButton3.setOnClickListener(new MyListener());
        mButton3.setTag(RIDE);
        mButton4.setOnClickListener(new MyListener());
        mButton4.setTag(SKATING);
        aniSet = getNewAnimationSet();
        aniSet2 = getNewAnimationSet();
        aniSet3 = getNewAnimationSet();

        // With GPS reported off, all three GPS labels show the off state and the hint.
        // GetGPSStatus overwrites them once satellite updates arrive.
        if (!App.isGpsOpen) {
            mGPS.setText("GPS 关");
            mGPS.setBackgroundResource(R.drawable.gps_no);

            mShortShowGPS.setText("GPS 关");
            mShortShowGPS.setBackgroundResource(R.drawable.gps_no);
            mShortGpsDes.setText("打开GPS会更精确的记录您的数据");

            mShowGps.setText("GPS 关");
            mShowGps.setBackgroundResource(R.drawable.gps_no);
            mShowGpsDes.setText("打开GPS会更精确的记录您的数据");
        }


        // A long press opens the activity picker if it is not already shown. Then, 400 ms later,
        // it gives the start area a tinted background at alpha 235 of 255. Returning true consumes
        // the press, so the short click that would start a run does not also fire.
        mButton7.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                if (mButtonLayout1.getVisibility() != View.VISIBLE) {
                    cancalWaveAnimation();
                    ButtonLyoutAnimation();

                    handler.postDelayed(new Runnable() {
                        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                        @Override
                        public void run() {
                            mStartBtnLayout.setBackgroundColor(Color.parseColor("#F8EFE2"));
                            mStartBtnLayout.getBackground().setAlpha(235);
                        }
                    }, 400);
                }
                return true;
            }
        });


        // Registers the onEventMainThread handlers for track points, map type and KmEvent;
        // onDestroy unregisters them.
        EventBus.getDefault().register(this);
        showWaveAnimation();
        df = new DecimalFormat("#0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.

        mWeather.setOnClickListener(this);
        mWeatherLayout.setOnClickListener(this);

        // The fix is read on the main thread before the worker starts. With none cached, the
        // request falls back to a fixed city name.
        final AMapLocation weatherLocation = MyLocationManager.getInstance().getCurrentLocation();
        new Thread(new Runnable() {
            @Override
            public void run() {

                if (weatherLocation != null) {
                    // The request runs off the main thread. Its result reaches the views only
                    // through weatherBean and message 1092, so all view changes happen in the
                    // handler.
                    weatherBean = new JuHeWeatherActivity().getRequest1(weatherLocation.getCity());
                } else {
                    weatherBean = new JuHeWeatherActivity().getRequest1("成都");
                }
                // A delay of 0 just queues message 1092. If weatherBean is null, the handler
                // leaves the weather panel unchanged.
                handler.sendEmptyMessageDelayed(1092, 0);
            }
        }).start();
    }


    //波纹动画
    private AnimationSet getNewAnimationSet() {
        // The true argument shares the set's interpolator with both children. The scale grows from
        // 1.0 to 1.2 around the view centre while alpha fades from 1.0 to 0.1. Both repeat
        // forever, and the 700 ms duration set on the set applies to both.
        AnimationSet as = new AnimationSet(true);

        ScaleAnimation sa = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, .5f,
                Animation.RELATIVE_TO_SELF, .5f);
        sa.setDuration(700);
        sa.setRepeatCount(Animation.INFINITE);

        AlphaAnimation aniAlp = new AlphaAnimation(1.0f, 0.1f);
        aniAlp.setRepeatCount(Animation.INFINITE);
        as.setDuration(700);

        as.addAnimation(sa);
        as.addAnimation(aniAlp);

        return as;
    }

    private void showWaveAnimation() {

        // Waves play only on the first run. wave1 starts now; wave2 and wave3 start from handler
        // messages 350 and 700 ms later.
        if (mIsfirstRun == null || "".equals(mIsfirstRun)) {
            wave1.startAnimation(aniSet);
            handler.sendEmptyMessageDelayed(546, ANIMATIONEACHOFFSET);
            handler.sendEmptyMessageDelayed(819, ANIMATIONEACHOFFSET * 2);
        }
    }


    /**
     * Message 546 starts wave2, 819 starts wave3, and 1092 fills the weather views from
     * weatherBean. The same Handler runs the postDelayed UI steps in this class.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 546:
                    wave2.startAnimation(aniSet2);
                    break;
                case 819:
                    wave3.startAnimation(aniSet3);
                    break;

                //顶部天气的消息
                case 1092:
                    if (weatherBean != null) {
                        try {
                            // The pollution text maps to levels 0 to 5, and unrecognised text
                            // gives -1.
                            int wuranLevel = 0;
                            // A null getWuran() throws on this switch; the catch below swallows it
                            // and leaves the panel as it was.
                            switch (weatherBean.getWuran()) {
                                case "优":
                                    break;
                                case "良":
                                    wuranLevel = 1;
                                    break;
                                case "轻度污染":
                                    wuranLevel = 2;
                                    break;
                                case "中度污染":
                                    wuranLevel = 3;
                                    break;
                                case "重度污染":
                                    wuranLevel = 4;
                                    break;
                                case "严重污染":
                                    wuranLevel = 5;
                                    break;
                                default:
                                    wuranLevel = -1;
                                    break;
                            }

                            // Each level sets the same badge and four detail views; only the badge
                            // drawable and the text colour differ. Level -1 falls to default,
                            // which reuses level 1's look.
                            switch (wuranLevel) {
                                case 1:
                                    mWeather.setText(weatherBean.getWuran() + " " + weatherBean.getAirIndex());
                                    mWeather.setBackgroundResource(R.drawable.contaminated_good);

                                    weather_contamina.setText(weatherBean.getWuran());
                                    weather_contamina.setTextColor(Color.parseColor("#ffc703"));

                                    weather_index.setText(weatherBean.getAirIndex());
                                    weather_index.setTextColor(Color.parseColor("#ffc703"));

                                    temperature_index.setText(String.format(getString(R.string.temperature_index), weatherBean.getTemperature()));
                                    temperature_index.setTextColor(Color.parseColor("#ffc703"));

                                    sports_index.setText(weatherBean.getSportsIndex());
                                    sports_index.setTextColor(Color.parseColor("#ffc703"));
                                    break;
                                case 2:
                                    mWeather.setText(weatherBean.getWuran() + " " + weatherBean.getAirIndex());
                                    mWeather.setBackgroundResource(R.drawable.contaminated_weak);

                                    weather_contamina.setText(weatherBean.getWuran());
                                    weather_contamina.setTextColor(Color.parseColor("#ff8004"));

                                    weather_index.setText(weatherBean.getAirIndex());
                                    weather_index.setTextColor(Color.parseColor("#ff8004"));

                                    temperature_index.setText(String.format(getString(R.string.temperature_index), weatherBean.getTemperature()));
                                    temperature_index.setTextColor(Color.parseColor("#ff8004"));

                                    sports_index.setText(weatherBean.getSportsIndex());
                                    sports_index.setTextColor(Color.parseColor("#ff8004"));
                                    break;
                                case 3:
                                    mWeather.setText(weatherBean.getWuran() + " " + weatherBean.getAirIndex());
                                    mWeather.setBackgroundResource(R.drawable.contaminated_middle);

                                    weather_contamina.setText(weatherBean.getWuran());
                                    weather_contamina.setTextColor(Color.parseColor("#fe3d3d"));

                                    weather_index.setText(weatherBean.getAirIndex());
                                    weather_index.setTextColor(Color.parseColor("#fe3d3d"));

                                    temperature_index.setText(String.format(getString(R.string.temperature_index), weatherBean.getTemperature()));
                                    temperature_index.setTextColor(Color.parseColor("#fe3d3d"));

                                    sports_index.setText(weatherBean.getSportsIndex());
                                    sports_index.setTextColor(Color.parseColor("#fe3d3d"));
                                    break;
                                case 4:
                                    mWeather.setText(weatherBean.getWuran() + " " + weatherBean.getAirIndex());
                                    mWeather.setBackgroundResource(R.drawable.contaminated_strong);

                                    weather_contamina.setText(weatherBean.getWuran());
                                    weather_contamina.setTextColor(Color.parseColor("#a50894"));

                                    weather_index.setText(weatherBean.getAirIndex());
                                    weather_index.setTextColor(Color.parseColor("#a50894"));

                                    temperature_index.setText(String.format(getString(R.string.temperature_index), weatherBean.getTemperature()));
                                    temperature_index.setTextColor(Color.parseColor("#a50894"));

                                    sports_index.setText(weatherBean.getSportsIndex());
                                    sports_index.setTextColor(Color.parseColor("#a50894"));
                                    break;
                                case 5:
                                    mWeather.setText(weatherBean.getWuran() + " " + weatherBean.getAirIndex());
                                    mWeather.setBackgroundResource(R.drawable.contaminated_very_strong);

                                    weather_contamina.setText(weatherBean.getWuran());
                                    weather_contamina.setTextColor(Color.parseColor("#45018a"));

                                    weather_index.setText(weatherBean.getAirIndex());
                                    weather_index.setTextColor(Color.parseColor("#45018a"));

                                    temperature_index.setText(String.format(getString(R.string.temperature_index), weatherBean.getTemperature()));
                                    temperature_index.setTextColor(Color.parseColor("#45018a"));

                                    sports_index.setText(weatherBean.getSportsIndex());
                                    sports_index.setTextColor(Color.parseColor("#45018a"));
                                    break;

                                case 0:
                                    mWeather.setText(weatherBean.getWuran() + " " + weatherBean.getAirIndex());
                                    mWeather.setBackgroundResource(R.drawable.contaminated_very_good);

                                    weather_contamina.setText(weatherBean.getWuran());
                                    weather_contamina.setTextColor(Color.parseColor("#11cb60"));

                                    weather_index.setText(weatherBean.getAirIndex());
                                    weather_index.setTextColor(Color.parseColor("#11cb60"));

                                    temperature_index.setText(String.format(getString(R.string.temperature_index), weatherBean.getTemperature()));
                                    temperature_index.setTextColor(Color.parseColor("#11cb60"));

                                    sports_index.setText(weatherBean.getSportsIndex());
                                    sports_index.setTextColor(Color.parseColor("#11cb60"));
                                    break;

                                default:
                                    mWeather.setText(weatherBean.getWuran() + " " + weatherBean.getAirIndex());
                                    mWeather.setBackgroundResource(R.drawable.contaminated_good);

                                    weather_contamina.setText(weatherBean.getWuran());
                                    weather_contamina.setTextColor(Color.parseColor("#ffc703"));

                                    weather_index.setText(weatherBean.getAirIndex());
                                    weather_index.setTextColor(Color.parseColor("#ffc703"));

                                    temperature_index.setText(String.format(getString(R.string.temperature_index), weatherBean.getTemperature()));
                                    temperature_index.setTextColor(Color.parseColor("#ffc703"));

                                    sports_index.setText(weatherBean.getSportsIndex());
                                    sports_index.setTextColor(Color.parseColor("#ffc703"));
                                    break;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };


    /**
     * Clears the running wave animations on all three views.
     */
    private void cancalWaveAnimation() {
        wave1.clearAnimation();
        wave2.clearAnimation();
        wave3.clearAnimation();
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new speech instance is made on each resume; the pause and continue prompts use
        // whichever instance is current.
        mTextToSpeech = new TextToSpeech();
        // MapView needs lifecycle calls forwarded: onResume, onPause, onSaveInstanceState and
        // onDestroy here, and onCreate in initMap.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((App) getActivity().getApplication()).stopForegroundIn();
        // Drops the AMap listener before the map is destroyed. Unregistering the GNSS callback and
        // EventBus below stops further callbacks into this fragment's views.
        deactivate();
        mapView.onDestroy();
        mAMapLocationManager.unregisterGnssStatusCallback(statusListener);

        EventBus.getDefault().unregister(this);
        if (points != null) {
            points = null;
        }
    }


    /**
     * 根据两点直接计算距离
     *
     * @param startLatlng 起点经纬度
     * @param endLatlng   终点经纬度
     * @return 距离（米）
     */
    private float calculateLineDistance(LatLng startLatlng, LatLng endLatlng) {
        return AMapUtils.calculateLineDistance(startLatlng, endLatlng);
    }


    /**
     * Kept as one final field so the same callback object is both registered in setUpMap and
     * unregistered in onDestroy.
     */
    public final GnssStatus.Callback statusListener = new GnssStatus.Callback() {

        @Override
        public void onSatelliteStatusChanged(GnssStatus status) {
            // Satellite updates are relayed as GPS_EVENT_SATELLITE_STATUS, so only that branch of
            // GetGPSStatus runs for calls from here.
            GetGPSStatus(GpsStatus.GPS_EVENT_SATELLITE_STATUS, status);
        }
    };

    /**
     * Labels GPS strength from the mean C/N0 over all satellites in the status, updating the three
     * GPS labels and isGPSStrong together.
     */
    private void GetGPSStatus(int event, GnssStatus status) {

        //event是GPS状态事件的类型：
        switch (event) {
            case GpsStatus.GPS_EVENT_FIRST_FIX:
                //第一次定位
                break;
            case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
                /**
                 * 根据卫星平均信噪比判断信号强弱
                 */
                if (status == null) {
                    return;
                } else if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
                    // Averages the signal-to-noise ratio (C/N0) of the satellites in view.
                    int count = status.getSatelliteCount();
                    float sum = 0;
                    for (int i = 0; i < count; i++) {
                        sum = sum + status.getCn0DbHz(i);
                    }
                    // Threshold of 6 dB-Hz on the mean: three satellites at 4, 5 and 12 give 7,
                    // which counts as strong. The count check runs first because 0/0 yields NaN,
                    // which compares false against 6 and would read as strong.
                    if (count == 0 || (sum / count) < 6) {
                        isGPSStrong = false;
                        mGPS.setText("GPS 弱");
                        mGPS.setBackgroundResource(R.drawable.gps_weak);

                        mShortShowGPS.setText("GPS 弱");
                        mShortShowGPS.setBackgroundResource(R.drawable.gps_weak);
                        mShortGpsDes.setText("不能准确记录，请在户外开阔场地运动");

                        mShowGps.setText("GPS 弱");
                        mShowGps.setBackgroundResource(R.drawable.gps_weak);
                        mShowGpsDes.setText("不能准确记录，请在户外开阔场地运动");
                    } else {
                        isGPSStrong = true;
                        mGPS.setText("GPS 强");
                        mGPS.setBackgroundResource(R.drawable.gps_strong);

                        mShortShowGPS.setText("GPS 强");
                        mShortShowGPS.setBackgroundResource(R.drawable.gps_strong);
                        mShortGpsDes.setText("现在信号很好，奔跑吧骚年");


                        mShowGps.setText("GPS 强");
                        mShowGps.setBackgroundResource(R.drawable.gps_strong);
                        mShowGpsDes.setText("现在信号很好，奔跑吧骚年");
                    }
                }
                break;
            case GpsStatus.GPS_EVENT_STARTED:
                //定位启动
                break;
            case GpsStatus.GPS_EVENT_STOPPED:
                //定位结束
                break;
        }
    }

    /**
     * Runs on the main thread for every new fix. The dot moves for any non-null fix, but track,
     * speed, distance, calories and pace update only while recording. mListener must already be
     * set by activate when events arrive.
     */
    public void onEventMainThread(EventNewTrackPoint event) {
        Location aLocation = event.getNewLocation();
        if (aLocation != null) {
            mListener.onLocationChanged(aLocation);// 显示系统小蓝点
            if (isStopSports == false && isSuspend == false) {
                // From here the fix is recorded. Speed is shown in km/h, since getSpeed is in m/s:
                // 2.5 m/s shows 9.00. Speed and point are appended in step to instantSpeeds and
                // latLngs, and the track is extended.
                mLatLng = new LatLng(aLocation.getLatitude(), aLocation.getLongitude());
                if (isLocated) {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aLocation.getLatitude(), aLocation.getLongitude())));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
                    isLocated = false;
                }
                //获取当前速度
                mCurrentSpeed.setText(df.format(aLocation.getSpeed() * 3.6));
                //存储每次的速度
                instantSpeeds.add(aLocation.getSpeed());
                //存储每次的坐标
                latLngs.add(mLatLng);
                //绘制轨迹
                mPolylineOptions.add(mLatLng);
                // Each call adds a new polyline at z-index 2 built from every point collected so
                // far in mPolylineOptions.
                aMap.addPolyline(mPolylineOptions).setZIndex(2F);
                // Distance is added only from the second recorded fix on. The first fix after
                // start or continue just becomes the anchor at the end of this method.
                if (aDistanceLocation != null) {
                    // Whole kilometres before this segment, used to detect crossing a boundary.
                    // For example, 990 m gives 0; a 30 m segment makes 1020 m, and 1 > 0 triggers
                    // the prompt with 1.
                    int lastKm = (int) totalDistance / 1000;
                    totalDistance = totalDistance + calculateLineDistance(new LatLng(aDistanceLocation.getLatitude(),
                            aDistanceLocation.getLongitude()), mLatLng);
                    // Display values go through AMapUtil's friendly length and unit name, using
                    // the total truncated to whole metres.
                    mTotalKm.setText(AMapUtil.getFriendlyLengthWithoutName((int) totalDistance));
                    mUnitName.setText(AMapUtil.getFriendlyLenthName((int) totalDistance));
                    //长按后的公里数
                    mKmLong.setText(AMapUtil.getFriendlyLengthWithoutName((int) totalDistance));
                    mKmLongTitle.setText(String.format(getString(R.string.distance_title), AMapUtil.getFriendlyLenthName((int) totalDistance)));

                    // The bean keeps both the display string and the raw metres; the camera paths
                    // read the raw value through getTotalDistance.
                    sportsDataBean.setTotlKm(AMapUtil.getFriendlyLengthWithoutName((int) totalDistance));
                    sportsDataBean.setTotalDistance(String.valueOf(totalDistance));

                    //当前运动的公里数到达1的倍数并且不是0时，播放语音
                    if ((int) totalDistance / 1000 > lastKm) {
                        // Fires once as the total passes each whole kilometre; past 2000 m the
                        // template gets 2.
                        mTextToSpeech.textToSpeech(getContext(), String.format(mSpeechText, (int) totalDistance / 1000));
                    }
                    // Calories are km × USER_WEIGHT × 1.036. For example, 5000 m at weight 60
                    // gives 5 × 60 × 1.036 = 310.8 before Utils.getTwoDecimals formats it.
                    mTotalKcals = Utils.getTwoDecimals(totalDistance / 1000f * AuthManager.USER_WEIGHT * 1.036);
                    mTotalKcal.setText(mTotalKcals);
                    sportsDataBean.setTotalKcal(mTotalKcals);

                    // Pace is computed from the ticker's text, so it moves in whole seconds of
                    // elapsed time.
                    tempoRunPace = calculateTempoRunPace(mSuspendTime, totalDistance);
                    mAverageSpeed.setText(tempoRunPace);
                    sportsDataBean.setTempoRunPace(tempoRunPace);
                }
                // The cast requires the event to carry an AMapLocation. The anchor is updated only
                // while recording, so during a pause it stays null as the pager set it.
                aDistanceLocation = (AMapLocation) aLocation;
            }
        } else {
            // A null fix only shows a failure toast; no state changes.
            Toaster.showLong(getContext(), "定位失败！");
        }
    }


    /**
     * AMap hands over its listener once this class is the location source and the location layer
     * is enabled. A cached fix is pushed at once so the dot appears before the first event.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        if (CurrentLocation != null) {
            mListener.onLocationChanged(CurrentLocation);// 显示系统小蓝点
        }
        mStartTime = System.currentTimeMillis();
    }

    @Override
    public void deactivate() {
        mListener = null;
    }

    /**
     * Makes the picker visible first so the motion is seen. It then moves the picker from an
     * offset of minus Utils.dipToPixels of the screen height down to 0 in 800 ms. The overshoot
     * interpolator with tension 0.8 pulls it back slightly at the start and bounces it past the
     * end.
     */
    private void ButtonLyoutAnimation() {
        mButtonLayout1.setVisibility(View.VISIBLE);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(mButtonLayout1, "translationY", -Utils.dipToPixels(getContext(), Utils.getScreenHeight(getContext())), 0);
        animator1.setInterpolator(new AnticipateOvershootInterpolator(0.8f));
        animator1.setDuration(800);
        animator1.start();

    }

    private void ButtonLyoutAnimationCancle() {

        // Slides the picker down by the same offset over 1000 ms. The delayed step hides it and
        // clears the start background after only 350 ms, while the slide is still running.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(mButtonLayout1, "translationY", 0, Utils.dipToPixels(getContext(), Utils.getScreenHeight(getContext())));
        animator1.setDuration(1000);
        animator1.start();


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mStartBtnLayout.setBackgroundColor(Color.TRANSPARENT);
                mButtonLayout1.setVisibility(View.GONE);
            }
        }, ANIMATIONEACHOFFSET);

    }

    /**
     * With stop true, the whole details panel slides up out of view and the start button returns
     * afterwards. With stop false, it slides up but leaves the short strip's height on screen,
     * e.g. 600 px panel and 120 px strip moves up 480 px. It then posts a RunningEvent and later
     * shows the strip and the my-location button. In both cases the pager slides down by its
     * height, and both views turn INVISIBLE after the 400 ms animations.
     */
    private void DetailsLayoutAnimationCancle(final boolean stop) {

        if (stop) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(mRunningDetailsDataLayout, "translationY",
                    0, -mRunningDetailsDataLayout.getHeight());
            animator.setDuration(400);
            animator.start();
        } else {
            EventBus.getDefault().post(new RunningEvent("XX11XX", false));
            ObjectAnimator animator = ObjectAnimator.ofFloat(mRunningDetailsDataLayout, "translationY",
                    0, -(mRunningDetailsDataLayout.getHeight() - mShortDetailsLayout.getHeight()));
            animator.setDuration(400);
            animator.start();
        }

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(mViewPager, "translationY", 0, mViewPager.getHeight());
        animator1.setDuration(400);
        animator1.start();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewPager.setVisibility(View.INVISIBLE);
                mRunningDetailsDataLayout.setVisibility(View.INVISIBLE);

                if (stop == false) {
                    mTomylocation.setVisibility(View.VISIBLE);
                    mShortDetailsLayout.setVisibility(View.VISIBLE);
                } else {
                    mButton7.setVisibility(View.VISIBLE);
                }
            }
        }, 400);

    }

    /**
     * Expands the panel only when it is not already visible, so repeated taps do nothing. With
     * start true, the panel enters from a full height above, for the first show after choosing an
     * activity. With start false, it enters from the collapsed offset where
     * DetailsLayoutAnimationCancle(false) left it.
     */
    private void DetailsLayoutAnimation(boolean start) {

        if (mRunningDetailsDataLayout.getVisibility() != View.VISIBLE) {
            EventBus.getDefault().post(new RunningEvent("XX22XX", start));

            mTomylocation.setVisibility(View.GONE);
            mShortDetailsLayout.setVisibility(View.GONE);
            mRunningDetailsDataLayout.setVisibility(View.VISIBLE);

            mViewPager.setVisibility(View.VISIBLE);
            if (start) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(mRunningDetailsDataLayout, "translationY",
                        -mRunningDetailsDataLayout.getHeight(), 0);
                animator.setDuration(400);
                animator.start();
            } else {
                ObjectAnimator animator = ObjectAnimator.ofFloat(mRunningDetailsDataLayout, "translationY",
                        -(mRunningDetailsDataLayout.getHeight() - mShortDetailsLayout.getHeight()), 0);
                animator.setDuration(400);
                animator.start();
            }


            ObjectAnimator animator1 = ObjectAnimator.ofFloat(mViewPager, "translationY", mViewPager.getHeight(), 0);
            animator1.setDuration(400);
            animator1.start();
        }

    }

    @Override
    public void onClick(View v) {
        // Handles views from the fragment layout and from the pager's page-0 view, switched by
        // view id.
        switch (v.getId()) {
            case R.id.weather:
                mWeatherLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.weather_layout:
                mWeatherLayout.setVisibility(View.GONE);
                break;

            case R.id.running_arrow_up:
                DetailsLayoutAnimationCancle(false);
                break;
            case R.id.camera_btn_layout:
                // Needs sportsDataBean, which exists only after an activity has been chosen.
                WaterCameraActivity.takePicActivity(getContext(), sportsDataBean.getTotalDistance());
                break;
            case R.id.short_running_arrow_down:
                DetailsLayoutAnimation(false);
                break;
            case R.id.to_mylocation:
                // Re-centres on MyLocationManager's cached fix, not on the last recorded track
                // point. With none cached, nothing happens.
                if (MyLocationManager.getInstance().getCurrentLocation() != null) {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(MyLocationManager.getInstance().
                            getCurrentLocation().getLatitude(), MyLocationManager.getInstance().getCurrentLocation().getLongitude())));
                }
                break;

            //停止运动的按钮
            case R.id.stop_sports:
                //给Gson添加上list的type，也是为了防止泛型丢失
                Type type = new TypeToken<ArrayList<LatLng>>() {
                }.getType();
                //toJson
                String json = new Gson().toJson(latLngs, type);
                // Points and speeds are stored in the bean as JSON strings, in matching order, so
                // index i in one belongs to index i in the other.
                sportsDataBean.setLatLngs(json);

                Type type1 = new TypeToken<ArrayList<Float>>() {
                }.getType();
                //toJson
                String json1 = new Gson().toJson(instantSpeeds, type1);
                sportsDataBean.setInstantSpeeds(json1);

                // Time comes from the last tick's text. Steps are the counter's advance since
                // ChangeTag captured mStartSteps, e.g. 5200 now minus 4000 at start gives 1200.
                sportsDataBean.setTotalTime(mSuspendTime);
                sportsDataBean.setRunStepCount(StepDetector.CURRENT_SETP - mStartSteps);
                // The bean is handed over before the state below is reset, so it carries the final
                // figures.
                TrajectoryDetailsMapActivity.showTrajectoryDetailsMap(getActivity(), sportsDataBean);
                // Resetting the static flags tells other code no session runs; dropping the anchor
                // means a later session starts its distance fresh.
                isStopSports = true;
                isSuspend = true;
                aDistanceLocation = null;

                //结束发送
                EventBus.getDefault().post(new RunningEvent("XX00XX", false));

                mSuspendTime = "00:00:00";//上次运动的总时间

                // Stops the ticker so the reset time above is not overwritten by a later tick.
                stepTimeHandler.removeCallbacks(mTicker);
                totalDistance = 0;

                DetailsLayoutAnimationCancle(true);

                getActivity().finish();
                break;
            //继续运动的按钮
            case R.id.continue_sports:
                // Resumes recording. The timer restarts from the saved elapsed text, e.g. 00:12:30
                // becomes 750000 ms. The pager returns to page 1 with swiping unlocked, so another
                // swipe can pause again. The anchor is still null from the pause, so the first fix
                // afterwards only sets a new one.
                isStopSports = false;
                isSuspend = false;
                EventBus.getDefault().post(new RunningEvent("记录中", false));
                startTimer(timeToMillis(mSuspendTime));
                mViewPager.setcanScroll(true);
                mViewPager.setCurrentItem(1);
                mTextToSpeech.textToSpeech(getContext(), "运动已继续");
                break;
        }
    }

    //开始运动，并把选中的运动类型换到开始按钮上
    private void ChangeTag(View v, int resource) {

        // Starts a session with fresh point and speed lists, the recording flags, the day's step
        // count captured, foreground mode and a timer from zero. The start button then hides and
        // the details panel slides in from the top.
        latLngs = new ArrayList<>();
        instantSpeeds = new ArrayList<>();

        isStopSports = false;
        isSuspend = false;
        mStartSteps = StepDetector.CURRENT_SETP;
        EventBus.getDefault().post(new RunningEvent("记录中", true));

        ((App) getActivity().getApplication()).startForegroundIn();

        startTimer(0);
        mButton7.setVisibility(View.GONE);
        DetailsLayoutAnimation(true);

        mViewPager.setCurrentItem(1);
        mViewPager.setcanScroll(true);

        // If the picker was opened by a long press it slides away; otherwise the start background
        // is cleared and the waves stop here.
        if (mButtonLayout1.getVisibility() == View.VISIBLE) {
            ButtonLyoutAnimationCancle();
        } else {
            mStartBtnLayout.setBackgroundColor(Color.TRANSPARENT);
            cancalWaveAnimation();
        }

        // The check is false only when v is mButton7 itself, which holds the same tag object.
        // Otherwise the tags swap: if mButton7 holds RUN and walk is tapped, mButton7 takes WALK
        // and shows the walk icon. The walk button takes RUN and is redrawn as run, so the next
        // tap on mButton7 starts walking.
        if (v.getTag() != mButton7.getTag()) {
            TEMP = v.getTag();
            v.setTag(mButton7.getTag());
            mButton7.setTag(TEMP);
            mButton7.setImageResource(resource);
            setTextContent(v);
        }
    }


    /**
     * Redraws a picker button for the tag it now holds, with an icon on top and the activity name
     * as text. It is reached only for the picker TextViews, because the guard in ChangeTag keeps
     * mButton7, an ImageView, out of these casts.
     */
    private void setTextContent(View v) {

        // setCompoundDrawables uses each drawable's bounds as set, so every icon below gets
        // setBounds to 75 dp square before it is attached.
        int Width = Utils.dipToPixels(getContext(), 75);
        int Height = Utils.dipToPixels(getContext(), 75);

        switch ((int) v.getTag()) {
            case WALK:
                Drawable walk = this.getResources().getDrawable(R.drawable.walk);
                walk.setBounds(0, 0, Width, Height);
                ((TextView) v).setCompoundDrawables(null, walk, null, null);
                ((TextView) v).setText("步行");
                break;
            case SKI:
                Drawable SKI = this.getResources().getDrawable(R.drawable.ski);
                SKI.setBounds(0, 0, Width, Height);
                ((TextView) v).setCompoundDrawables(null, SKI, null, null);
                ((TextView) v).setText("滑雪");
                break;
            case RIDE:
                Drawable RIDE = this.getResources().getDrawable(R.drawable.ride);
                RIDE.setBounds(0, 0, Width, Height);
                ((TextView) v).setCompoundDrawables(null, RIDE, null, null);
                ((TextView) v).setText("骑行");
                break;
            case SKATING:
                Drawable SKATING = this.getResources().getDrawable(R.drawable.skating);
                SKATING.setBounds(0, 0, Width, Height);
                ((TextView) v).setCompoundDrawables(null, SKATING, null, null);
                ((TextView) v).setText("滑冰");
                break;
            case CLIMB:
                Drawable CLIMB = this.getResources().getDrawable(R.drawable.climb);
                CLIMB.setBounds(0, 0, Width, Height);
                ((TextView) v).setCompoundDrawables(null, CLIMB, null, null);
                ((TextView) v).setText("登山");
                break;
            case TREAD:
                Drawable TREAD = this.getResources().getDrawable(R.drawable.tread);
                TREAD.setBounds(0, 0, Width, Height);
                ((TextView) v).setCompoundDrawables(null, TREAD, null, null);
                ((TextView) v).setText("健身");
                break;
            case RUN:
                Drawable RUN = this.getResources().getDrawable(R.drawable.run);
                RUN.setBounds(0, 0, Width, Height);
                ((TextView) v).setCompoundDrawables(null, RUN, null, null);
                ((TextView) v).setText("跑步");
                break;
        }
    }

    //修改地图样式
    public void onEventMainThread(RunningMapTypeEvent event) {
        // Applies a map type chosen elsewhere; the event's value is passed straight to
        // AMap.setMapType.
        int MAPTYPE = event.getmMapType();
        aMap.setMapType(MAPTYPE);
    }


    //拍照
    public void onEventMainThread(KmEvent event) {

        // Only a true flag opens the camera, passing the bean's current total distance.
        boolean KmLong = event.getmKmLong();

        if (KmLong) {
            WaterCameraActivity.takePicActivity(getActivity(), sportsDataBean.getTotalDistance());
        }
    }


    public String showTimeCount(long time) {
        // Formats milliseconds as HH:MM:SS by prefixing 0 to each part and keeping its last two
        // characters, e.g. 3723000 ms gives 01:02:03. At 360000000 ms (100 hours) or more it
        // returns 00:00:00, since the hours would need three digits.
        if (time >= 360000000) {
            return "00:00:00";
        }
        String timeCount = "";
        long hourc = time / 3600000;
        String hour = "0" + hourc;
        hour = hour.substring(hour.length() - 2, hour.length());

        long minuec = (time - hourc * 3600000) / (60000);
        String minue = "0" + minuec;
        minue = minue.substring(minue.length() - 2, minue.length());

        long secc = (time - hourc * 3600000 - minuec * 60000) / 1000;
        String sec = "0" + secc;
        sec = sec.substring(sec.length() - 2, sec.length());

        timeCount = hour + ":" + minue + ":" + sec;
        return timeCount;
    }


    /**
     * Wall-clock start of the current timer run; the elapsed time shown is oldTime plus the time
     * since this moment.
     */
    long startTime = 0;

    /**
     * oldTime is elapsed time carried over: 0 for a new session, the paused total on continue. The
     * first tick runs at once, then each tick reposts itself at the next whole second of uptime.
     * For example, at uptime 12345 ms the next tick is at 13000.
     */
    private void startTimer(final long oldTime) {
        mTotalTime.setText("00:00:00");
        mTimeLong.setText("00:00:00");
        stepTimeHandler = new Handler();

        startTime = System.currentTimeMillis();
        mTicker = new Runnable() {
            @Override
            public void run() {
                String content = showTimeCount(oldTime + (System.currentTimeMillis() - startTime));
                mTotalTime.setText(content);
                mTimeLong.setText(content);
                mSuspendTime = content;
                long now = SystemClock.uptimeMillis();
                long next = now + (1000 - now % 1000);

                stepTimeHandler.postAtTime(mTicker, next);
            }
        };
        mTicker.run();
    }

    /**
     * 将时间转化为毫秒数
     * 其中0=小时,1=分钟,2=秒
     *
     * @param content
     * @return
     */
    private long timeToMillis(String content) {
        // Expects three colon-separated numbers, as showTimeCount produces; 01:02:03 gives
        // 3723000. Fewer parts throw ArrayIndexOutOfBoundsException and non-digits throw
        // NumberFormatException. Inputs from showTimeCount stay under 100 hours, which keeps the
        // int products in range.
        String sourceStrArray[] = content.split(":");
        return Integer.parseInt(sourceStrArray[0]) * 60 * 60 * 1000 + Integer.parseInt(sourceStrArray[1]) * 60 * 1000 + Integer.parseInt(sourceStrArray[2]) * 1000;
    }


    /**
     * 计算跑步配速(平均配速)
     * 单位/分/1km
     *
     * @param time 总时间
     * @return
     */
    private String calculateTempoRunPace(String time, float distance) {
        // At 10 m or less it returns zero pace in the same quote-mark format, which also keeps a
        // zero distance out of the division below.
        if (distance <= 10 || ((distance) / 1000F) == 0) return "00\"00\"";
        /**
         * 记录float类型平均配速
         */
        String pace = Utils.getTwoDecimals(((timeToMillis(time) / 60000F) / (distance / 1000F)));
        // Pace in minutes per km. Example: 30:00 over 4000 m gives 7.50, that is 7 min 30 s,
        // returned as 07"30".
        float Fpace = Float.parseFloat(pace);
        // The fractional minutes are rounded to two digits, then scaled by 60/100 in integer
        // arithmetic. For example, 12.25 gives 25 × 60 / 100 = 15 seconds, returned as 12"15" by
        // the second branch.
        int sec = Math.round((Fpace - (int) Fpace) * 100) * 60 / 100;
        // Under 10 minutes, a leading 0 keeps the minutes two digits wide; seconds under 10 get a
        // leading 0 in both branches.
        if (Fpace < 10) {
            return sec < 10 ? ("0" + (int) Fpace + "\"0" + sec + "\"") : "0" + ((int) Fpace + "\"" + sec + "\"");
        } else {
            return sec < 10 ? ((int) Fpace + "\"0" + sec + "\"") : ((int) Fpace + "\"" + sec + "\"");
        }
    }


    /**
     * Appends the point and hands the whole list to AMapUtil.addPath to draw on aMap.
     */
    public void drawLines(LatLng latLng) {
        points.add(latLng);
        AMapUtil.addPath(aMap, new ArrayList<>(), points, Color.parseColor("#4595E5"), false);
    }


    /**
     * 处理返回键，运动中时发送事件通知
     *
     * @param keyCode
     * @param event
     * @return
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // During a session, when isStopSports is false, Back posts a RunningEvent and returns
        // false; when idle it returns true. Any other key returns true, and what the result does
        // is left to the caller.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isStopSports == false) {
                EventBus.getDefault().post(new RunningEvent("00xx00", false));
            }
            return isStopSports;
        } else {
            return true;
        }
    }
}
