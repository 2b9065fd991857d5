/*
 * Converts Android Location fixes to AMap LatLng points and measures the distance in metres
 * between two fixes. It uses the haversine formula on a sphere with the equatorial radius.
 */
package com.jalnomex.qtrunningbang.utils;

import android.location.Location;

import com.amap.api.maps.model.LatLng;

public class LocationUtil {

	private static final double EARTH_RADIUS = 6378137.0; // 赤道半径

	public static LatLng getLatLon(Location location) {

		return new LatLng(location.getLatitude(), location.getLongitude());
	}

	/**
	 * 求两个gps点之间得距离
	 * 
	 * @param lat_a
	 * @param lng_a
	 * @param lat_b
	 * @param lng_b
	 * @return
	 */
	private static double gps2m(double lat_a, double lng_a, double lat_b,
			double lng_b) {
		// Degrees are converted to radians because the Math trig functions take radians.
		double radLat1 = (lat_a * Math.PI / 180.0);
		double radLat2 = (lat_b * Math.PI / 180.0);
		double a = radLat1 - radLat2;
		double b = (lng_a - lng_b) * Math.PI / 180.0;
		// Haversine central angle: s = 2·asin(√(sin²(Δlat/2) + cos lat1·cos lat2·sin²(Δlng/2))).
		// Multiplying by the radius turns it into metres.
		double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
				+ Math.cos(radLat1) * Math.cos(radLat2)
				* Math.pow(Math.sin(b / 2), 2)));
		s = s * EARTH_RADIUS;
		// Rounds to four decimal places, e.g. 12.345678 → 123456.78 → 123457 → 12.3457 m.
		s = Math.round(s * 10000) / 10000.0;
		return s;
	}

	public static double getDistance(Location loc1, Location loc2) {
		// A null on either side gives 0, the same result as two identical points.
		if (loc1 == null || loc2 == null) {
			return 0;
		} else {

			return gps2m(loc1.getLatitude(), loc1.getLongitude(),
					loc2.getLatitude(), loc2.getLongitude());
		}
	}
}
