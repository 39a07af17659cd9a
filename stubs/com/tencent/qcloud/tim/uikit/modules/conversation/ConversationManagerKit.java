// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), which is not served here. It runs on the IM
// SDK stand-in: no IM server, the conversations and messages members send in this process are kept
// in com.tencent.imsdk.v2.LocalImStore.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.LocalImStore;

import java.util.ArrayList;
import java.util.List;

public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    /** Told the unread total after every change of the kept conversations. */
    private final List<MessageUnreadWatcher> watchers = new ArrayList<>();

    private ConversationManagerKit() {
        LocalImStore.addListener(new Runnable() {
            @Override
            public void run() {
                int total = getUnreadTotal();
                for (MessageUnreadWatcher watcher : watchersNow()) {
                    watcher.updateUnread(total);
                }
            }
        });
    }

    private synchronized List<MessageUnreadWatcher> watchersNow() {
        return new ArrayList<>(watchers);
    }

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    public synchronized void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (watcher != null && !watchers.contains(watcher)) {
            watchers.add(watcher);
        }
    }

    public synchronized void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        watchers.remove(watcher);
    }

    /** The messages the signed-in member has received and not yet opened, from LocalImStore. */
    public int getUnreadTotal() {
        return LocalImStore.getUnreadTotal();
    }

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }
}
