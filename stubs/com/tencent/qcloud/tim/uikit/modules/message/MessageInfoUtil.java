// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), which is not served here. It runs on the IM
// SDK stand-in: no IM server, the conversations and messages members send in this process are kept
// in com.tencent.imsdk.v2.LocalImStore.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMLocationElem;
import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageInfoUtil {
    public static MessageInfo buildTextMessage(String text) {
        return new MessageInfo(new V2TIMMessage(text, null));
    }

    /** A location message; it is shown as "[位置]" and the place's description. */
    public static MessageInfo buildLocationMessage(double latitude, double longitude, String desc) {
        return new MessageInfo(new V2TIMMessage("[位置] " + (desc == null ? "" : desc),
                new V2TIMLocationElem(latitude, longitude, desc)));
    }
}
