/*
 * Part of the backend stand-in (see Backend.java): the moments (seeded from moments.json, their
 * pictures served from photos/). Each moment has its author, title, text, place, the four flags
 * (anonymous, anonymous chat, anonymous comments, hidden from the author's sex), its pictures (the
 * first is the cover), likes, browse and share counts; under it the comments and the replies, each
 * with their likes; and the requests to reveal who posted an anonymous moment. Posting costs coins
 * (PRICE) for members who aren't VIP men or verified women. Likes, comments, replies and reveal
 * requests write the other member's reminder (Reminders.java); a paid post writes the poster's
 * wallet reminder and coin record (Wallet.java).
 */
package backend;

import backend.Backend.Call;
import backend.Backend.Part;
import backend.Backend.Refusal;
import backend.Members.Member;
import backend.Reminders.Reminder;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static backend.Backend.map;

class Moments {
    /** Coins a post costs a member who doesn't post free. */
    static final int PRICE = 10;
    static final int MAX_PICTURES = 9;
    /** Comments in one answer of comment/list when the app sends no size. */
    static final int COMMENTS_PER_PAGE = 10;

    /** One picture of a moment (answered as MyPhotoModel). */
    static class Media {
        int id;
        String url;
        int sortNo;
    }

    static class Moment {
        int id;
        int memberId;
        String title = "";
        String content = "";
        String location = "";
        double latitude;
        double longitude;
        int useAnonymous;
        int allowAnonymousChat;
        int allowAnonymousComment;
        int hideSameSex;
        List<Media> media = new ArrayList<>();
        /** The members who liked it. */
        Set<Integer> likes = new LinkedHashSet<>();
        int browseCount;
        int shareCount;
        String createTime;
        int delFlag;
    }

    static class Comment {
        int id;
        int momentsId;
        int memberId;
        String content = "";
        int useAnonymous;
        Set<Integer> likes = new LinkedHashSet<>();
        String createTime;
        int delFlag;
    }

    /** A reply under commentId: replyType 1 to the comment, 2 to the reply replyId; toUid is the member replied to. */
    static class Reply {
        int id;
        int momentsId;
        int commentId;
        int replyId;
        int replyType;
        int fromUid;
        int fromUseAnonymous;
        int toUid;
        int toUseAnonymous;
        String content = "";
        Set<Integer> likes = new LinkedHashSet<>();
        String createTime;
        int delFlag;
    }

    /** applicantId asks the author of the anonymous moment to reveal: auditStatus 0 pending, 1 refused, 2 approved. */
    static class Identity {
        int id;
        int momentsId;
        int applicantId;
        int auditStatus;
        String createTime;
        String auditTime = "";
    }

    private final Backend backend;
    private final Social social;
    private final Reminders reminders;
    final List<Moment> moments = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Reply> replies = new ArrayList<>();
    final List<Identity> identities = new ArrayList<>();
    private int lastMedia;

    Moments(Backend backend) throws IOException {
        this.backend = backend;
        this.social = backend.social;
        this.reminders = backend.reminders;
        seed(Backend.data("moments.json"));

        backend.session("POST mms-api/moments/release", this::release);
        backend.session("GET mms-api/moments/price", call -> String.valueOf(PRICE));
        backend.session("GET mms-api/es/moments/recommend", call -> Backend.content(beans(feed(call, m -> true), call.member), call, 1));
        backend.session("GET mms-api/es/moments/nearby", this::nearby);
        backend.session("GET mms-api/es/moments/listByLikeMemberIds", call -> Backend.content(beans(feed(call,
                m -> social.follows(call.member.id, m.memberId) && !unknownAuthor(m, call.member)), call.member), call, 1));
        backend.session("GET mms-api/moments/mine", this::mine);
        backend.session("GET mms-api/moments/listByMemberId", this::listByMemberId);
        backend.session("GET mms-api/moments/detail/{momentsId}", this::detail);
        backend.session("DELETE mms-api/moments/delete/{momentsId}", this::delete);
        backend.session("PUT mms-api/moments/markLike/{momentsId}", this::like);
        backend.session("DELETE mms-api/moments/cancelMarkLike/{momentsId}", this::unlike);
        backend.session("GET mms-api/moments/share/{momentsId}", this::share);
        backend.session("POST mms-api/moments/share/increase/{momentsId}", call -> {
            visible(call.param("momentsId"), call.member).shareCount++;
            return "分享成功";
        });
        backend.session("POST mms-api/moments/identity/apply/{momentsId}", this::applyIdentity);
        backend.session("POST mms-api/moments/identity/audit", this::auditIdentity);
        backend.session("GET cms-api/remindIdentity/list", this::identityList);
        backend.session("DELETE cms-api/remindIdentity/delete/{id}", call -> reminders.delete(call, Reminders.IDENTITY));
        backend.session("GET cms-api/remindLike/list", call -> notices(call, Reminders.LIKE));
        backend.session("GET cms-api/remindComment/list", call -> notices(call, Reminders.COMMENT));
        backend.session("DELETE cms-api/remindLike/delete/{id}", call -> reminders.delete(call, Reminders.LIKE));
        backend.session("DELETE cms-api/remindComment/delete/{id}", call -> reminders.delete(call, Reminders.COMMENT));
        backend.session("GET mms-api/comment/list", this::commentList);
        backend.session("POST mms-api/comment/release", this::releaseComment);
        backend.session("DELETE mms-api/comment/delete/{commentId}", this::deleteComment);
        backend.session("PUT mms-api/comment/markLike/{commentId}", call -> likeComment(call, true));
        backend.session("DELETE mms-api/comment/cancelMarkLike/{commentId}", call -> likeComment(call, false));
        backend.session("GET mms-api/reply/list", this::replyList);
        backend.session("POST mms-api/reply/release", this::releaseReply);
        backend.session("DELETE mms-api/reply/delete/{replyId}", this::deleteReply);
        backend.session("PUT mms-api/reply/markLike/{replyId}", call -> likeReply(call, true));
        backend.session("DELETE mms-api/reply/cancelMarkLike/{replyId}", call -> likeReply(call, false));
    }

