// Stand-in for the Xiaomi MiPush SDK, which is not served here. There is no push server behind it:
// registration succeeds locally and nothing arrives.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {
        Logger.log("MiPush registered locally (no push server)");
    }
}
