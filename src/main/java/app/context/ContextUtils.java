/*
 * Keeps one static Context for code that has no Context passed in; init must run before
 * getContext, which throws until then.
 */
package app.context;

import android.annotation.SuppressLint;
import android.content.Context;

public final class ContextUtils {

    public ContextUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    @SuppressLint("StaticFieldLeak")
    public static Context context;

    public static Context getContext() {
        if (context == null) {
            throw new NullPointerException("should be initialized in application");
        }

        return context;
    }

    public static void init(Context context) {
        // Stores the application context rather than the argument itself, so an Activity passed
        // here is not the object kept.
        ContextUtils.context = context.getApplicationContext();
    }
}
