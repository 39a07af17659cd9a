// Stand-in for the Tencent IM SDK (com.tencent.imsdk), whose served build loads native libraries
// a JVM can't load. No IM server is behind it: the messages members send in this process are kept
// in LocalImStore.
package com.tencent.imsdk.v2;

/** The place carried by a location message. */
public class V2TIMLocationElem {
    private final double latitude;
    private final double longitude;
    private final String desc;

    /** Used by the TUIKit stand-in (MessageInfoUtil) to build a location message. */
    public V2TIMLocationElem(double latitude, double longitude, String desc) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.desc = desc;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getDesc() {
        return desc;
    }
}
