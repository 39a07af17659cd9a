// Stand-in for the QQ Open SDK (com.tencent.tauth), which is not served here. There is no QQ
// service behind it: a share is never sent, and the listener hears why through onError. Without
// the QQ app, the member is also told so, as the WeChat share tells them.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

public class Tencent {
    /** Package name of the QQ app; only used to tell the caller whether QQ is installed. */
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private final String appId;
    private final Context context;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    /** Reports, through the listener, that the share can't be made: QQ is missing or not reachable. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (!isQQInstalled()) {
            Toast.makeText(activity, "您还未安装QQ客户端", Toast.LENGTH_SHORT).show();
            if (listener != null) {
                listener.onError(new UiError(-6, "QQ is not installed", "QQ未安装"));
            }
        } else if (listener != null) {
            listener.onError(new UiError(-6, "QQ sharing is not available in this build", "app id " + appId));
        }
    }

    private boolean isQQInstalled() {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
