// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), which is not served here. It runs on the IM
// SDK stand-in: no IM server, the conversations and messages members send in this process are kept
// in com.tencent.imsdk.v2.LocalImStore.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import java.util.ArrayList;
import java.util.List;

public class TUIKit {
    private static final TUIKitConfigs CONFIGS = new TUIKitConfigs();
    /** Kept for completeness of add/remove; no message ever arrives to tell them about. */
    private static final List<IMEventListener> LISTENERS = new ArrayList<>();

    public static TUIKitConfigs getConfigs() {
        return CONFIGS;
    }

    /** Nothing to start: there is no IM server, and the store needs no setting up. */
    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
    }

    public static synchronized void addIMEventListener(IMEventListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static synchronized void removeIMEventListener(IMEventListener listener) {
        LISTENERS.remove(listener);
    }
}
