// Stand-in for the Tencent IM SDK (com.tencent.imsdk), whose served build loads native libraries
// a JVM can't load. This class is the stand-in's own: the one in-memory store (per process, not
// saved) of the conversations and of the messages sent in them from this device. The TUIKit
// stand-in's chat and conversation views read it and listen to it.
package com.tencent.imsdk.v2;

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

    /** Insertion order is activity order: a conversation that gets a message moves to the end. */
    private static final Map<String, Conversation> CONVERSATIONS = new LinkedHashMap<>();
    private static final List<Runnable> LISTENERS = new ArrayList<>();

    private LocalImStore() {
    }

    /** The conversations, the most recently active first. */
    public static synchronized List<Conversation> getConversations() {
        List<Conversation> list = new ArrayList<>(CONVERSATIONS.values());
        Collections.reverse(list);
        return list;
    }

    /** The messages of one conversation, oldest first (empty when it has none). */
    public static synchronized List<V2TIMMessage> getMessages(String conversationId) {
        Conversation c = CONVERSATIONS.get(conversationId);
        return c == null ? new ArrayList<V2TIMMessage>() : new ArrayList<>(c.messages);
    }

    /** Adds a message to a conversation, creating it with this title if it does not exist yet. */
    public static void addMessage(String conversationId, String title, V2TIMMessage message) {
        synchronized (LocalImStore.class) {
            Conversation c = CONVERSATIONS.remove(conversationId);
            if (c == null) {
                c = new Conversation(conversationId, title == null || title.isEmpty() ? conversationId : title);
            }
            c.messages.add(message);
            CONVERSATIONS.put(conversationId, c);
        }
        changed();
    }

    public static void removeMessage(String conversationId, V2TIMMessage message) {
        synchronized (LocalImStore.class) {
            Conversation c = CONVERSATIONS.get(conversationId);
            if (c == null || !c.messages.remove(message)) {
                return;
            }
        }
        changed();
    }

    public static void removeConversation(String conversationId) {
        synchronized (LocalImStore.class) {
            if (CONVERSATIONS.remove(conversationId) == null) {
                return;
            }
        }
        changed();
    }

    public static void clear() {
        synchronized (LocalImStore.class) {
            CONVERSATIONS.clear();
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
