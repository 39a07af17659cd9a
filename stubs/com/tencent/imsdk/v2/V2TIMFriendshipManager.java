// Stand-in for the Tencent IM SDK (com.tencent.imsdk), whose served build loads native libraries
// a JVM can't load. No IM server is behind it: the messages members send in this process are kept
// in LocalImStore.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/** Blacklist changes have no server to reach: each one succeeds at once, for every user given. */
public class V2TIMFriendshipManager {
    V2TIMFriendshipManager() {
    }

    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        answer(userIDList, callback);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        answer(userIDList, callback);
    }

    private static void answer(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        if (userIDList != null) {
            for (String id : userIDList) {
                results.add(new V2TIMFriendOperationResult(id));
            }
        }
        if (callback != null) {
            callback.onSuccess(results);
        }
    }
}
