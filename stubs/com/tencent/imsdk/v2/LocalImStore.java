// Stand-in for the Tencent IM SDK (com.tencent.imsdk), whose served build loads native libraries
// a JVM can't load. This class is the stand-in's own: the one in-memory store (per process, not
// saved) of each member's conversations. A message sent by the signed-in member (the IM user the
// app sets in ProfileManager) lands in their conversation with the peer and in the peer's with them,
// so whoever signs in next in this process receives it, unread until they open that chat. The
// TUIKit stand-in's chat and conversation views read it and listen to it.
package com.tencent.imsdk.v2;

import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LocalImStore {
    /** One conversation: its peer id, its shown title and its messages, oldest first. */
    public static final class Conversation {
        public final String id;
        public final String title;
        final List<V2TIMMessage> messages = new ArrayList<>();
        /** Messages received since the member last opened this conversation. */
        int unread;

        Conversation(String id, String title) {
            this.id = id;
            this.title = title;
        }

        /** The newest message, or null when there is none. */
        public V2TIMMessage getLastMessage() {
            synchronized (LocalImStore.class) {
                return messages.isEmpty() ? null : messages.get(messages.size() - 1);
            }
        }
    }

    /**
     * Each member's conversations by peer id. Insertion order is activity order: a conversation
     * that gets a message moves to the end.
     */
    private static final Map<String, Map<String, Conversation>> BY_MEMBER = new LinkedHashMap<>();
    private static final List<Runnable> LISTENERS = new ArrayList<>();

    private LocalImStore() {
    }

    /** The signed-in IM user's id, "" before the app sets it. */
    private static String me() {
        String id = ProfileManager.getInstance().getUserModel().userId;
        return id == null ? "" : id;
    }

    private static Map<String, Conversation> conversationsOf(String member) {
        Map<String, Conversation> conversations = BY_MEMBER.get(member);
        if (conversations == null) {
            conversations = new LinkedHashMap<>();
            BY_MEMBER.put(member, conversations);
        }
        return conversations;
    }

    /** Whether the signed-in member sent the message. */
    public static boolean isSelf(V2TIMMessage message) {
        return me().equals(message.sender);
    }

    /** The signed-in member's conversations, the most recently active first. */
    public static synchronized List<Conversation> getConversations() {
        List<Conversation> list = new ArrayList<>(conversationsOf(me()).values());
        Collections.reverse(list);
        return list;
    }

    /** The messages of one conversation, oldest first (empty when it has none); they are read now. */
    public static synchronized List<V2TIMMessage> getMessages(String conversationId) {
        Conversation c = conversationsOf(me()).get(conversationId);
        if (c == null) {
            return new ArrayList<V2TIMMessage>();
        }
        c.unread = 0;
        return new ArrayList<>(c.messages);
    }

    /** The messages the signed-in member has received and not yet opened. */
    public static synchronized int getUnreadTotal() {
        int total = 0;
        for (Conversation c : conversationsOf(me()).values()) {
            total += c.unread;
        }
        return total;
    }

    /**
     * Sends a message from the signed-in member to the peer conversationId: it is added to their
     * conversation (created with this title if new) and to the peer's conversation with them.
     */
    public static void addMessage(String conversationId, String title, V2TIMMessage message) {
        synchronized (LocalImStore.class) {
            UserModel self = ProfileManager.getInstance().getUserModel();
            message.sender = me();
            add(me(), conversationId, title, message);
            if (!conversationId.equals(me())) {
                add(conversationId, me(), self.userName, message);
            }
        }
        changed();
    }

    private static void add(String member, String peer, String title, V2TIMMessage message) {
        Conversation c = conversationsOf(member).remove(peer);
        if (c == null) {
            c = new Conversation(peer, title == null || title.isEmpty() ? peer : title);
        }
        c.messages.add(message);
        if (!member.equals(message.sender)) {
            c.unread++;
        }
        conversationsOf(member).put(peer, c);
    }

    public static void removeMessage(String conversationId, V2TIMMessage message) {
        synchronized (LocalImStore.class) {
            Conversation c = conversationsOf(me()).get(conversationId);
            if (c == null || !c.messages.remove(message)) {
                return;
            }
        }
        changed();
    }

    public static void removeConversation(String conversationId) {
        synchronized (LocalImStore.class) {
            if (conversationsOf(me()).remove(conversationId) == null) {
                return;
            }
        }
        changed();
    }

    /** The listener runs, on the thread that made the change, after every change. */
    public static synchronized void addListener(Runnable listener) {
        if (!LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static synchronized void removeListener(Runnable listener) {
        LISTENERS.remove(listener);
    }

    private static void changed() {
        List<Runnable> copy;
        synchronized (LocalImStore.class) {
            copy = new ArrayList<>(LISTENERS);
        }
        for (Runnable r : copy) {
            r.run();
        }
    }
}
