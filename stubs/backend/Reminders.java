/*
 * Part of the backend stand-in (see Backend.java): the reminders a member gets when another member
 * acts on them (a like, a comment or reply, a request to reveal an anonymous moment's author), kept
 * per member, each with its type, the member it is from, the moment it is about (id, cover,
 * title), its text, the comment or reply it points at, and whether it has been read. The moments
 * (Moments.java) write them; the unread counts of the moment messages are answered here, and the
 * message centre reads them.
 */
package backend;

import backend.Backend.Call;
import backend.Members.Member;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.map;

class Reminders {
    static final String LIKE = "like";
    static final String COMMENT = "comment";
    static final String IDENTITY = "identity";

    /**
     * One reminder for memberId. targetType says what targetId is: 0 the moment, 1 a comment, 2 a
     * reply to a comment, 3 a reply to a reply (a reply's replyType + 1), for an identity reminder
     * the request (Moments.Identity id). fromUseAnonymous 1: the sender acted under the alias
     * fromAnonymousName.
     */
    static class Reminder {
        int id;
        int memberId;
        String type;
        int fromUid;
        int fromUseAnonymous;
        String fromAnonymousName = "";
        int momentsId;
        String momentsImage = "";
        String title = "";
        String content = "";
        int targetId;
        int targetType;
        int readStatus;
        String readTime = "";
        String createTime;
    }

    /** The reminders of each member, oldest first. */
    private final Map<Integer, List<Reminder>> byMember = new HashMap<>();
    private int lastId;

    Reminders(Backend backend) {
        backend.session("GET cms-api/message/mms/unread/count", this::unreadCount);
    }

    /** Keeps the reminder (numbered here) unless it would go to the member it is from; answers whether it was kept. */
    boolean add(Reminder r) {
        if (r.memberId == r.fromUid) {
            return false;
        }
        r.id = ++lastId;
        if (r.createTime == null) {
            r.createTime = Backend.now();
        }
        byMember.computeIfAbsent(r.memberId, id -> new ArrayList<>()).add(r);
        return true;
    }

    /** The member's reminders of that type, newest first. */
    List<Reminder> of(int memberId, String type) {
        List<Reminder> list = new ArrayList<>();
        for (Reminder r : byMember.getOrDefault(memberId, new ArrayList<>())) {
            if (r.type.equals(type)) {
                list.add(0, r);
            }
        }
        list.sort((a, b) -> Long.compare(Backend.millis(b.createTime), Backend.millis(a.createTime)));
        return list;
    }

    /** The member's reminder of that type and id, or null. */
    Reminder find(int memberId, String type, int id) {
        for (Reminder r : byMember.getOrDefault(memberId, new ArrayList<>())) {
            if (r.id == id && r.type.equals(type)) {
                return r;
            }
        }
        return null;
    }

    void remove(Reminder r) {
        List<Reminder> list = byMember.get(r.memberId);
        if (list != null) {
            list.remove(r);
        }
    }

    void read(Reminder r) {
        if (r.readStatus == 0) {
            r.readStatus = 1;
            r.readTime = Backend.now();
        }
    }

    int unread(int memberId, String type) {
        int count = 0;
        for (Reminder r : of(memberId, type)) {
            if (r.readStatus == 0) {
                count++;
            }
        }
        return count;
    }

    /** #86: the member's unread like, comment and identity reminders (MessageNoDynamicBean). */
    private Object unreadCount(Call call) {
        Member m = call.member;
        return map("likeUnreadCount", unread(m.id, LIKE), "commentUnreadCount", unread(m.id, COMMENT),
                "identityUnreadCount", unread(m.id, IDENTITY));
    }
}
