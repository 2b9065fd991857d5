// Stand-in for the AMap maps SDK: names the image of a marker or overlay (nothing is drawn).
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
