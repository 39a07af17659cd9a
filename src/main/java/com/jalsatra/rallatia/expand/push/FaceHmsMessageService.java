package com.jalsatra.rallatia.expand.push;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

/**
 * The Huawei push service of the app, and the launcher badge helper: updateBadge shows the
 * unread count on the app icon of a Huawei launcher.
 */
public class FaceHmsMessageService extends Service {
    private static final Uri BADGE_URI = Uri.parse("content://com.huawei.android.launcher.settings/badge/");

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Sets the badge count (0 clears it). On a launcher without the badge provider nothing happens. */
    public static void updateBadge(Context context, int count) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        if (component == null) {
            return;
        }
        Bundle extra = new Bundle();
        extra.putString("package", context.getPackageName());
        extra.putString("class", component.getClassName());
        extra.putInt("badgenumber", count);
        try {
            context.getContentResolver().call(BADGE_URI, "change_badge", null, extra);
        } catch (Exception e) {
            Log.d("FaceHmsMessageService", "no Huawei launcher badge: " + e);
        }
    }
}
