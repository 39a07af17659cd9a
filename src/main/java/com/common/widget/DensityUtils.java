package com.common.widget;

import android.content.Context;

/**
 * dp to pixels for the current screen.
 */
public class DensityUtils {

    private DensityUtils() {
    }

    /** The dp value in pixels, rounded. */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
