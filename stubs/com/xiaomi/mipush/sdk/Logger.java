// Stand-in for the Xiaomi MiPush SDK, which is not served here. There is no push server behind it:
// registration succeeds locally and nothing arrives.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {
    private static LoggerInterface logger;

    public static void setLogger(Context context, LoggerInterface loggerInterface) {
        logger = loggerInterface;
    }

    /** Used by MiPushClient: to the app's logger when one is set, else to the Android log. */
    static void log(String content) {
        LoggerInterface current = logger;
        if (current != null) {
            current.log(content);
        } else {
            Log.i("MiPush", content);
        }
    }
}
