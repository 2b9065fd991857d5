package com.jalnomex.qtrunningbang.module.r.event;

/**
 * The map style chosen in MapShowActivity, as an AMap MAP_TYPE value (1 normal, 2 satellite,
 * 3 night).
 */
public class RunningMapTypeEvent {

    private int mMapType;

    public RunningMapTypeEvent(int mapType) {
        mMapType = mapType;
    }

    public int getmMapType() {
        return mMapType;
    }
}
