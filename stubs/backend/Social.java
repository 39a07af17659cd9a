/*
 * Part of the backend stand-in (see Backend.java): what passes between two members. Follows
 * (changeFollow), blacklists (addBlacklist, relieve), profile visits (visitor x target: count, first
 * and last time), applications to view a hidden album (each writes an apply reminder), contact unlocks
 * (WeChat ID, chat and voice at once: by a VIP daily chance, coins or a free chance) and the
 * burn-after-reading photos a member has viewed. Follows, blacklists, visits and applications (the
 * applicant's photo, its audit and the burning of the photo) are seeded from social.json. The home
 * endpoints (Home.java) read them; the member's own lists (who viewed me and whom I viewed with their
 * counts, whom I like and who likes me, my blacklist) and the counts of the my page (preview) answer
 * them here.
 */
package backend;

import backend.Backend.Call;
import backend.Backend.Refusal;
import backend.Members.Member;
import backend.Reminders.Reminder;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

import static backend.Backend.map;

class Social {
    /** Days an approved view application keeps the album open. */
    static final int APPROVAL_DAYS = 15;

    /** member follows followId. */
    static class Follow {
        int memberId;
        int followId;
        String createTime;
    }

    /** memberId has blacklisted targetId. */
    static class Black {
        int memberId;
        int targetId;
        String createTime;
    }

    /** visitorId has opened targetId's profile visitCount times. */
    static class Visit {
        int visitorId;
        int targetId;
        int visitCount;
        String firstTime;
        String lastTime;
    }

    /**
     * applyMemberId asks targetId to open the album, with a photo of themselves (applyImg; the blurred
     * copy is the same file). auditStatus 0 pending, 1 refused, 2 approved (auditTime); imgStatus 1
     * once the target has viewed the photo (it is burned).
     */
    static class Apply {
        int applyId;
        int applyMemberId;
        int targetId;
        String applyImg;
        String applyBlurImg;
        int auditStatus;
        int imgStatus;
        String createTime;
        String auditTime = "";
    }

    /** memberId unlocked targetId's contact: type 1 VIP chance, 2 coins, 3 free chance. */
    static class Unlock {
        int id;
        int memberId;
        int targetId;
        int type;
        String createTime;
    }

    /** memberId has viewed the burn-after-reading photo photoId (id is the photo's viewId for them). */
    static class Burn {
        int id;
        int memberId;
        int photoId;
        String createTime;
    }

    private final Backend backend;
    final List<Follow> follows = new ArrayList<>();
    final List<Black> blacks = new ArrayList<>();
    final List<Visit> visits = new ArrayList<>();
    final List<Apply> applies = new ArrayList<>();
    final List<Unlock> unlocks = new ArrayList<>();
    final List<Burn> burns = new ArrayList<>();

    Social(Backend backend) throws IOException {
        this.backend = backend;
        long now = System.currentTimeMillis();
        JsonObject seed = Backend.data("social.json");
        for (JsonElement e : seed.getAsJsonArray("applies")) {
            JsonObject o = e.getAsJsonObject();
            Apply a = apply(o.get("applyMemberId").getAsInt(), o.get("targetId").getAsInt(),
                    backend.fileUrl(o.get("file").getAsString()), Backend.ago(now, o, "hoursAgo"));
            if (o.has("auditStatus")) {
                audit(a, o.get("auditStatus").getAsInt(), Backend.ago(now, o, "auditHoursAgo"));
            }
        }
        seed(seed, now);
        backend.session("POST ume-api/follow/changeFollow", this::changeFollow);
        backend.session("GET ume-api/black/addBlacklist/{memberId}", this::addBlacklist);
        backend.session("GET ume-api/black/relieve/{memberId}", this::relieve);
        backend.session("POST ums-api/member/audit", this::audit);
        backend.session("POST ums-api/member/apply/img/destroy", this::destroyImg);
        backend.session("GET ume-api/visitor-logs/visitors", call -> Backend.page(visitors(call.member, true), call));
        backend.session("GET ume-api/visitor-logs/reverseVisitors", call -> Backend.page(visitors(call.member, false), call));
        backend.session("GET ume-api/visitor-logs/viewMeCount", call -> viewCount(call.member, true));
        backend.session("GET ume-api/visitor-logs/viewHimCount", call -> viewCount(call.member, false));
        backend.session("GET ume-api/follow/follows", call -> Backend.page(followRows(call.member, true), call));
        backend.session("GET ume-api/follow/fans", call -> Backend.page(followRows(call.member, false), call));
        backend.session("GET ume-api/black/blacklist", call -> Backend.page(blacklist(call.member), call));
        backend.session("GET ume-api/member/preview", call -> preview(call.member));
    }

