// Stand-in for Huawei HMS push (com.huawei.hms.push, com.huawei.hmf.tasks), which is not served
// here. There is no push server behind it: turning push on succeeds locally and nothing arrives.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;

public class HmsMessaging {
    private static HmsMessaging instance;

    private HmsMessaging() {
    }

    public static synchronized HmsMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new HmsMessaging();
        }
        return instance;
    }

    /** Push is turned on locally; the returned task has completed successfully. */
    public Task<Void> turnOnPush() {
        return new Task<Void>() {
            @Override
            public boolean isSuccessful() {
                return true;
            }
        };
    }
}
