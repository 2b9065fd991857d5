/*
 * Latitude and longitude pair that code can set but that has no getters.
 */
package com.jalnomex.qtrunningbang.model.r;

public class LatLngsBean {
    private double latitude;
    private double longitude;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
