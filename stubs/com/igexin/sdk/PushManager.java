// Stand-in for the Getui push SDK (com.igexin.sdk), which is not served here. There is no push
// server behind it: registration succeeds locally and nothing arrives.
package com.igexin.sdk;

import android.content.Context;
import android.util.Log;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> userServiceClass) {
        Log.i("PushManager", "Getui push initialised locally (no push server), service " + userServiceClass);
    }

    public void registerPushIntentService(Context context, Class<?> intentServiceClass) {
        Log.i("PushManager", "Getui intent service registered locally: " + intentServiceClass);
    }

    /** Binds the alias locally; with no server to refuse it, this always succeeds. */
    public boolean bindAlias(Context context, String alias) {
        Log.i("PushManager", "alias bound locally: " + alias);
        return true;
    }
}
