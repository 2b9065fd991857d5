// Stand-in for the AMap maps SDK: an image laid over the map.
package com.amap.api.maps.model;

public final class GroundOverlay {
    private final LatLngBounds bounds;
    private final float transparency;
    private float zIndex;
    private boolean visible = true;

    public GroundOverlay(GroundOverlayOptions options) {
        bounds = options.bounds;
        transparency = options.transparency;
        zIndex = options.zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Only stored here; AMap's overlay is shown or hidden on the map.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }
}
