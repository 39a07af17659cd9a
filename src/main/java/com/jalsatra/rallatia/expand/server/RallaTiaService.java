package com.jalsatra.rallatia.expand.server;

import android.app.IntentService;
import android.content.Intent;

/**
 * The intent service App registers with the Getui push SDK (PushManager.registerPushIntentService)
 * for the SDK's push messages. The app adds no handling of its own to it.
 */
public class RallaTiaService extends IntentService {

    public RallaTiaService() {
        super("RallaTiaService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
