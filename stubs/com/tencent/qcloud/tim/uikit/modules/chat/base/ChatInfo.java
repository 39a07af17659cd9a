// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), which is not served here. It runs on the IM
// SDK stand-in: no IM server, the conversations and messages members send in this process are kept
// in com.tencent.imsdk.v2.LocalImStore.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

/** Which conversation a ChatLayout shows: the peer's id, the shown name and the type (C2C). */
public class ChatInfo implements Serializable {
    private String chatName;
    private String id;
    private int type;

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
