// Stand-in for the Tencent IM SDK (com.tencent.imsdk), whose served build loads native libraries
// a JVM can't load. No IM server is behind it: the messages members send in this process are kept
// in LocalImStore.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMConversationResult {
    private final List<V2TIMConversation> conversationList;

    V2TIMConversationResult(List<V2TIMConversation> conversationList) {
        this.conversationList = conversationList;
    }

    public List<V2TIMConversation> getConversationList() {
        return conversationList;
    }
}
