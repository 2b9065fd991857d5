/*
 * Wraps one AMap location client that, once started, delivers fixes every 1100 ms to an internal
 * listener. A fix replaces the current location only if it is the first one or
 * LastLocationValidate judges it better, and only if both its latitude and longitude are positive.
 * Accepted fixes go through a Handler, which calls every registered LocationCallback and then
 * posts an EventNewTrackPoint on the default EventBus. Callers register callbacks and start
 * listening. Every callback must be unregistered before stopListenLocation will actually stop and
 * destroy the client, which the start methods rebuild when needed.
 */
package com.jalnomex.qtrunningbang.manager;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Message;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jalnomex.qtrunningbang.app.App;
import com.jalnomex.qtrunningbang.model.r.EventNewTrackPoint;
import com.jalnomex.qtrunningbang.utils.LastLocationValidate;
import com.jalnomex.qtrunningbang.utils.Loger;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**位置管理者
 */
public class MyLocationManager {
    /**
     * Volatile so the double-checked locking in getInstance cannot hand out a reference to a
     * partly built manager.
     */
    private static volatile MyLocationManager instance;  //单例模式

    private LastLocationValidate mLocationValider = null; //自己的类（验证最近的定位，哪个好）
    /**
     * Null until the first fix passes the listener's checks, so getCurrentLocation returns null
     * before then.
     */
    private AMapLocation mCurrentLocation; //当前的定位

    private AMapLocationClient locationClient = null; //定位客户
    private AMapLocationClientOption locationOption = null; //定位模式
    private LocationManager locationManager = null; //定位管理
    /**
     * Attached to the client only by the start methods; the constructor alone delivers no fixes.
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation location) { //只要位置改变，就走这个方法
            if (location != null) {
                Loger.e("EEEEEEE","--------------OOOOOOOOO"+location);
                Loger.e("EEEEEEE","--------------OOOOOOOOO"+mCurrentLocation);
                // With no stored fix, the first one skips the comparison; later fixes must beat
                // the stored one before the coordinate check runs.
                if (null == mCurrentLocation || mLocationValider.isBetterLocation(location, mCurrentLocation)) {
                    if(isAccurateLocation(location)){ //如果位置精度差，不更新
                        mCurrentLocation = location;
                        // Dropping any queued change message means that if several fixes are
                        // accepted before the handler runs, only the newest is delivered.
                        handler.removeMessages(WHAT_LOCATION_CHANGED);
                        Message msg = handler.obtainMessage();
                        msg.what = WHAT_LOCATION_CHANGED;
                        msg.obj = mCurrentLocation;
                        handler.sendMessage(msg);
                        Loger.e("EEEEEEE","--------------这是handler里面");
                        Loger.e("EEEEEEE","--------------这是handler里面");
                        Loger.e("EEEEEEE","--------------这是handler里面");
                        Loger.e("EEEEEEE","--------------这是handler里面");
                        Loger.e("EEEEEEE","--------------这是handler里面");
                        Loger.e("EEEEEEE","--------------这是handler里面");
                        Loger.e("EEEEEEE","--------------这是handler里面");
                        Loger.e("EEEEEEE","--------------这是handler里面");

                    }
                }
            }
        }
    };

    /**
     * Callbacks are called in registration order and duplicates are not filtered, so a callback
     * registered twice runs twice per fix. Whether this list is empty decides whether
     * stopListenLocation does anything.
     */
    private List<LocationCallback> locationCallbacks;

    private volatile boolean isListenLocation = false; //是否正在监听位置

    /**
     * Shared by the listener that sends the message and the handler that recognises it.
     */
    private final int WHAT_LOCATION_CHANGED = 6; //消息码
    /**
     * Built with only a Callback, so the Handler uses the Looper of the thread that first creates
     * the singleton; callbacks and the EventBus post run on that thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_LOCATION_CHANGED: //如果是位置改变的消息码
                    Location loc = (Location) msg.obj;
                    for (LocationCallback lc : locationCallbacks) {
                        Loger.e("EEEEEEE","--------------这是位置更新里面");
                        Loger.e("EEEEEEE","--------------这是位置更新里面");
                        Loger.e("EEEEEEE","--------------这是位置更新里面");
                        Loger.e("EEEEEEE","--------------这是位置更新里面");
                        Loger.e("EEEEEEE","--------------这是位置更新里面");
                        Loger.e("EEEEEEE","--------------这是位置更新里面");
                        lc.locationChanged(loc);
                    }
                    // Posted once per accepted fix, after all callbacks, even when no callback is
                    // registered.
                    EventBus.getDefault().post(new EventNewTrackPoint(loc));
                    break;
                default:
                    break;
            }
            // Returning false lets Handler fall through to its own handleMessage, which does
            // nothing here.
            return false;
        }
    });

    /**验证定位精度是不是合理的
     * 当经度和纬度都大于0时候，就返回true
     * @param location
     * @return
     */
    public boolean isAccurateLocation(Location location) {
        // Both values must be strictly positive: latitude 30.5 with longitude 120.1 passes, while
        // a 0,0 fix or any negative value, such as longitude -0.12, is rejected.
        return location.getLatitude() > 0d && location.getLongitude() > 0d;
    }

