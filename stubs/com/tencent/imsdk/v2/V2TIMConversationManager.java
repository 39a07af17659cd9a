// Stand-in for the Tencent IM SDK (com.tencent.imsdk), whose served build loads native libraries
// a JVM can't load. No IM server is behind it: the messages members send in this process are kept
// in LocalImStore.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    /** Lists the kept conversations, newest first, from nextSeq (an index here) on, at most count. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<LocalImStore.Conversation> all = LocalImStore.getConversations();
        List<V2TIMConversation> page = new ArrayList<>();
        for (int i = (int) Math.max(0, nextSeq); i < all.size() && page.size() < count; i++) {
            page.add(new V2TIMConversation(all.get(i).id, all.get(i).title));
        }
        if (callback != null) {
            callback.onSuccess(new V2TIMConversationResult(page));
        }
    }
}
