// Stand-in for the AMap 3D map (com.amap.api.maps), whose served jar loads native libraries a JVM
// can't: the map is a renderer, so this view draws no map. It hands out one AMap, which records the
// camera and settings and calls the camera listener.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private AMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE8, 0xE6, 0xE1));
    }

    public void onCreate(Bundle savedInstanceState) {
        getMap();
    }

    /** This view runs no render thread, so there is nothing to resume, pause or release. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap();
        }
        return map;
    }
}
