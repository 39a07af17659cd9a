// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which is not served here: holds the application
// context, set by BaseApplication, for the utilities that need one.
package me.goldze.mvvmhabit.utils;

import android.annotation.SuppressLint;
import android.content.Context;

public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("Utils.init was not called (BaseApplication does it)");
        }
        return context;
    }
}
