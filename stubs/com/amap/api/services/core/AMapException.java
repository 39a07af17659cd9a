// Stand-in for the AMap search SDK (com.amap.api.services), which this build does not use: the
// result code of a search that succeeded.
package com.amap.api.services.core;

public class AMapException {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