    /**
     * Creates the client and a high-accuracy option but starts nothing; the interval and listener
     * are applied by the start methods.
     */
    private MyLocationManager() {
        locationCallbacks = new ArrayList<LocationCallback>();

        isListenLocation = false;

        locationClient = new AMapLocationClient(App.app);
        locationOption = new AMapLocationClientOption();

        mLocationValider = new LastLocationValidate(); //自己的类（验证最近的定位，哪个好）

        locationOption
                .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy); //设置为高精度
        locationManager = (LocationManager) App.app
                .getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Double-checked locking: the synchronized block is entered only while no instance exists, and
     * the second check stops two racing threads from both constructing one.
     */
    public static MyLocationManager getInstance() {
        if (null == instance) {
            synchronized (MyLocationManager.class) {
                if (null == instance) {
                    instance = new MyLocationManager();
                }
            }
        }
        return instance;
    }

    /**开始更新位置，设置间隔周期1100
     */
    public synchronized void startListenLocation() {
        // The flag makes repeated calls do nothing while listening; the client is rebuilt here
        // when stopListenLocation has set it to null.
        if (!isListenLocation) {
            if (null == locationClient) {
                locationClient = new AMapLocationClient(App.app);
            }
            locationOption.setInterval(1100); //设置定位间隔为1100毫秒
            locationClient.setLocationOption(locationOption);
            locationClient.setLocationListener(locationListener);
            locationClient.startLocation();
            isListenLocation = true;
        }
    }
    /**
     * Unlike startListenLocation, this does not check isListenLocation, though it sets it. Every
     * call reapplies the 1100 ms option and calls startLocation again.
     */
    public synchronized void BstartListenLocation() {

            if (null == locationClient) {
                locationClient = new AMapLocationClient(App.app);
            }
            locationOption.setInterval(1100); //设置定位间隔为1100毫秒
            locationClient.setLocationOption(locationOption);
            locationClient.setLocationListener(locationListener);
            locationClient.startLocation();
            isListenLocation = true;
        Loger.e("=====","============55555555555=============="+locationOption);
        Loger.e("=====","============55555555555=============="+locationClient);
        Loger.e("=====","============55555555555=============="+locationListener);

    }

    /**
     * 注意！！只有当isListenLocation为true，而且位置回调集合为空! 时候才会停止监听
     */
    public synchronized void stopListenLocation() {

        // Stops only once every callback has been unregistered; otherwise the call does nothing.
        // After stopping, the client is null until listening starts again, so
        // getAMapLocationClient returns null meanwhile.
        if (isListenLocation && locationCallbacks.isEmpty()) {
            if (null != locationClient) {
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
            locationClient = null;
            isListenLocation = false;
        }
    }


    public void registLocationCallback(LocationCallback listener) {
        // Registering does not start updates; a start method must also be called.
        locationCallbacks.add(listener);
    }

    public void unRegistLocationCallback(LocationCallback listener) {
        // Removing the last callback does not stop updates by itself; stopListenLocation has to be
        // called afterwards.
        locationCallbacks.remove(listener);
    }

    public interface LocationCallback {
        /**
         * 位置发生变化的时候的回调
         *
         * @param location
         */
        void locationChanged(Location location);
    }

    /**
     * 获取现在的定位
     *
     * @return
     */
    public AMapLocation getCurrentLocation() {
        return mCurrentLocation;
    }

    /**
     * 获取定位管理
     *
     * @return
     */
    public LocationManager getLocationManager() {
        // Fetched from the system in the constructor; nothing in this class uses it to obtain
        // fixes.
        return locationManager;
    }

    public AMapLocationClient getAMapLocationClient() {
        return locationClient;
    }
}
