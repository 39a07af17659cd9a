/*
 * Sets up the process-wide application object. On creation it stores itself as a static singleton,
 * configures logging and crash capture, starts the Tencent IM kit, the push SDKs, WeChat and QQ,
 * and registers an activity tracker. The tracker counts started activities to find foreground and
 * background transitions. On each transition it switches IM offline push mode and adds or removes
 * a message listener and unread watcher, which raise notifications and badge counts while the app
 * is in background. The last known location is cached in memory and lazily parsed from JSON in
 * shared preferences.
 */
package com.jalsatra.rallatia.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import core.face.app.utils.BrandUtils;
import core.face.app.utils.MessageNotifier;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import app.main.Constants;
import me.goldze.mvvmhabit.utils.SPUtils;

import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.google.gson.Gson;
import com.heytap.msp.push.HeytapPushManager;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.LocationBean;
import com.jalsatra.rallatia.expand.push.FaceHmsMessageService;
import com.jalsatra.rallatia.expand.server.RallaTiaService;
import com.jalsatra.rallatia.expand.server.SidePushService;
import com.jalsatra.rallatia.ui.MainActivity;
import com.jalsatra.rallatia.ui.start.StartActivity;
import com.huawei.hms.push.HmsMessaging;
import com.igexin.sdk.PushManager;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.tauth.Tencent;
import com.vivo.push.PushClient;

import me.goldze.mvvmhabit.utils.KLog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.crash.CaocConfig;

public class App extends BaseApplication {
    public boolean skipForeground = false;

    /**
     * Assigned at the start of onCreate, so it is null until the application object has been
     * created.
     */
    public static App instance;

    public static App getInstance() {
        return instance;
    }

    public static Tencent qqApi;
    public static List<LivenessTypeEnum> livenessTypes = new ArrayList<>();
    public static boolean enabled = true;
    public LocationBean location;