    /** The seeded follows, blacklists and visits of social.json; times are given as hoursAgo. */
    private void seed(JsonObject seed, long now) {
        for (JsonElement e : seed.getAsJsonArray("follows")) {
            JsonObject o = e.getAsJsonObject();
            Follow f = new Follow();
            f.memberId = o.get("memberId").getAsInt();
            f.followId = o.get("followId").getAsInt();
            f.createTime = Backend.ago(now, o, "hoursAgo");
            follows.add(f);
        }
        for (JsonElement e : seed.getAsJsonArray("blacks")) {
            JsonObject o = e.getAsJsonObject();
            Black b = new Black();
            b.memberId = o.get("memberId").getAsInt();
            b.targetId = o.get("targetId").getAsInt();
            b.createTime = Backend.ago(now, o, "hoursAgo");
            blacks.add(b);
        }
        for (JsonElement e : seed.getAsJsonArray("visits")) {
            JsonObject o = e.getAsJsonObject();
            Visit v = new Visit();
            v.visitorId = o.get("visitorId").getAsInt();
            v.targetId = o.get("targetId").getAsInt();
            v.visitCount = o.get("visitCount").getAsInt();
            v.firstTime = Backend.ago(now, o, "firstHoursAgo");
            v.lastTime = Backend.ago(now, o, "lastHoursAgo");
            visits.add(v);
        }
    }

    /** The member of that id who has finished onboarding (any status but 2 and 3). */
    Member target(String id) {
        Member m = backend.members.byId.get(Backend.number(id, -1));
        if (m == null || m.status == 2 || m.status == 3) {
            throw new Refusal(400, "用户不存在");
        }
        return m;
    }

    boolean follows(int memberId, int followId) {
        return follow(memberId, followId) != null;
    }

    private Follow follow(int memberId, int followId) {
        for (Follow f : follows) {
            if (f.memberId == memberId && f.followId == followId) {
                return f;
            }
        }
        return null;
    }

    /** 0 none, 1 me follows other, 2 both follow each other. */
    int followState(int me, int other) {
        return !follows(me, other) ? 0 : follows(other, me) ? 2 : 1;
    }

    boolean blacked(int memberId, int targetId) {
        return black(memberId, targetId) != null;
    }

    private Black black(int memberId, int targetId) {
        for (Black b : blacks) {
            if (b.memberId == memberId && b.targetId == targetId) {
                return b;
            }
        }
        return null;
    }

    /** Counts a visit of the visitor to the target's profile. */
    void visit(int visitorId, int targetId) {
        String now = Backend.now();
        for (Visit v : visits) {
            if (v.visitorId == visitorId && v.targetId == targetId) {
                v.visitCount++;
                v.lastTime = now;
                return;
            }
        }
        Visit v = new Visit();
        v.visitorId = visitorId;
        v.targetId = targetId;
        v.visitCount = 1;
        v.firstTime = now;
        v.lastTime = now;
        visits.add(v);
    }

    /** How many members of that gender, other than the one excepted, the visitor has viewed today. */
    int viewedToday(int visitorId, int gender, int except) {
        int count = 0;
        for (Visit v : visits) {
            Member target = backend.members.byId.get(v.targetId);
            if (v.visitorId == visitorId && v.targetId != except && Backend.today(v.lastTime)
                    && target != null && target.gender == gender) {
                count++;
            }
        }
        return count;
    }

    /** The applicant's last application to view the target's album, or null. */
    Apply lastApply(int applicantId, int targetId) {
        Apply last = null;
        for (Apply a : applies) {
            if (a.applyMemberId == applicantId && a.targetId == targetId) {
                last = a;
            }
        }
        return last;
    }

    /** The application of that id, or null. */
    Apply apply(int applyId) {
        for (Apply a : applies) {
            if (a.applyId == applyId) {
                return a;
            }
        }
        return null;
    }

    /** A new pending application of the applicant to the target, at that time; the target gets an apply reminder. */
    Apply apply(int applicantId, int targetId, String img, String time) {
        Apply a = new Apply();
        a.applyId = 1;
        for (Apply other : applies) {
            a.applyId = Math.max(a.applyId, other.applyId + 1);
        }
        a.applyMemberId = applicantId;
        a.targetId = targetId;
        a.applyImg = img;
        a.applyBlurImg = img;
        a.createTime = time;
        applies.add(a);
        remindApply(targetId, applicantId, a, "请求查看你的详情页", time);
        return a;
    }

    /**
     * Audits the application (1 refused, 2 approved) at that time: the target's apply reminder of it
     * is read, the applicant gets one.
     */
    private void audit(Apply a, int status, String time) {
        a.auditStatus = status;
        a.auditTime = time;
        for (Reminder r : backend.reminders.of(a.targetId, Reminders.APPLY)) {
            if (r.targetId == a.applyId) {
                backend.reminders.read(r);
            }
        }
        remindApply(a.applyMemberId, a.targetId, a, status == 2 ? "已通过你的查看申请，有效期" + APPROVAL_DAYS + "天"
                : "拒绝了你的查看申请", time);
    }

