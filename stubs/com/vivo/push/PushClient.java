// Stand-in for the vivo push SDK (com.vivo.push), which is not served here. There is no push server
// behind it: initialisation succeeds locally and nothing arrives.
package com.vivo.push;

import android.content.Context;
import android.util.Log;

public class PushClient {
    private static PushClient instance;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public void initialize() {
        Log.i("PushClient", "vivo push initialised locally (no push server)");
    }
}
