// Stand-in for the OPPO/Heytap push SDK (com.heytap.msp.push), which is not served here. There is no
// push server behind it: initialisation succeeds locally and nothing arrives.
package com.heytap.msp.push;

import android.content.Context;
import android.util.Log;

public class HeytapPushManager {
    public static void init(Context context, boolean debugMode) {
        Log.i("HeytapPushManager", "Heytap push initialised locally (no push server)");
    }
}