    private void remindApply(int to, int from, Apply a, String content, String time) {
        Reminder r = new Reminder();
        r.type = Reminders.APPLY;
        r.memberId = to;
        r.fromUid = from;
        r.targetId = a.applyId;
        r.content = content;
        r.createTime = time;
        backend.reminders.add(r);
    }

    /** The application of param applyId made to the member; refused otherwise. */
    private Apply applyTo(Member m, Call call) {
        Apply a = apply(Backend.number(call.required("applyId", "申请不存在"), -1));
        if (a == null || a.targetId != m.id) {
            throw new Refusal(400, "申请不存在");
        }
        return a;
    }

    /** The member audits an application made to them: auditStatus 2 approves, 1 refuses. */
    private Object audit(Call call) {
        Member me = call.member;
        Apply a = applyTo(me, call);
        int status = Backend.number(call.param("auditStatus"), -1);
        if (status != 1 && status != 2) {
            throw new Refusal(400, "请选择同意或拒绝");
        }
        if (a.auditStatus != 0) {
            throw new Refusal(400, "该申请已处理");
        }
        audit(a, status, Backend.now());
        return status == 2 ? "已同意" : "已拒绝";
    }

    /** The member has viewed the applicant's photo of an application made to them: it is burned. */
    private Object destroyImg(Call call) {
        applyTo(call.member, call).imgStatus = 1;
        return "照片已焚毁";
    }

    /** 0 none (or an approval that has run out), 1 sent, 2 approved, 3 refused. */
    int applyViewStatus(int applicantId, int targetId) {
        Apply a = lastApply(applicantId, targetId);
        if (a == null) {
            return 0;
        }
        switch (a.auditStatus) {
            case 0:
                return 1;
            case 1:
                return 3;
            default:
                long approved = Backend.millis(a.auditTime);
                return approved >= 0 && System.currentTimeMillis() - approved < APPROVAL_DAYS * 86400000L ? 2 : 0;
        }
    }

    boolean unlocked(int memberId, int targetId) {
        for (Unlock u : unlocks) {
            if (u.memberId == memberId && u.targetId == targetId) {
                return true;
            }
        }
        return false;
    }

    /** How many unlocks of that type the member made, today only or in all. */
    int unlocks(int memberId, int type, boolean today) {
        int count = 0;
        for (Unlock u : unlocks) {
            if (u.memberId == memberId && u.type == type && (!today || Backend.today(u.createTime))) {
                count++;
            }
        }
        return count;
    }

    void unlock(int memberId, int targetId, int type) {
        Unlock u = new Unlock();
        u.id = unlocks.size() + 1;
        u.memberId = memberId;
        u.targetId = targetId;
        u.type = type;
        u.createTime = Backend.now();
        unlocks.add(u);
    }

    /** The viewId of the photo for the member: the id of their viewing, 0 while they haven't viewed it. */
    int viewId(int memberId, int photoId) {
        for (Burn b : burns) {
            if (b.memberId == memberId && b.photoId == photoId) {
                return b.id;
            }
        }
        return 0;
    }

    void burn(int memberId, int photoId) {
        Burn b = new Burn();
        b.id = burns.isEmpty() ? 1 : burns.get(burns.size() - 1).id + 1;
        b.memberId = memberId;
        b.photoId = photoId;
        b.createTime = Backend.now();
        burns.add(b);
    }

    /** Follows or unfollows followId; answers the new state "0", "1" or "2". */
    private Object changeFollow(Call call) {
        Member me = call.member;
        Member other = target(call.required("followId", "请选择关注的人"));
        Follow f = follow(me.id, other.id);
        if (f != null) {
            follows.remove(f);
        } else {
            if (other.id == me.id) {
                throw new Refusal(400, "不能关注自己");
            }
            if (other.status == 1) {
                throw new Refusal(400, "该用户已被冻结");
            }
            if (blacked(other.id, me.id)) {
                throw new Refusal(400, "对方已将你拉黑");
            }
            if (blacked(me.id, other.id)) {
                throw new Refusal(400, "请先将对方移出黑名单");
            }
            f = new Follow();
            f.memberId = me.id;
            f.followId = other.id;
            f.createTime = Backend.now();
            follows.add(f);
        }
        return String.valueOf(followState(me.id, other.id));
    }

