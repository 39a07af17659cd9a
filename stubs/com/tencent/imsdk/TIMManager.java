// Stand-in for the Tencent IM SDK (com.tencent.imsdk), whose served build loads native libraries
// a JVM can't load. No IM server is behind it: messages sent in this process are kept in
// LocalImStore, and nothing arrives from outside.
package com.tencent.imsdk;

import com.tencent.imsdk.v2.LocalImStore;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /** Signing out drops the conversations kept for the signed-in user. */
    public void logout(TIMCallBack callback) {
        LocalImStore.clear();
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
