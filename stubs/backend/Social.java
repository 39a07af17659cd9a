/*
 * Part of the backend stand-in (see Backend.java): what passes between two members. Follows
 * (changeFollow), blacklists (addBlacklist, relieve), profile visits (visitor x target: count, first
 * and last time), applications to view a hidden album (the applicant's photo and its audit), contact
 * unlocks (WeChat ID, chat and voice at once: by a VIP daily chance, coins or a free chance) and the
 * burn-after-reading photos a member has viewed. The home endpoints (Home.java) read them; the
 * visitors, follows, blacklist and message screens list them.
 */
package backend;

import backend.Backend.Call;
import backend.Backend.Refusal;
import backend.Members.Member;

import java.util.ArrayList;
import java.util.List;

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
     * once the target has viewed the photo; readStatus 1 once the target has read the reminder.
     */
    static class Apply {
        int applyId;
        int applyMemberId;
        int targetId;
        String applyImg;
        String applyBlurImg;
        int auditStatus;
        int imgStatus;
        int readStatus;
        String createTime;
        String auditTime = "";
    }

    /** memberId unlocked targetId's contact: type 1 VIP chance, 2 coins (coins paid), 3 free chance. */
    static class Unlock {
        int id;
        int memberId;
        int targetId;
        int type;
        int coins;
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

    Social(Backend backend) {
        this.backend = backend;
        backend.session("POST ume-api/follow/changeFollow", this::changeFollow);
        backend.session("GET ume-api/black/addBlacklist/{memberId}", this::addBlacklist);
        backend.session("GET ume-api/black/relieve/{memberId}", this::relieve);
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

    void unlock(int memberId, int targetId, int type, int coins) {
        Unlock u = new Unlock();
        u.id = unlocks.size() + 1;
        u.memberId = memberId;
        u.targetId = targetId;
        u.type = type;
        u.coins = coins;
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

    /** #32: follows or unfollows followId; answers the new state "0", "1" or "2". */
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

    /** #34: blacklists the member; follows between the two end. */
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

    /** #35: takes the member off the blacklist. */
    private Object relieve(Call call) {
        Member me = call.member;
        Black b = black(me.id, target(call.param("memberId")).id);
        if (b == null) {
            throw new Refusal(400, "Ta不在你的黑名单中");
        }
        blacks.remove(b);
        return "已移出黑名单";
    }
}
