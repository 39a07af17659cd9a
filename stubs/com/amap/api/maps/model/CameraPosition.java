// Stand-in for the AMap 3D map (com.amap.api.maps), which can't load here: where the camera looks
// (its centre) and its zoom.
package com.amap.api.maps.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
