package com.jalsatra.rallatia.expand.server;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

/**
 * Receives the Getui push messages (registered through PushManager.registerPushIntentService) and
 * shows each as a notification that opens the app. A message comes as an Intent with the extras
 * "title" (optional, the app name by default) and "content".
 */
public class RallaTiaService extends IntentService {
    private static final String CHANNEL_ID = "push_message";

    public RallaTiaService() {
        super("RallaTiaService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String content = intent == null ? null : intent.getStringExtra("content");
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Context context = getApplicationContext();
        String title = intent.getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            title = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        }
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "推送消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, flags));
        }
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
