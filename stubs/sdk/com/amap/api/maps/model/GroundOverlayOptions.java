// Stand-in for the AMap maps SDK: an image to lay over a rectangle of the map.
package com.amap.api.maps.model;

public class GroundOverlayOptions {
    float anchorU;
    float anchorV;
    float transparency;
    BitmapDescriptor image;
    LatLngBounds bounds;
    float zIndex;

    public GroundOverlayOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public GroundOverlayOptions transparency(float transparency) {
        this.transparency = transparency;
        return this;
    }

    public GroundOverlayOptions image(BitmapDescriptor image) {
        this.image = image;
        return this;
    }

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        this.bounds = bounds;
        return this;
    }

    public GroundOverlayOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }
}