    /**
     * Registers with MiPushClient only in the main process, but installs the log bridge in every
     * process that reaches this method.
     */
    private void iniMiPush() {
        if (shouldInit()) {
            MiPushClient.registerPush(this, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
        }


        // Routes all Mi push SDK output, with or without a throwable, to Android's error log level
        // under one tag.
        Logger.setLogger(this, new LoggerInterface() {
            public void log(String content, Throwable t) {
                Log.e("tt mi push", content, t);
            }

            public void log(String content) {
                Log.e("tt mi push", content);
            }

            public void setTag(String tag) {

            }

        });
    }


    private void initCrash() {
        KLog.init(false);
        CaocConfig.Builder.create()
                .backgroundMode(0)
                .enabled(false) //true：是否启动全局异常捕获
                .showErrorDetails(true) //是否显示错误详细信息
                .showRestartButton(true) //是否显示重启按钮
                .trackActivities(true) //是否跟踪Activity
                .minTimeBetweenCrashesMs(2000) //崩溃的间隔时间(毫秒)
                .errorDrawable(R.mipmap.ic_launcher) //错误图标
                .restartActivity(MainActivity.class) //重新启动后的activity
                .apply();
    }


    /**
     * All three sub-configs are set before TUIKit.init receives the object, and the
     * ActivityTracker's TUIKit calls rely on this running first in onCreate.
     */
    private void initIM() {
        TUIKitConfigs configs = TUIKit.getConfigs();
        configs.setSdkConfig(new V2TIMSDKConfig());
        configs.setCustomFaceConfig(new CustomFaceConfig());
        configs.setGeneralConfig(new GeneralConfig());
        TUIKit.init(this, 1400398420, configs);
    }

    /**
     * Returns true only when a running process has this process's pid and a name equal to the
     * package name, which is the main process. Secondary processes of the app have a different
     * process name and get false.
     */
    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    private void initQQShare() {
        qqApi = Tencent.createInstance(Constants.QQ_APP_ID, App.this);
    }

    private void initWxPay() {
        //将APP_ID注册到微信
        IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), null);
        api.registerApp(Constants.WECHAT_APP_ID);
    }

    /**
     * Initializes the push SDK with SidePushService first and only then registers RallaTiaService
     * as its intent service.
     */
    private void initPush() {
        /*个推初始化*/
        PushManager.getInstance().initialize(getApplicationContext(), SidePushService.class);
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), RallaTiaService.class);
    }

    /**
     * The vendor push is chosen by device brand, and at most one of the Xiaomi, Huawei and vivo
     * branches runs. OPPO init runs on every device.
     */
    private void initOtherPush() {
        //初始化OPPO推送
        HeytapPushManager.init(this, true);
        //初始化小米推送
        if (BrandUtils.isBrandXiaoMi()) {
            iniMiPush();
        } else if (BrandUtils.isBrandHuawei()) {
            final HmsMessaging hmsMessaging = HmsMessaging.getInstance(this);
            hmsMessaging.turnOnPush().addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    boolean isSuccess = task.isSuccessful();
                }
            });
        } else if (BrandUtils.isBrandVivo()) {
            PushClient.getInstance(getApplicationContext()).initialize();
        }
        // The tracker is registered regardless of brand, so foreground and background handling
        // depends on this method running once. A second call would add a second tracker with its
        // own count.
        registerActivityLifecycleCallbacks(new ActivityTracker());
    }

    public Tencent getTencent() {
        return qqApi;
    }

    /**
     * Order matters here. instance is set before any init so callbacks using App.getInstance find
     * it, and IM starts before initOtherPush registers the tracker that calls TUIKit. qqApi is set
     * last, so getTencent returns null until onCreate finishes.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        KLog.init(false);
        initCrash();
        initIM();
        initPush();
        initWxPay();
        /* 第三方推送*/
        initOtherPush();
        initQQShare();
    }

    /**
     * Parses the JSON stored under Constants.LOCATION_INFO once and caches the bean. A missing or
     * empty string returns null without caching, so the next call reads preferences again.
     */
    public LocationBean getLocation() {
        if (location == null) {
            String locationJson = SPUtils.getInstance().getString(Constants.LOCATION_INFO);
            if (TextUtils.isEmpty(locationJson)) {
                return null;
            } else {
                location = new Gson().fromJson(locationJson, LocationBean.class);
            }
        }
        return location;
    }

    /**
     * Replaces only the in-memory copy and writes nothing to preferences, so after a restart
     * getLocation returns what was last stored there.
     */
    public void setLocation(LocationBean location) {
        this.location = location;
    }

    /**
     * activityCount tracks activities that are started but not yet stopped. A change from 0 to 1
     * means entering foreground, and from 1 to 0 means entering background. changingConfigurations
     * carries isChangingConfigurations from a stop or destroy to the next create or start.
     */
    public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        public int activityCount = 0;
        public boolean changingConfigurations;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // A non-null state outside a configuration change means the system is recreating this
            // activity after the process was lost, so the app is sent back through StartActivity.
            if(savedInstanceState!=null && !changingConfigurations) {
                Intent i = new Intent(activity, StartActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Example of rotating a single activity: onStop sets the flag true and the count goes
            // from 1 to 0, so no background is reported. Then onStart takes the count from 0 to 1
            // with the flag still true, so no foreground is reported.
            if (++activityCount == 1 && !changingConfigurations) {
                Log.i("tt", "application enter foreground");
                V2TIMManager.getOfflinePushManager().doForeground(new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        Log.e("tt", "doForeground err = " + code + ", desc = " + desc);
                    }

                    @Override
                    public void onSuccess() {
                        Log.i("tt", "doForeground success");
                    }
                });
                // Removing the listener and watcher stops IM notifications and badge updates while
                // the user is inside the app. The notifier's pending timeout is also cancelled.
                TUIKit.removeIMEventListener(imListener);
                ConversationManagerKit.getInstance().removeUnreadWatcher(unreadWatcher);
                MessageNotifier.getInstance().cancelTimeout();
            }
            // Cleared after every start, so a flag left over from one rotation cannot suppress a
            // later real transition.
            changingConfigurations = false;
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Read before the decrement test, so a stop caused by a configuration change lowers
            // the count without reporting background.
            changingConfigurations = activity.isChangingConfigurations();
            if (--activityCount == 0 && !changingConfigurations) {
                Log.i("tt", "application enter background");
                // The unread total at this moment is handed to doBackground.
                int unreadTotal = ConversationManagerKit.getInstance().getUnreadTotal();
                V2TIMManager.getOfflinePushManager().doBackground(unreadTotal, new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        Log.e("tt", "doBackground err = " + code + ", desc = " + desc);
                    }

                    @Override
                    public void onSuccess() {
                        Log.i("tt", "doBackground success");
                    }
                });
                // The same listener and watcher instances that the foreground branch removes are
                // added here.
                TUIKit.addIMEventListener(imListener);
                ConversationManagerKit.getInstance().addUnreadWatcher(unreadWatcher);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // An activity behind the top one is destroyed for a configuration change without being
            // stopped again, just before it is recreated.
            changingConfigurations = activity.isChangingConfigurations();
        }

        /**
         * Forwards each new IM message to MessageNotifier. It is registered only from a background
         * transition until the next foreground one.
         */
        public IMEventListener imListener = new IMEventListener() {
            @Override
            public void onNewMessage(V2TIMMessage msg) {
                MessageNotifier.getInstance().notify(msg);
            }
        };

        /**
         * Passes every unread-count change to the app badge through FaceHmsMessageService, using
         * the application singleton as context.
         */
        public ConversationManagerKit.MessageUnreadWatcher unreadWatcher = new ConversationManagerKit.MessageUnreadWatcher() {
            @Override
            public void updateUnread(int count) {
                FaceHmsMessageService.updateBadge(App.getInstance(), count);
            }
        };
    }
}
