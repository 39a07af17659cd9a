// Stand-in for the Tencent IM SDK (com.tencent.imsdk), whose served build loads native libraries
// a JVM can't load. No IM server is behind it: the messages members send in this process are kept
// in LocalImStore.
package com.tencent.imsdk.v2;

/** A message sent in this process: a text, or a place with the text that describes it. */
public class V2TIMMessage {
    /** The IM user id of its sender, set by LocalImStore when it is sent. */
    String sender;
    private final String text;
    private final V2TIMLocationElem locationElem;

    /** Used by the TUIKit stand-in (MessageInfoUtil); locationElem is null for a text message. */
    public V2TIMMessage(String text, V2TIMLocationElem locationElem) {
        this.text = text;
        this.locationElem = locationElem;
    }

    public V2TIMLocationElem getLocationElem() {
        return locationElem;
    }

    /** The text shown for this message in the chat and conversation lists (TUIKit stand-in). */
    public String getText() {
        return text;
    }
}