    /** Blacklists the member; follows between the two end. */
    private Object addBlacklist(Call call) {
        Member me = call.member;
        Member other = target(call.param("memberId"));
        if (other.id == me.id) {
            throw new Refusal(400, "不能拉黑自己");
        }
        if (!blacked(me.id, other.id)) {
            Black b = new Black();
            b.memberId = me.id;
            b.targetId = other.id;
            b.createTime = Backend.now();
            blacks.add(b);
            follows.remove(follow(me.id, other.id));
            follows.remove(follow(other.id, me.id));
        }
        return "已拉黑";
    }

    /** Takes the member off the blacklist. */
    private Object relieve(Call call) {
        Member me = call.member;
        Black b = black(me.id, target(call.param("memberId")).id);
        if (b == null) {
            throw new Refusal(400, "Ta不在你的黑名单中");
        }
        blacks.remove(b);
        return "已移出黑名单";
    }

    // ---- the member's own lists and counts

    /** The items keep passes, newest first by the time given. */
    private static <T> List<T> newestFirst(List<T> all, Predicate<T> keep, Function<T, String> time) {
        List<T> list = new ArrayList<>();
        for (T item : all) {
            if (keep.test(item)) {
                list.add(item);
            }
        }
        list.sort(Comparator.comparing(time).reversed());
        return list;
    }

    /**
     * The visits to the member (mine true: who viewed me) or by the member (whom I viewed),
     * last visit first, as VisitorsModel.
     */
    private List<Map<String, Object>> visitors(Member me, boolean mine) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Visit v : newestFirst(visits, v -> (mine ? v.targetId : v.visitorId) == me.id, v -> v.lastTime)) {
            Member visitor = backend.members.member(v.visitorId);
            Member target = backend.members.member(v.targetId);
            rows.add(map("memberId", visitor.id, "memberName", visitor.nickName, "memberPortrait", visitor.portrait,
                    "targetId", target.id, "targetName", target.nickName, "targetPortrait", target.portrait,
                    "visitCount", v.visitCount, "createTime", v.firstTime, "lastVisitTime", v.lastTime));
        }
        return rows;
    }

    /**
     * How many members viewed the member (mine true) or the member viewed: today (their last
     * visit was today) and in all (ViewCountModel).
     */
    private Map<String, Object> viewCount(Member me, boolean mine) {
        int day = 0;
        int total = 0;
        for (Visit v : visits) {
            if ((mine ? v.targetId : v.visitorId) == me.id) {
                total++;
                if (Backend.today(v.lastTime)) {
                    day++;
                }
            }
        }
        return map("dayCount", day, "totalCount", total);
    }

    /**
     * Whom the member follows (mine true) or who follows the member, newest first, as
     * FollowModel: both members' card, and isFriend 1 when the follow is mutual.
     */
    private List<Map<String, Object>> followRows(Member me, boolean mine) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Follow f : newestFirst(follows, f -> (mine ? f.memberId : f.followId) == me.id, f -> f.createTime)) {
            Member a = backend.members.member(f.memberId);
            Member b = backend.members.member(f.followId);
            rows.add(map("memberId", a.id, "memberName", a.nickName, "memberPortrait", a.portrait,
                    "memberAge", Members.age(a.birthday), "memberGender", a.gender, "memberProfession", a.profession,
                    "memberAuthLevel", a.authLevel, "memberAuthVip", a.authVip,
                    "followId", b.id, "followName", b.nickName, "followPortrait", b.portrait,
                    "followAge", Members.age(b.birthday), "followGender", b.gender, "followProfession", b.profession,
                    "followAuthLevel", b.authLevel, "followAuthVip", b.authVip,
                    "isFriend", follows(b.id, a.id) ? 1 : 0, "createTime", f.createTime));
        }
        return rows;
    }

    /** The members the member has blacklisted, newest first, as BlackListModel. */
    private List<Map<String, Object>> blacklist(Member me) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Black b : newestFirst(blacks, b -> b.memberId == me.id, b -> b.createTime)) {
            Member target = backend.members.member(b.targetId);
            rows.add(map("targetId", target.id, "targetName", target.nickName, "targetPortrait", target.portrait,
                    "targetAuthLevel", target.authLevel));
        }
        return rows;
    }

    /**
     * The counts of the my page (PreviewModel): members who viewed me, members I follow, members
     * I blacklisted, and members who burned one of my burn-after-reading photos.
     */
    private Map<String, Object> preview(Member me) {
        List<Home.Photo> album = backend.home.photosOf(me.id);
        Set<Integer> burners = new HashSet<>();
        for (Burn b : burns) {
            for (Home.Photo p : album) {
                if (p.id == b.photoId && b.memberId != me.id) {
                    burners.add(b.memberId);
                }
            }
        }
        return map("visitorCount", visitors(me, true).size(), "followCount", followRows(me, true).size(),
                "backCount", blacklist(me).size(), "imgFireCount", burners.size());
    }
}
