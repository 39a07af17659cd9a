// Stand-in for the AMap 3D map (com.amap.api.maps), which can't load here: how the device's
// location would be shown (only recorded).
package com.amap.api.maps.model;

public class MyLocationStyle {
    private int myLocationType;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }
}
