// Stand-in for the Tencent IM SDK (com.tencent.imsdk), whose served build loads native libraries
// a JVM can't load. No IM server is behind it: the messages members send in this process are kept
// in LocalImStore.
package com.tencent.imsdk.v2;

/** The outcome of a blacklist change for one user; here every change succeeds. */
public class V2TIMFriendOperationResult {
    private final String userID;

    V2TIMFriendOperationResult(String userID) {
        this.userID = userID;
    }

    @Override
    public String toString() {
        return "V2TIMFriendOperationResult(" + userID + ")";
    }
}
