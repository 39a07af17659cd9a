// Stand-in for the Tencent IM SDK (com.tencent.imsdk), whose served build loads native libraries
// a JVM can't load. No IM server is behind it: the messages members send in this process are kept
// in LocalImStore.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
