/*
 * Keeps one shared location source that asks the AMap proxy for "lbs" updates, keeps the best fix
 * it has seen, and passes each new fix to registered callbacks. The listener filters incoming
 * fixes and caches the one it keeps. It then posts that fix to a Handler, which calls every
 * callback in order. startListenLocation and stopListenLocation share the isListenLocation flag
 * and the proxy, which stop destroys and start creates again.
 */
package com.jalnomex.qtrunningbang.manager;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.jalnomex.qtrunningbang.app.App;
import com.jalnomex.qtrunningbang.utils.LastLocationValidate;
import com.jalnomex.qtrunningbang.utils.Loger;

import java.util.ArrayList;
import java.util.List;

/**
 * 这里只管理位置相关的获取
 */
public class LocationManager {

	private static volatile LocationManager instance;

	/**
	 * Every call locks on the class, so two threads racing on the first call still create only one
	 * instance.
	 */
	public static LocationManager getInstance() {
		synchronized (LocationManager.class) {
			if (instance == null) {
				instance = new LocationManager();
			}
		}
		return instance;
	}

	private AMapLocation mCurrentLocation;
	private LastLocationValidate mLocationValider = null;

	private LocationManagerProxy locationManager;

	private final int WHAT_LOCATION_CHANGED = 6;

	/**
	 * The no-argument Looper form binds this Handler to the thread that first builds the
	 * singleton, so callbacks run on that thread. Returning false also lets the Handler's own
	 * handleMessage run.
	 */
	private Handler handler = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {

			switch (msg.what) {
			case WHAT_LOCATION_CHANGED:

				final Location loc = (Location) msg.obj;
				// The plain ArrayList is walked directly, so a callback must not register or
				// unregister inside locationChanged.
				for (LocationCallback lc : locationCallbacks) {

					Loger.e("EEEEEEE", "--------------这是位置更新里面");
					Loger.e("EEEEEEE", "--------------这是位置更新里面");
					Loger.e("EEEEEEE", "--------------这是位置更新里面");
					Loger.e("EEEEEEE", "--------------这是位置更新里面");
					Loger.e("EEEEEEE", "--------------这是位置更新里面");
					Loger.e("EEEEEEE", "--------------这是位置更新里面");
					lc.locationChanged(loc);
				}

				break;

			default:
				break;
			}

			return false;
		}
	});

	/**
	 * Passed to requestLocationData as the minimum time between updates, with 10 as the minimum
	 * distance.
	 */
	private long locateMinTimeSeconds = 2000;
	private float locateMinDistanceMeters = 10;
	private List<LocationCallback> locationCallbacks;

	public interface LocationCallback {

		public void locationChanged(Location location);

	};

	/**
	 * There is no duplicate check, so a listener added twice is called twice and must be removed
	 * twice.
	 */
	public void registLocationCallback(LocationCallback listener) {
		locationCallbacks.add(listener);
	}

	public void unRegistLocationCallback(LocationCallback listener) {
		locationCallbacks.remove(listener);
	}

	private volatile boolean isListenLocation;

	private LocationManager() {
		locationCallbacks = new ArrayList<LocationCallback>();
		isListenLocation = false;
		locationManager = LocationManagerProxy.getInstance(App.app);
		locationManager.setGpsEnable(true);
		mLocationValider = new LastLocationValidate();

	}

	/**
	 * The flag stops a second request on repeated calls. The proxy is fetched again when stop has
	 * set it to null.
	 */
	public synchronized void startListenLocation() {
		if (!isListenLocation) {
			if (locationManager == null) {
				locationManager = LocationManagerProxy.getInstance(App.app);
				locationManager.setGpsEnable(true);
				locationManager.requestLocationData(
						"lbs",
						locateMinTimeSeconds, locateMinDistanceMeters,
						locationListener);
			} else {
				locationManager.requestLocationData(
						"lbs",
						locateMinTimeSeconds, locateMinDistanceMeters,
						locationListener);
			}

			isListenLocation = true;
		}
	}

	public synchronized void stopListenLocation() {

		// Does nothing while any callback is still registered, so callers unregister first and
		// then call stop.
		if (isListenLocation && locationCallbacks.isEmpty()
				&& locationManager != null) {
			locationManager.removeUpdates(locationListener);
			locationManager.destroy();
			locationManager = null;

			isListenLocation = false;
		}
	}

	/**
	 * 获取最新缓存的位置
	 */
	public AMapLocation getCurrentLocation() {
		return mCurrentLocation;
	}

	/**
	 * Returns null after a successful stop and until the next start.
	 */
	public LocationManagerProxy getLocationManager() {
		return locationManager;
	}

	private AMapLocationListener locationListener = new AMapLocationListener() {

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
		}

		@Override
		public void onProviderEnabled(String provider) {
		}

		@Override
		public void onProviderDisabled(String provider) {
		}

		@Override
		public void onLocationChanged(Location location) {

		}

		@Override
		public void onLocationChanged(AMapLocation aMapLocation) {

			if (aMapLocation != null) {
				// 这里区分定位的是否更好
				if (mCurrentLocation == null
						|| mLocationValider.isBetterLocation(aMapLocation,
								mCurrentLocation)) {
					// 判断是否是准确的位置
					if (isAccurateLocation(aMapLocation)) {
						mCurrentLocation = aMapLocation;
						// Dropping an undelivered earlier message means callbacks get only the
						// newest kept fix.
						handler.removeMessages(WHAT_LOCATION_CHANGED);
						Message msg = handler.obtainMessage();
						msg.what = WHAT_LOCATION_CHANGED;
						msg.obj = mCurrentLocation;
						handler.sendMessage(msg);

						Loger.e("EEEEEEE", "--------------这是handler里面");
						Loger.e("EEEEEEE", "--------------这是handler里面");
						Loger.e("EEEEEEE", "--------------这是handler里面");
						Loger.e("EEEEEEE", "--------------这是handler里面");
						Loger.e("EEEEEEE", "--------------这是handler里面");
						Loger.e("EEEEEEE", "--------------这是handler里面");
						Loger.e("EEEEEEE", "--------------这是handler里面");
						Loger.e("EEEEEEE", "--------------这是handler里面");
					}
				}
			}
		}
	};

	/**
	 * 判断是否是准确的位置 如果经纬度都大于0,则可以认为是准确的
	 */
	public boolean isAccurateLocation(Location location) {

		// A fix at 39.9, 116.4 passes, while a fix with a longitude of 0 or below fails.
		if (location.getLatitude() > 0 && location.getLongitude() > 0) {
			return true;

		} else {
			return false;
		}
	}

}
