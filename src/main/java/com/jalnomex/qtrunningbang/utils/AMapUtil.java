/*
 * Formats distances in metres for display with a unit, and draws point lists as polylines on an
 * AMap map.
 */
package com.jalnomex.qtrunningbang.utils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 地图、距离显示工具
 */
public class AMapUtil {

    /**
     * 不足 1000 米显示米数，否则显示保留两位小数的公里数，如 850 -> "850"，1234 -> "1.23"
     */
    public static String getFriendlyLengthWithoutName(int lenMeter) {
        if (lenMeter < 1000) {
            return String.valueOf(lenMeter);
        }
        // Division by 1000.0 keeps the fraction: 999 stays "999" while 1000 becomes "1.00".
        return new DecimalFormat("0.00").format(lenMeter / 1000.0);
    }

    /**
     * 与 getFriendlyLengthWithoutName 对应的单位
     */
    public static String getFriendlyLenthName(int lenMeter) {
        // Uses the same 1000 boundary as getFriendlyLengthWithoutName, so the number and its unit
        // always agree.
        return lenMeter < 1000 ? "米" : "公里";
    }

    public static String getFriendlyLengthWithName(int lenMeter) {
        return getFriendlyLengthWithoutName(lenMeter) + getFriendlyLenthName(lenMeter);
    }

    /**
     * 把 points 画成一条线，线加进 lines；moveCamera 为 true 时镜头移到最后一点
     */
    public static void addPath(AMap aMap, List<Polyline> lines, List<LatLng> points, int color, boolean moveCamera) {
        // An empty list draws nothing and leaves the camera alone; the last-point lookup below
        // would fail on it.
        if (points.isEmpty()) {
            return;
        }
        PolylineOptions options = new PolylineOptions().add(points.toArray(new LatLng[points.size()]))
                .color(color).width(10F);
        // The added polyline is kept in lines so the caller can remove or change it later.
        lines.add(aMap.addPolyline(options));
        if (moveCamera) {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(points.get(points.size() - 1)));
        }
    }
}
