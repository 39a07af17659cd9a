// Stand-in for the Tencent IM SDK (com.tencent.imsdk), whose served build loads native libraries
// a JVM can't load. No IM server is behind it: the messages members send in this process are kept
// in LocalImStore.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    /** A one-to-one conversation. */
    public static final int V2TIM_C2C = 1;

    private final String conversationID;
    private final String showName;

    V2TIMConversation(String conversationID, String showName) {
        this.conversationID = conversationID;
        this.showName = showName;
    }

    @Override
    public String toString() {
        return "V2TIMConversation(" + conversationID + ", " + showName + ")";
    }
}
