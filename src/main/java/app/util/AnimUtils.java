package app.util;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * Small view animations.
 */
public class AnimUtils {

    private static final long DURATION_MS = 300;

    private AnimUtils() {
    }

    /** Scales the view in both directions through the given factors (e.g. a bounce 0.9, 1, 1.1, 1.2, 1). */
    public static void onScaleAnim(View view, float... values) {
        ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, values),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, values))
                .setDuration(DURATION_MS)
                .start();
    }
}
