package com.jalsatra.rallatia.expand.server;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service App hands to the Getui push SDK (PushManager.initialize) for it to run its push
 * connection in. The app adds no work of its own to it.
 */
public class SidePushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
