// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), which is not served here. It runs on the IM
// SDK stand-in: no IM server, the conversations and messages members send in this process are kept
// in com.tencent.imsdk.v2.LocalImStore.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.LocalImStore;
import com.tencent.imsdk.v2.V2TIMMessage;

/** A message as the chat view shows it, around the IM message it wraps. */
public class MessageInfo {
    static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_TYPE_LOCATION = 0x60;

    private final V2TIMMessage timMessage;

    /** Used by MessageInfoUtil and MessageLayout. */
    public MessageInfo(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public int getMsgType() {
        return timMessage.getLocationElem() != null ? MSG_TYPE_LOCATION : MSG_TYPE_TEXT;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    /** Whether the signed-in member sent it. */
    public boolean isSelf() {
        return LocalImStore.isSelf(timMessage);
    }
}