    /**
     * The seeded moments with their comments, replies and likes, and the reveal requests. Times are
     * given as hoursAgo; each seeded like, comment, reply and request writes its reminder (read
     * when it is older than a day, or the request has been answered).
     */
    private void seed(JsonObject seed) throws IOException {
        long now = System.currentTimeMillis();
        Set<String> served = new HashSet<>();
        List<Reminder> written = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("moments")) {
            JsonObject o = e.getAsJsonObject();
            Moment m = Backend.GSON.fromJson(o, Moment.class);
            m.createTime = Backend.ago(now, o, "hoursAgo");
            for (JsonElement photo : o.getAsJsonArray("photos")) {
                String name = photo.getAsString();
                if (served.add(name)) {
                    backend.serve(name, Backend.bytes("photos/" + name), "image/png");
                }
                addMedia(m, backend.fileUrl(name));
            }
            moments.add(m);
            int i = 0;
            for (int liker : m.likes) {
                i++;
                written.add(remind(Reminders.LIKE, m.memberId, liker, 0, m, "赞了你的动态", m.id, 0,
                        later(m.createTime, i * 10, now)));
            }
            if (!o.has("comments")) {
                continue;
            }
            for (JsonElement ce : o.getAsJsonArray("comments")) {
                JsonObject co = ce.getAsJsonObject();
                Comment c = Backend.GSON.fromJson(co, Comment.class);
                c.momentsId = m.id;
                c.createTime = Backend.ago(now, co, "hoursAgo");
                comments.add(c);
                written.add(remind(Reminders.COMMENT, m.memberId, c.memberId, c.useAnonymous, m, c.content, c.id, 1, c.createTime));
                written.addAll(likeReminders(m, c.likes, c.memberId, "赞了你的评论", c.id, 1, c.createTime, now));
                if (!co.has("replies")) {
                    continue;
                }
                for (JsonElement re : co.getAsJsonArray("replies")) {
                    JsonObject ro = re.getAsJsonObject();
                    Reply r = Backend.GSON.fromJson(ro, Reply.class);
                    r.momentsId = m.id;
                    r.commentId = c.id;
                    r.createTime = Backend.ago(now, ro, "hoursAgo");
                    aim(r, c, r.replyType == 2 ? reply(r.replyId) : null);
                    replies.add(r);
                    written.add(remind(Reminders.COMMENT, r.toUid, r.fromUid, r.fromUseAnonymous, m, r.content, r.id,
                            r.replyType + 1, r.createTime));
                    written.addAll(likeReminders(m, r.likes, r.fromUid, "赞了你的回复", r.id, r.replyType + 1, r.createTime, now));
                }
            }
        }
        for (JsonElement e : seed.getAsJsonArray("identity")) {
            JsonObject o = e.getAsJsonObject();
            Identity a = Backend.GSON.fromJson(o, Identity.class);
            a.createTime = Backend.ago(now, o, "hoursAgo");
            if (o.has("auditHoursAgo")) {
                a.auditTime = Backend.ago(now, o, "auditHoursAgo");
            }
            identities.add(a);
            Moment m = find(a.momentsId);
            Reminder r = remind(Reminders.IDENTITY, m.memberId, a.applicantId, 0, m, "申请查看你的马甲身份", a.id, 0, a.createTime);
            if (r != null && a.auditStatus != 0) {
                r.readStatus = 1;
                r.readTime = a.auditTime;
            }
            written.add(r);
        }
        for (Reminder r : written) {
            if (r != null && now - Backend.millis(r.createTime) > 86400000L) {
                r.readStatus = 1;
                r.readTime = r.createTime;
            }
        }
    }

    /** The time minutes after the given one, but not after now. */
    private static String later(String time, int minutes, long now) {
        return Backend.time(Math.min(now, Backend.millis(time) + minutes * 60000L));
    }

    private List<Reminder> likeReminders(Moment m, Set<Integer> likes, int owner, String text, int targetId,
                                         int targetType, String time, long now) {
        List<Reminder> list = new ArrayList<>();
        int i = 0;
        for (int liker : likes) {
            i++;
            list.add(remind(Reminders.LIKE, owner, liker, 0, m, text, targetId, targetType, later(time, i * 10, now)));
        }
        return list;
    }

    private void addMedia(Moment m, String url) {
        Media media = new Media();
        media.id = ++lastMedia;
        media.url = url;
        media.sortNo = m.media.size() + 1;
        m.media.add(media);
    }

    /** Writes the reminder for member to about the moment (not when to is the sender); answers it, or null. */
    private Reminder remind(String type, int to, int from, int fromAnonymous, Moment m, String content,
                            int targetId, int targetType, String time) {
        Reminder r = new Reminder();
        r.type = type;
        r.memberId = to;
        r.fromUid = from;
        r.fromUseAnonymous = fromAnonymous;
        r.fromAnonymousName = fromAnonymous == 1 ? alias(m, from) : "";
        r.momentsId = m.id;
        r.momentsImage = cover(m);
        r.title = m.title;
        r.content = content;
        r.targetId = targetId;
        r.targetType = targetType;
        r.createTime = time;
        return reminders.add(r) ? r : null;
    }

    // ---- who may see what

    private Moment find(int id) {
        for (Moment m : moments) {
            if (m.id == id) {
                return m;
            }
        }
        return null;
    }

    /** Why the viewer may not see the moment, or null when they may. */
    private String hidden(Moment m, Member viewer) {
        if (m == null || m.delFlag == 1) {
            return "动态不存在或已删除";
        }
        if (m.memberId == viewer.id) {
            return null;
        }
        Member author = backend.members.byId.get(m.memberId);
        if (author == null) {
            return "动态不存在或已删除";
        }
        if (author.status == 1) {
            return "该用户已被冻结";
        }
        if (social.blacked(author.id, viewer.id)) {
            return "对方已将你拉黑";
        }
        if (social.blacked(viewer.id, author.id)) {
            return "请先将对方移出黑名单";
        }
        if (m.hideSameSex == 1 && author.gender == viewer.gender) {
            return "该动态仅对异性可见";
        }
        return null;
    }

    /** The moment of that id if the viewer may see it; refused otherwise. */
    private Moment visible(String id, Member viewer) {
        Moment m = find(Backend.number(id, -1));
        String why = hidden(m, viewer);
        if (why != null) {
            throw new Refusal(400, why);
        }
        return m;
    }

    /** 1 when the author of the anonymous moment approved the viewer's request to reveal, else 0. */
    private int identityStatus(Moment m, Member viewer) {
        if (m.useAnonymous != 1) {
            return 0;
        }
        for (Identity a : identities) {
            if (a.momentsId == m.id && a.applicantId == viewer.id && a.auditStatus == 2) {
                return 1;
            }
        }
        return 0;
    }

    /** Whether the moment is anonymous and the viewer doesn't know its author. */
    private boolean unknownAuthor(Moment m, Member viewer) {
        return m.useAnonymous == 1 && !known(m, m.memberId, viewer);
    }

    /** Whether the viewer may know who the member acting under an alias in the moment is. */
    private boolean known(Moment m, int memberId, Member viewer) {
        return memberId == viewer.id || memberId == m.memberId && identityStatus(m, viewer) == 1;
    }

    /** The alias of the member in the moment ("匿名用户1234"), the same each time. */
    static String alias(Moment m, int memberId) {
        return "匿名用户" + (1000 + Math.floorMod(m.id * 7919 + memberId * 104729, 9000));
    }

    /** The member's name as the viewer sees it: the alias while they act anonymously and aren't known. */
    private String name(Moment m, int memberId, int anonymous, Member viewer) {
        return anonymous == 1 && !known(m, memberId, viewer) ? alias(m, memberId)
                : backend.members.member(memberId).nickName;
    }

    private String portrait(Moment m, int memberId, int anonymous, Member viewer) {
        return anonymous == 1 && !known(m, memberId, viewer) ? "" : backend.members.member(memberId).portrait;
    }

    /** 1 when the member is the moment's author and the viewer may know it. */
    private int authorFlag(Moment m, int memberId, Member viewer) {
        return memberId == m.memberId && !unknownAuthor(m, viewer) ? 1 : 0;
    }

    private static String cover(Moment m) {
        return m.media.isEmpty() ? "" : m.media.get(0).url;
    }

    // ---- the moments as the app reads them

    private List<Comment> commentsOf(Moment m) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments) {
            if (c.momentsId == m.id && c.delFlag == 0) {
                list.add(c);
            }
        }
        return list;
    }

    /** The comment's replies, oldest first. */
    private List<Reply> repliesOf(Comment c) {
        List<Reply> list = new ArrayList<>();
        for (Reply r : replies) {
            if (r.commentId == c.id && r.delFlag == 0) {
                list.add(r);
            }
        }
        list.sort(Comparator.comparingLong(r -> Backend.millis(r.createTime)));
        return list;
    }

    /** Comments and their replies: the count the app shows and raises by one for each. */
    private int commentCount(Moment m) {
        int count = 0;
        for (Comment c : commentsOf(m)) {
            count += 1 + repliesOf(c).size();
        }
        return count;
    }

    /** The moment in a list (DynamicBean) for this viewer. */
    private Map<String, Object> bean(Moment m, Member viewer) {
        Member author = backend.members.member(m.memberId);
        return map("id", m.id, "memberId", m.memberId, "memberName", name(m, m.memberId, m.useAnonymous, viewer),
                "memberPortrait", portrait(m, m.memberId, m.useAnonymous, viewer), "memberGender", author.gender,
                "memberAuthLevel", author.authLevel, "memberAuthVip", author.authVip, "title", m.title,
                "content", m.content, "coverImageUrl", cover(m), "likeCount", m.likes.size(),
                "markLike", m.likes.contains(viewer.id) ? 1 : 0, "commentCount", commentCount(m),
                "browseCount", m.browseCount, "shareCount", m.shareCount, "useAnonymous", m.useAnonymous,
                "anonymousName", m.useAnonymous == 1 ? alias(m, m.memberId) : "",
                "identityApplyStatus", identityStatus(m, viewer), "location", m.location, "createTime", m.createTime);
    }

    private List<Map<String, Object>> beans(List<Moment> list, Member viewer) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Moment m : list) {
            rows.add(bean(m, viewer));
        }
        return rows;
    }

    /** The moment's pictures as MyPhotoModel. */
    private static List<Map<String, Object>> media(Moment m) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Media media : m.media) {
            list.add(map("id", media.id, "memberId", m.memberId, "viewId", 0, "sourceUrl", media.url,
                    "thumUrl", media.url, "blurUrl", media.url, "thumBlurUrl", media.url, "realPerson", 0,
                    "permission", 0, "type", 1, "sortNo", media.sortNo));
        }
        return list;
    }

    /** The moment's detail (DynamicInfoModel) for this viewer. */
    private Map<String, Object> info(Moment m, Member viewer) {
        Map<String, Object> info = bean(m, viewer);
        info.put("latitude", m.latitude);
        info.put("longitude", m.longitude);
        info.put("memberLike", social.followState(viewer.id, m.memberId));
        info.put("coverImageId", m.media.isEmpty() ? 0 : m.media.get(0).id);
        info.put("delFlag", m.delFlag);
        info.put("hideSameSex", m.hideSameSex);
        info.put("allowAnonymousComment", m.allowAnonymousComment);
        info.put("allowAnonymousChat", m.allowAnonymousChat);
        info.put("umsMultiMediaVOList", media(m));
        return info;
    }

    /** The comment (DynamicCommentBean) for this viewer, with the reply shown under it (or none). */
    private Map<String, Object> comment(Moment m, Comment c, Member viewer, Reply shown) {
        Member author = backend.members.member(c.memberId);
        List<Map<String, Object>> list = new ArrayList<>();
        if (shown != null) {
            list.add(reply(m, shown, viewer));
        }
        return map("id", c.id, "momentsId", c.momentsId, "memberId", c.memberId,
                "memberName", name(m, c.memberId, c.useAnonymous, viewer),
                "memberPortrait", portrait(m, c.memberId, c.useAnonymous, viewer), "memberGender", author.gender,
                "memberAuthLevel", author.authLevel, "memberAuthVip", author.authVip, "content", c.content,
                "createTime", c.createTime, "likeCount", c.likes.size(), "markLike", c.likes.contains(viewer.id) ? 1 : 0,
                "replyCount", repliesOf(c).size(), "authorFlag", authorFlag(m, c.memberId, viewer),
                "useAnonymous", c.useAnonymous, "anonymousName", c.useAnonymous == 1 ? alias(m, c.memberId) : "",
                "identityApplyStatus", c.useAnonymous == 1 && c.memberId == m.memberId ? identityStatus(m, viewer) : 0,
                "delFlag", c.delFlag, "mmsCommentReplyList", list);
    }

    /** The reply (MmsCommentReplyListBean) for this viewer. */
    private Map<String, Object> reply(Moment m, Reply r, Member viewer) {
        Member from = backend.members.member(r.fromUid);
        Member to = backend.members.member(r.toUid);
        return map("id", r.id, "momentsId", r.momentsId, "commentId", r.commentId, "replyId", r.replyId,
                "replyType", r.replyType, "content", r.content, "likeCount", r.likes.size(),
                "markLike", r.likes.contains(viewer.id) ? 1 : 0, "createTime", r.createTime,
                "delFlag", String.valueOf(r.delFlag), "authorFlag", authorFlag(m, r.fromUid, viewer),
                "toAuthorFlag", authorFlag(m, r.toUid, viewer),
                "fromUid", r.fromUid, "fromName", name(m, r.fromUid, r.fromUseAnonymous, viewer),
                "fromPortrait", portrait(m, r.fromUid, r.fromUseAnonymous, viewer), "fromAuthLevel", from.authLevel,
                "fromAuthVip", from.authVip, "fromGender", from.gender, "fromUseAnonymous", r.fromUseAnonymous,
                "fromAnonymousName", r.fromUseAnonymous == 1 ? alias(m, r.fromUid) : "",
                "toUid", r.toUid, "toName", name(m, r.toUid, r.toUseAnonymous, viewer),
                "toPortrait", portrait(m, r.toUid, r.toUseAnonymous, viewer), "toAuthLevel", to.authLevel,
                "toAuthVip", to.authVip, "toGender", to.gender, "toUseAnonymous", r.toUseAnonymous,
                "toAnonymousName", r.toUseAnonymous == 1 ? alias(m, r.toUid) : "");
    }

    /**
     * The owner's moments the viewer may list (newest first, at most limit, as DynamicBean): all their
     * own for the owner; for another viewer those visible to them, anonymous ones only once revealed.
     */
    List<Map<String, Object>> listed(Member owner, Member viewer, int limit) {
        List<Moment> list = new ArrayList<>();
        for (Moment m : moments) {
            if (m.memberId == owner.id && hidden(m, viewer) == null && (owner.id == viewer.id || !unknownAuthor(m, viewer))) {
                list.add(m);
            }
        }
        list.sort(NEWEST);
        return beans(list.subList(0, Math.min(limit, list.size())), viewer);
    }

    private static final Comparator<Moment> NEWEST =
            (a, b) -> Long.compare(Backend.millis(b.createTime), Backend.millis(a.createTime));

    // ---- the feeds and lists

    /** The moments the viewer may see that keep passes, of the sex of param gender (1, 2; else all), newest first. */
    private List<Moment> feed(Call call, Predicate<Moment> keep) {
        Member viewer = call.member;
        int gender = Backend.number(call.param("gender"), 0);
        List<Moment> list = new ArrayList<>();
        for (Moment m : moments) {
            if (hidden(m, viewer) == null && keep.test(m)
                    && (gender != 1 && gender != 2 || backend.members.member(m.memberId).gender == gender)) {
                list.add(m);
            }
        }
        list.sort(NEWEST);
        return list;
    }

    /** The feed nearest first from the location headers (moments without a place last); newest first without them. */
    private Object nearby(Call call) {
        List<Moment> list = feed(call, m -> true);
        double[] at = Backend.location(call);
        if (at != null) {
            list.sort(Comparator.comparingDouble(m -> Backend.km(at, position(m))));
        }
        return Backend.content(beans(list, call.member), call, 1);
    }

    /** Where the moment was posted, or null when it has no place. */
    private static double[] position(Moment m) {
        return m.latitude != 0 || m.longitude != 0 ? new double[]{m.latitude, m.longitude} : null;
    }

    /** The ids of a comma list ("5,9,12"). */
    private static Set<Integer> ids(String list) {
        Set<Integer> ids = new HashSet<>();
        for (String id : list.split(",")) {
            int n = Backend.number(id, -1);
            if (n >= 0) {
                ids.add(n);
            }
        }
        return ids;
    }

    /** The viewer's own moments, newest first, without excludeMomentsIds, as RecordsModel (current, size). */
    private Object mine(Call call) {
        Set<Integer> exclude = ids(call.param("excludeMomentsIds"));
        List<Moment> list = new ArrayList<>();
        for (Moment m : moments) {
            if (m.memberId == call.member.id && m.delFlag == 0 && !exclude.contains(m.id)) {
                list.add(m);
            }
        }
        list.sort(NEWEST);
        return Backend.page(beans(list, call.member), call);
    }

    /** The moments of ownerId the viewer may see (anonymous ones only once revealed to them), as RecordsModel. */
    private Object listByMemberId(Call call) {
        Member owner = social.target(call.required("ownerId", "用户不存在"));
        return Backend.page(listed(owner, call.member, Integer.MAX_VALUE), call);
    }

    /** The moment for this viewer; another member's view counts a browse. */
    private Object detail(Call call) {
        Moment m = visible(call.param("momentsId"), call.member);
        if (m.memberId != call.member.id) {
            m.browseCount++;
        }
        return info(m, call.member);
    }

    /** Deletes the viewer's own moment. */
    private Object delete(Call call) {
        Moment m = find(Backend.number(call.param("momentsId"), -1));
        if (m == null || m.delFlag == 1) {
            throw new Refusal(400, "动态不存在或已删除");
        }
        if (m.memberId != call.member.id) {
            throw new Refusal(400, "只能删除自己的动态");
        }
        m.delFlag = 1;
        return "删除成功";
    }

    /** The viewer likes the moment; its author gets a like reminder. */
    private Object like(Call call) {
        Member viewer = call.member;
        Moment m = visible(call.param("momentsId"), viewer);
        if (!m.likes.add(viewer.id)) {
            throw new Refusal(400, "你已经赞过了");
        }
        remind(Reminders.LIKE, m.memberId, viewer.id, 0, m, "赞了你的动态", m.id, 0, Backend.now());
        return "点赞成功";
    }

    /** Takes the viewer's like back. */
    private Object unlike(Call call) {
        Moment m = visible(call.param("momentsId"), call.member);
        if (!m.likes.remove(call.member.id)) {
            throw new Refusal(400, "你还没有赞过");
        }
        return "已取消点赞";
    }

    /** What a share carries (DynamicShareBean): a link with ?DATA_ID=<id>, which the app copies or shares. */
    private Object share(Call call) {
        Moment m = visible(call.param("momentsId"), call.member);
        return map("title", shareTitle(m), "content", shorten(m.content, 60),
                "shareUrl", backend.baseUrl() + "share/moment?DATA_ID=" + m.id, "shareWay", "url");
    }

    private static String shareTitle(Moment m) {
        return m.title.isEmpty() ? "一条动态" : m.title;
    }

    private static String shorten(String text, int length) {
        return text.codePointCount(0, text.length()) <= length ? text
                : text.substring(0, text.offsetByCodePoints(0, length)) + "…";
    }

    // ---- posting

    /** VIP men and verified women post free. */
    private static boolean postsFree(Member m) {
        return m.gender == 1 ? m.authVip == 20 : m.gender == 2 && m.authLevel == 2;
    }

    /**
     * A new moment from multipart parts "file" (1 to 9 pictures) and text parts content,
     * title, location, latitude, longitude, useAnonymous, allowAnonymousChat, allowAnonymousComment,
     * hideSameSex ("1"/"0"). Members who don't post free pay PRICE coins.
     */
    private Object release(Call call) {
        Member viewer = call.member;
        String content = call.required("content", "请输入正文");
        List<Part> files = new ArrayList<>();
        for (Part part : call.files) {
            if (part.name.equals("file") && part.bytes.length > 0) {
                files.add(part);
            }
        }
        if (files.isEmpty()) {
            throw new Refusal(400, "请选择图片");
        }
        if (files.size() > MAX_PICTURES) {
            throw new Refusal(400, "最多只能上传" + MAX_PICTURES + "张图片");
        }
        boolean paid = !postsFree(viewer);
        if (paid && viewer.goldCoin < PRICE) {
            throw new Refusal(400, "余额不足");
        }
        Moment m = new Moment();
        m.id = 1;
        for (Moment other : moments) {
            m.id = Math.max(m.id, other.id + 1);
        }
        m.memberId = viewer.id;
        m.title = call.param("title");
        m.content = content;
        m.location = call.param("location");
        if (!m.location.isEmpty()) {
            m.latitude = coordinate(call.param("latitude"), 90);
            m.longitude = coordinate(call.param("longitude"), 180);
        }
        m.useAnonymous = flag(call, "useAnonymous");
        m.allowAnonymousChat = flag(call, "allowAnonymousChat");
        m.allowAnonymousComment = flag(call, "allowAnonymousComment");
        m.hideSameSex = flag(call, "hideSameSex");
        m.createTime = Backend.now();
        for (Part file : files) {
            addMedia(m, backend.keep(file));
        }
        moments.add(m);
        if (paid) {
            backend.wallet.spend(viewer, PRICE, "发布动态", "发布动态消耗" + PRICE + "嘟嘟币");
        }
        return "发布成功";
    }

    private static int flag(Call call, String name) {
        return call.param(name).equals("1") ? 1 : 0;
    }

    /** The text as a coordinate within the limit; 0 when it is none ("null" when the app had none). */
    private static double coordinate(String text, double limit) {
        try {
            double value = Double.parseDouble(text);
            return Math.abs(value) <= limit ? value : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- revealing an anonymous author

    /** The viewer asks the author of the anonymous moment to reveal; the author gets an identity reminder. */
    private Object applyIdentity(Call call) {
        Member viewer = call.member;
        Moment m = visible(call.param("momentsId"), viewer);
        if (m.memberId == viewer.id) {
            throw new Refusal(400, "这是你的马甲～");
        }
        if (m.useAnonymous != 1) {
            throw new Refusal(400, "该动态不是马甲动态");
        }
        if (m.allowAnonymousChat == 0) {
            throw new Refusal(400, "他/她关闭了马甲身份申请~");
        }
        if (backend.members.member(m.memberId).gender == viewer.gender) {
            throw new Refusal(400, viewer.gender == 1 ? "男士无法查看马甲男士身份~" : "女士无法查看马甲女士身份~");
        }
        for (Identity a : identities) {
            if (a.momentsId == m.id && a.applicantId == viewer.id) {
                throw new Refusal(400, a.auditStatus == 0 ? "已提交申请，请等待对方处理"
                        : a.auditStatus == 2 ? "对方已同意你的申请" : "对方已拒绝你的申请");
            }
        }
        Identity a = new Identity();
        a.id = 1;
        for (Identity other : identities) {
            a.id = Math.max(a.id, other.id + 1);
        }
        a.momentsId = m.id;
        a.applicantId = viewer.id;
        a.createTime = Backend.now();
        identities.add(a);
        remind(Reminders.IDENTITY, m.memberId, viewer.id, 0, m, "申请查看你的马甲身份", a.id, 0, a.createTime);
        return "已提交";
    }

    private Identity identity(int id) {
        for (Identity a : identities) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    /** The author answers the request of their identity reminder id: auditStatus 2 reveals, 1 refuses. */
    private Object auditIdentity(Call call) {
        Member viewer = call.member;
        Reminder r = reminders.find(viewer.id, Reminders.IDENTITY, Backend.number(call.required("id", "申请不存在"), -1));
        Identity a = r == null ? null : identity(r.targetId);
        if (a == null) {
            throw new Refusal(400, "申请不存在");
        }
        int status = Backend.number(call.param("auditStatus"), -1);
        if (status != 1 && status != 2) {
            throw new Refusal(400, "请选择同意或拒绝");
        }
        if (a.auditStatus != 0) {
            throw new Refusal(400, "该申请已处理");
        }
        a.auditStatus = status;
        a.auditTime = Backend.now();
        reminders.read(r);
        return status == 2 ? "已同意" : "已拒绝";
    }

    /** The viewer's identity reminders, newest first (DynamicAskModel), as RecordsModel; listing reads them. */
    private Object identityList(Call call) {
        return reminders.list(call, Reminders.IDENTITY, r -> {
            Member from = backend.members.member(r.fromUid);
            Identity a = identity(r.targetId);
            Moment m = find(r.momentsId);
            return map("id", r.id, "momentsId", r.momentsId, "momentsImage", m == null ? r.momentsImage : cover(m),
                    "title", m == null ? r.title : m.title, "content", m == null ? r.content : m.content,
                    "createTime", r.createTime, "fromUid", r.fromUid, "fromName", from.nickName,
                    "fromPortrait", from.portrait, "fromGender", from.gender, "fromAuthLevel", from.authLevel,
                    "fromAuthVip", from.authVip, "auditStatus", a == null ? 0 : a.auditStatus, "readStatus", r.readStatus);
        });
    }

    /**
     * The viewer's like or comment notices, newest first (LikeMessageModel,
     * MessageCommentModel: the comment or reply as commentId, its targetType as commentType); a
     * listed notice is read. An anonymous sender shows under their alias unless the viewer may know them.
     */
    private Object notices(Call call, String type) {
        return reminders.list(call, type, r -> {
            Member from = backend.members.member(r.fromUid);
            Moment m = find(r.momentsId);
            boolean hidden = r.fromUseAnonymous == 1 && (m == null || !known(m, r.fromUid, call.member));
            return map("id", r.id, "momentsId", r.momentsId, "momentsImage", m == null ? r.momentsImage : cover(m),
                    "title", m == null ? r.title : m.title, "content", r.content, "createTime", r.createTime,
                    "fromUid", r.fromUid, "fromName", hidden ? r.fromAnonymousName : from.nickName,
                    "fromPortrait", hidden ? "" : from.portrait, "fromGender", from.gender,
                    "fromAuthLevel", from.authLevel, "fromAuthVip", from.authVip, "fromUseAnonymous", r.fromUseAnonymous,
                    "fromAnonymousName", r.fromAnonymousName, "toUid", call.member.id, "toName", call.member.nickName,
                    "targetId", r.targetId, "targetType", r.targetType, "commentId", r.targetId,
                    "commentType", r.targetType, "readStatus", r.readStatus, "readTime", r.readTime);
        });
    }

    // ---- comments and replies

    private Comment findComment(int id) {
        for (Comment c : comments) {
            if (c.id == id && c.delFlag == 0) {
                return c;
            }
        }
        return null;
    }

    private Reply reply(int id) {
        for (Reply r : replies) {
            if (r.id == id && r.delFlag == 0) {
                return r;
            }
        }
        return null;
    }

    /** The comment of that id under a moment the viewer may see; refused otherwise. */
    private Comment comment(String id, Member viewer) {
        Comment c = findComment(Backend.number(id, -1));
        if (c == null) {
            throw new Refusal(400, "评论不存在或已删除");
        }
        visible(String.valueOf(c.momentsId), viewer);
        return c;
    }

    /**
     * The moment's comments (param momentsId) as RecordsModel: sortType 1 by likes, 2 newest
     * first; those of excludeCommentIdStr left out; the comment commentId (or the one holding the reply
     * replyId) first; at most size (default COMMENTS_PER_PAGE). Each carries its first reply (the
     * reply jumped to, if it is one of its own); total counts all the moment's comments.
     */
    private Object commentList(Call call) {
        Member viewer = call.member;
        Moment m = visible(call.required("momentsId", "动态不存在或已删除"), viewer);
        List<Comment> all = commentsOf(m);
        if (call.param("sortType").equals("2")) {
            all.sort((a, b) -> Long.compare(Backend.millis(b.createTime), Backend.millis(a.createTime)));
        } else {
            all.sort((a, b) -> a.likes.size() != b.likes.size() ? b.likes.size() - a.likes.size()
                    : Long.compare(Backend.millis(b.createTime), Backend.millis(a.createTime)));
        }
        Reply target = null;
        Comment first = null;
        if (!call.param("commentId").isEmpty()) {
            first = findComment(Backend.number(call.param("commentId"), -1));
        } else if (!call.param("replyId").isEmpty()) {
            target = reply(Backend.number(call.param("replyId"), -1));
            first = target == null ? null : findComment(target.commentId);
        }
        if (first != null && all.remove(first)) {
            all.add(0, first);
        }
        Set<Integer> exclude = ids(call.param("excludeCommentIdStr"));
        int size = Math.max(1, Backend.number(call.param("size"), COMMENTS_PER_PAGE));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Comment c : all) {
            if (rows.size() < size && !exclude.contains(c.id)) {
                List<Reply> own = repliesOf(c);
                Reply shown = target != null && target.commentId == c.id ? target : own.isEmpty() ? null : own.get(0);
                rows.add(comment(m, c, viewer, shown));
            }
        }
        return map("records", rows, "total", all.size(), "size", size, "current", 1,
                "pages", (all.size() + size - 1) / size);
    }

    /** Refuses acting anonymously under the moment unless it allows it or the member posted it anonymously. */
    private static void checkAnonymous(Moment m, Member viewer, int anonymous) {
        if (anonymous == 1 && m.allowAnonymousComment != 1 && !(m.useAnonymous == 1 && m.memberId == viewer.id)) {
            throw new Refusal(400, "该动态不允许匿名评论");
        }
    }

    /** A new comment (query momentsId, content, useAnonymous); the author gets a comment reminder. */
    private Object releaseComment(Call call) {
        Member viewer = call.member;
        Moment m = visible(call.required("momentsId", "动态不存在或已删除"), viewer);
        String content = call.required("content", "请输入评论内容");
        Comment c = new Comment();
        c.useAnonymous = flag(call, "useAnonymous");
        checkAnonymous(m, viewer, c.useAnonymous);
        c.id = 1;
        for (Comment other : comments) {
            c.id = Math.max(c.id, other.id + 1);
        }
        c.momentsId = m.id;
        c.memberId = viewer.id;
        c.content = content;
        c.createTime = Backend.now();
        comments.add(c);
        remind(Reminders.COMMENT, m.memberId, viewer.id, c.useAnonymous, m, content, c.id, 1, c.createTime);
        return comment(m, c, viewer, null);
    }

    /** Deletes the viewer's own comment (and so the replies under it). */
    private Object deleteComment(Call call) {
        Comment c = findComment(Backend.number(call.param("commentId"), -1));
        if (c == null) {
            throw new Refusal(400, "评论不存在或已删除");
        }
        if (c.memberId != call.member.id) {
            throw new Refusal(400, "只能删除自己的评论");
        }
        c.delFlag = 1;
        return "删除成功";
    }

    /** Likes the comment (its author gets a like reminder) or takes the like back. */
    private Object likeComment(Call call, boolean like) {
        Member viewer = call.member;
        Comment c = comment(call.param("commentId"), viewer);
        if (!like) {
            if (!c.likes.remove(viewer.id)) {
                throw new Refusal(400, "你还没有赞过");
            }
            return "已取消点赞";
        }
        if (!c.likes.add(viewer.id)) {
            throw new Refusal(400, "你已经赞过了");
        }
        remind(Reminders.LIKE, c.memberId, viewer.id, 0, find(c.momentsId), "赞了你的评论", c.id, 1, Backend.now());
        return "点赞成功";
    }

    /** The replies of commentId (oldest first) without those of excludeReplyIdStr, as RecordsModel (all when no size). */
    private Object replyList(Call call) {
        Member viewer = call.member;
        Comment c = comment(call.required("commentId", "评论不存在或已删除"), viewer);
        Moment m = find(c.momentsId);
        Set<Integer> exclude = ids(call.param("excludeReplyIdStr"));
        List<Reply> all = repliesOf(c);
        int size = Math.max(1, Backend.number(call.param("size"), Math.max(1, all.size())));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Reply r : all) {
            if (rows.size() < size && !exclude.contains(r.id)) {
                rows.add(reply(m, r, viewer));
            }
        }
        return map("records", rows, "total", all.size(), "size", size, "current", 1,
                "pages", (all.size() + size - 1) / size);
    }

    /** Points the reply at the member it answers: the comment's author (replyType 1) or the reply's sender (2). */
    private static void aim(Reply r, Comment c, Reply to) {
        if (r.replyType == 2 && to != null) {
            r.toUid = to.fromUid;
            r.toUseAnonymous = to.fromUseAnonymous;
        } else {
            r.replyId = 0;
            r.toUid = c.memberId;
            r.toUseAnonymous = c.useAnonymous;
        }
    }

    /**
     * A new reply (query momentsId, commentId, replyId, replyType 1 to the comment / 2 to the
     * reply replyId, content, fromUseAnonymous); the member replied to gets a comment reminder.
     */
    private Object releaseReply(Call call) {
        Member viewer = call.member;
        Comment c = comment(call.required("commentId", "评论不存在或已删除"), viewer);
        Moment m = find(c.momentsId);
        if (!call.param("momentsId").isEmpty() && Backend.number(call.param("momentsId"), -1) != m.id) {
            throw new Refusal(400, "评论不存在或已删除");
        }
        String content = call.required("content", "请输入回复内容");
        Reply r = new Reply();
        r.replyType = Backend.number(call.param("replyType"), 1);
        Reply to = null;
        if (r.replyType == 2) {
            to = reply(Backend.number(call.param("replyId"), -1));
            if (to == null || to.commentId != c.id) {
                throw new Refusal(400, "回复不存在或已删除");
            }
            r.replyId = to.id;
        } else if (r.replyType != 1) {
            throw new Refusal(400, "回复类型错误");
        }
        r.fromUseAnonymous = flag(call, "fromUseAnonymous");
        checkAnonymous(m, viewer, r.fromUseAnonymous);
        r.id = 1;
        for (Reply other : replies) {
            r.id = Math.max(r.id, other.id + 1);
        }
        r.momentsId = m.id;
        r.commentId = c.id;
        r.fromUid = viewer.id;
        r.content = content;
        r.createTime = Backend.now();
        aim(r, c, to);
        replies.add(r);
        remind(Reminders.COMMENT, r.toUid, viewer.id, r.fromUseAnonymous, m, content, r.id, r.replyType + 1, r.createTime);
        return reply(m, r, viewer);
    }

    /** Deletes the viewer's own reply. */
    private Object deleteReply(Call call) {
        Reply r = reply(Backend.number(call.param("replyId"), -1));
        if (r == null) {
            throw new Refusal(400, "回复不存在或已删除");
        }
        if (r.fromUid != call.member.id) {
            throw new Refusal(400, "只能删除自己的回复");
        }
        r.delFlag = 1;
        return "删除成功";
    }

    /** Likes the reply (its sender gets a like reminder) or takes the like back. */
    private Object likeReply(Call call, boolean like) {
        Member viewer = call.member;
        Reply r = reply(Backend.number(call.param("replyId"), -1));
        if (r == null || findComment(r.commentId) == null) {
            throw new Refusal(400, "回复不存在或已删除");
        }
        Moment m = visible(String.valueOf(r.momentsId), viewer);
        if (!like) {
            if (!r.likes.remove(viewer.id)) {
                throw new Refusal(400, "你还没有赞过");
            }
            return "已取消点赞";
        }
        if (!r.likes.add(viewer.id)) {
            throw new Refusal(400, "你已经赞过了");
        }
        remind(Reminders.LIKE, r.fromUid, viewer.id, 0, m, "赞了你的回复", r.id, r.replyType + 1, Backend.now());
        return "点赞成功";
    }
}
