/*
 * Part of the backend stand-in (see Backend.java): the message centre. One row per kind of reminder
 * (system, like, comment, wallet, apply: the app's types 1 to 5) with the last one's text and time
 * and how many are unread; "clear unread"; and the system, wallet and apply lists. Everything is
 * read from the member's reminders (Reminders.java); the like, comment and identity lists are in
 * Moments.java.
 */
package backend;

import backend.Backend.Call;
import backend.Members.Member;
import backend.Reminders.Reminder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Backend.map;

class Messages {
    /** The reminder types in the order of the app's message centre types 1 to 5, and their titles. */
    private static final String[] TYPES = {Reminders.SYSTEM, Reminders.LIKE, Reminders.COMMENT, Reminders.WALLET,
            Reminders.APPLY};
    private static final String[] TITLES = {"系统消息", "点赞", "评论", "钱包提醒", "查看申请"};

    private final Backend backend;
    private final Reminders reminders;

    Messages(Backend backend) {
        this.backend = backend;
        this.reminders = backend.reminders;
        backend.session("GET cms-api/message/index", this::index);
        backend.session("POST cms-api/message/clearPoint", call -> {
            reminders.readAll(call.member.id);
            return "已清除未读";
        });
        backend.session("GET cms-api/remindSystem/list", this::systemList);
        backend.session("GET cms-api/remindWallet/list", this::walletList);
        backend.session("GET cms-api/remindApply/list", this::applyList);
    }

    /**
     * One BaseMessageModel per type: menuTitle, the last reminder's text (messageContent, ""
     * when there is none) and time, and noReadCount, the unread ones (the hub's badge is their sum).
     */
    private Object index(Call call) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < TYPES.length; i++) {
            List<Reminder> list = reminders.of(call.member.id, TYPES[i]);
            Reminder last = list.isEmpty() ? null : list.get(0);
            rows.add(map("type", i + 1, "menuTitle", TITLES[i], "messageContent", last == null ? "" : summary(last),
                    "createTime", last == null ? "" : last.createTime,
                    "noReadCount", reminders.unread(call.member.id, TYPES[i])));
        }
        return rows;
    }

    /** The reminder in one line: the sender's name (an anonymous one's alias) before what they did. */
    private String summary(Reminder r) {
        String name = r.fromUseAnonymous == 1 ? r.fromAnonymousName : backend.members.member(r.fromUid).nickName;
        switch (r.type) {
            case Reminders.LIKE:
            case Reminders.APPLY:
                return name + r.content;
            case Reminders.COMMENT:
                return name + (r.targetType == 1 ? "评论了你：" : "回复了你：") + r.content;
            default:
                return r.content;
        }
    }

    /**
     * The member's system notices, newest first (SystemModel), as RecordsModel; listing reads
     * them. A verification notice (eventType 2) stays open (eventStatus 0) while the member isn't verified.
     */
    private Object systemList(Call call) {
        Member me = call.member;
        return reminders.list(call, Reminders.SYSTEM, r -> map("content", r.content, "createTime", r.createTime,
                "eventType", r.eventType, "eventStatus", r.eventType == 2 && me.authLevel == 2 ? 1 : 0));
    }

    /** The member's wallet reminders, newest first (WalletMessageModel), as RecordsModel; listing reads them. */
    private Object walletList(Call call) {
        return reminders.list(call, Reminders.WALLET, r -> map("content", r.content, "createTime", r.createTime));
    }

    /**
     * The member's apply reminders, newest first (AskMessageModel), as RecordsModel: the
     * applications made to them (from the applicant) and the audits of their own (from the member
     * who audited), each with the application as it is now; listing reads them.
     */
    private Object applyList(Call call) {
        return reminders.list(call, Reminders.APPLY, r -> {
            Social.Apply a = backend.social.apply(r.targetId);
            Member from = backend.members.member(r.fromUid);
            return map("applyId", a.applyId, "applyMemberId", a.applyMemberId,
                    "applyImg", a.applyImg, "applyBlurImg", a.applyBlurImg, "imgStatus", a.imgStatus,
                    "auditStatus", a.auditStatus, "readStatus", r.readStatus, "fromUid", r.fromUid,
                    "fromName", from.nickName, "fromPortrait", from.portrait, "createTime", r.createTime);
        });
    }
}
