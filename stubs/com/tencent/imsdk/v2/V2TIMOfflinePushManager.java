// Stand-in for the Tencent IM SDK (com.tencent.imsdk), whose served build loads native libraries
// a JVM can't load. No IM server is behind it: the messages members send in this process are kept
// in LocalImStore.
package com.tencent.imsdk.v2;

/** No offline push server: switching between foreground and background always succeeds. */
public class V2TIMOfflinePushManager {
    V2TIMOfflinePushManager() {
    }

    public void doForeground(V2TIMCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
