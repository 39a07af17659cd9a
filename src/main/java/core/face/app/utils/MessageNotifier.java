package core.face.app.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.jalsatra.rallatia.app.App;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * A local notification for chat messages that arrive while the app is in the background.
 * Messages that come in a burst are gathered for a moment and shown as one notification with
 * their count; the notification opens the app. cancelTimeout() (the app came back to the
 * foreground) drops a notification still waiting and clears the one shown.
 */
public class MessageNotifier {

    private static final String CHANNEL_ID = "im_message";
    private static final int NOTIFICATION_ID = 1001;
    /** How long a message waits for more to come before the notification is shown. */
    private static final long GATHER_MS = 500;

    private static volatile MessageNotifier instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            show();
        }
    };
    /** Messages received since the app went to the background. */
    private int unseen;

    private MessageNotifier() {
    }

    public static MessageNotifier getInstance() {
        if (instance == null) {
            synchronized (MessageNotifier.class) {
                if (instance == null) {
                    instance = new MessageNotifier();
                }
            }
        }
        return instance;
    }

    /** Counts the message and (re)schedules the notification. */
    public void notify(V2TIMMessage message) {
        if (message == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                unseen++;
                handler.removeCallbacks(showRunnable);
                handler.postDelayed(showRunnable, GATHER_MS);
            }
        });
    }

    /** Drops a notification still waiting, clears the shown one and resets the count. */
    public void cancelTimeout() {
        handler.removeCallbacks(showRunnable);
        unseen = 0;
        NotificationManager manager = manager(App.getInstance());
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
        }
    }

    private void show() {
        Context context = App.getInstance();
        NotificationManager manager = manager(context);
        if (manager == null || unseen == 0) {
            return;
        }
        String appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "聊天消息", NotificationManager.IMPORTANCE_HIGH));
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent open = null;
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            open = PendingIntent.getActivity(context, 0, launch, flags);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(appName)
                .setContentText(unseen == 1 ? "你收到一条新消息" : "你收到" + unseen + "条新消息")
                .setNumber(unseen)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(NotificationCompat.DEFAULT_ALL);
        if (open != null) {
            builder.setContentIntent(open);
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    private static NotificationManager manager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
