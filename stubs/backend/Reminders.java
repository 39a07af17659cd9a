/*
 * Part of the backend stand-in (see Backend.java): the reminders a member gets, kept per member:
 * when another member acts on them (a like, a comment or reply, a request to reveal an anonymous
 * moment's author, an application to view their album and its audit), when coins leave their
 * wallet, and the platform's system notices (seeded from reminders.json). Each has its type, the
 * member it is from, what it is about (a moment's id, cover and title, an application), its text,
 * and whether it has been read. The moments (Moments.java), the applications (Social.java)
 * and the coin payments write them; the unread counts of the moment messages are answered here, the
 * message centre (Messages.java) lists and summarises them.
 */
package backend;

import backend.Backend.Call;
import backend.Backend.Refusal;
import backend.Members.Member;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static backend.Backend.map;

class Reminders {
    static final String LIKE = "like";
    static final String COMMENT = "comment";
    static final String IDENTITY = "identity";
    /** An application to view the member's album (to them), or its audit (to the applicant). */
    static final String APPLY = "apply";
    /** Coins that left the member's wallet. */
    static final String WALLET = "wallet";
    /** A notice of the platform (fromUid 0). */
    static final String SYSTEM = "system";

    /**
     * One reminder for memberId. targetType says what targetId is: 0 the moment, 1 a comment, 2 a
     * reply to a comment, 3 a reply to a reply (a reply's replyType + 1), for an identity reminder
     * the request (Moments.Identity id), for an apply reminder the application (Social.Apply
     * applyId). fromUseAnonymous 1: the sender acted under the alias fromAnonymousName. A system
     * notice has an eventType (1 a plain notice, 2 verification: "重新认证", 3 VIP: "马上续费").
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
        int eventType;
        int readStatus;
        String readTime = "";
        String createTime;
    }

    /** The reminders of each member, oldest first. */
    private final Map<Integer, List<Reminder>> byMember = new HashMap<>();
    private int lastId;

    Reminders(Backend backend) throws IOException {
        long now = System.currentTimeMillis();
        for (JsonElement e : Backend.data("reminders.json").getAsJsonArray("system")) {
            JsonObject o = e.getAsJsonObject();
            Reminder r = Backend.GSON.fromJson(o, Reminder.class);
            r.type = SYSTEM;
            r.createTime = Backend.ago(now, o, "hoursAgo");
            add(r);
        }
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

    /** A page (RecordsModel) of the viewer's reminders of that type, newest first, each as row makes it; listing reads them. */
    Map<String, Object> list(Call call, String type, Function<Reminder, Map<String, Object>> row) {
        Map<String, Object> page = Backend.page(of(call.member.id, type), call);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Object o : (List<?>) page.get("records")) {
            rows.add(row.apply((Reminder) o));
            read((Reminder) o);
        }
        page.put("records", rows);
        return page;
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

    /** Marks all the member's reminders read. */
    void readAll(int memberId) {
        for (Reminder r : byMember.getOrDefault(memberId, new ArrayList<>())) {
            read(r);
        }
    }

    /** A wallet reminder for the member: coins they paid, and for what (content). */
    void wallet(int memberId, String content) {
        Reminder r = new Reminder();
        r.type = WALLET;
        r.memberId = memberId;
        r.content = content;
        add(r);
    }

    /** Deletes one of the viewer's reminders of that type, path id (what it tells of stays). */
    Object delete(Call call, String type) {
        Reminder r = find(call.member.id, type, Backend.number(call.param("id"), -1));
        if (r == null) {
            throw new Refusal(400, "消息不存在");
        }
        remove(r);
        return "删除成功";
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

    /** The member's unread like, comment and identity reminders (MessageNoDynamicBean). */
    private Object unreadCount(Call call) {
        Member m = call.member;
        return map("likeUnreadCount", unread(m.id, LIKE), "commentUnreadCount", unread(m.id, COMMENT),
                "identityUnreadCount", unread(m.id, IDENTITY));
    }
}
