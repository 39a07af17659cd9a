/*
 * Part of the backend stand-in (see Backend.java): the Home tab. The members' photos (seeded from
 * photos.json, their pictures served from photos/), the recommended list, another member's profile
 * as this viewer may see it (a visit and, for a man without VIP viewing women, one of the day's
 * views), their photos and burn-after-reading views, the application to view a hidden album, and
 * the contact unlocks (WeChat ID, chat, voice) paid with a VIP daily chance, coins (the payer gets a
 * wallet reminder and a coin record) or a free chance. Also the member's own album: its list, its
 * privacy, a photo's burn-after-reading switch, deleting a photo (the last face-verified one revokes
 * the verification), restoring the photos others have burned, and uploading new photos.
 */
package backend;

import backend.Backend.Call;
import backend.Backend.Part;
import backend.Backend.Refusal;
import backend.Members.Member;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.Backend.map;

class Home {
    /** Coins (嘟嘟币) an unlock costs: contactProductPrice. */
    static final int CONTACT_PRICE = 30;
    /** Free chances ("赠送机会") each member is given, in all. */
    static final int FREE_CONTACTS = 3;
    /** Chances a VIP has each day. */
    static final int VIP_CONTACTS_PER_DAY = 10;
    /** Women a man without VIP may view each day. */
    static final int VIEWS_PER_DAY = 15;
    /** viewCount of a viewer the daily limit doesn't apply to. */
    static final int UNLIMITED = -1;
    static final int NEW_USER_DAYS = 7;
    static final int ONLINE_MINUTES = 30;

    /** A member's photo (MyPhotoModel without the viewer's viewId): permission 0 public, 3 burn after reading. */
    static class Photo {
        int id;
        int memberId;
        String sourceUrl;
        String thumUrl;
        String blurUrl;
        String thumBlurUrl;
        int realPerson;
        int permission;
        /** 1 a picture. */
        int type = 1;
        int sortNo;
    }

    private final Backend backend;
    private final Social social;
    final List<Photo> photos = new ArrayList<>();

    Home(Backend backend) throws IOException {
        this.backend = backend;
        this.social = backend.social;
        JsonObject seed = Backend.data("photos.json");
        for (JsonElement file : seed.getAsJsonArray("files")) {
            String name = file.getAsString();
            backend.serve(name, Backend.bytes("photos/" + name), "image/png");
        }
        for (JsonElement e : seed.getAsJsonArray("photos")) {
            JsonObject o = e.getAsJsonObject();
            Photo p = Backend.GSON.fromJson(o, Photo.class);
            String url = backend.fileUrl(o.get("file").getAsString());
            p.sourceUrl = url;
            p.thumUrl = url;
            p.blurUrl = url;
            p.thumBlurUrl = url;
            photos.add(p);
        }
        backend.session("GET ums-api/index/recommendList", this::recommendList);
        backend.session("GET ums-api/member/detail/{memberId}", this::detail);
        backend.session("GET ums-api/member/viewImages", this::viewImages);
        backend.session("GET ums-api/member/viewFireImg", this::viewFireImg);
        backend.session("POST ums-api/member", this::applyView);
        backend.session("GET ums-api/member/viewWxNo", this::viewWxNo);
        backend.session("GET ums-api/member/checkImChat", call -> {
            open(call.member, contact(call), call.param("type"));
            return "私聊已解锁";
        });
        backend.session("GET ums-api/member/checkVoiceChat", call -> {
            open(call.member, contact(call), call.param("type"));
            return "语音已解锁";
        });
        backend.session("GET ume-api/member/photoAlbums", call -> album(call.member, call.member));
        backend.session("GET ume-api/member/setPhotoAlbumPermission", this::setPhotoAlbumPermission);
        backend.session("GET ume-api/member/deletePicById/{id}", this::deletePhoto);
        backend.session("GET ume-api/member/setImgFire/{id}", this::setImgFire);
        backend.session("DELETE ume-api/member/viewImg/clear", this::restoreBurned);
        backend.session("POST oss-api/upload/oss/image", this::uploadPhotos);
    }

    /** The member's photos in their order. */
    List<Photo> photosOf(int memberId) {
        List<Photo> list = new ArrayList<>();
        for (Photo p : photos) {
            if (p.memberId == memberId) {
                list.add(p);
            }
        }
        list.sort(Comparator.comparingInt(p -> p.sortNo));
        return list;
    }

    /** The photo as this viewer gets it (MyPhotoModel): viewId is their viewing of it, 0 before. */
    private Map<String, Object> photo(Photo p, Member viewer) {
        return map("id", p.id, "memberId", p.memberId, "viewId", social.viewId(viewer.id, p.id),
                "sourceUrl", p.sourceUrl, "thumUrl", p.thumUrl, "blurUrl", p.blurUrl, "thumBlurUrl", p.thumBlurUrl,
                "realPerson", p.realPerson, "permission", p.permission, "type", p.type, "sortNo", p.sortNo);
    }

    /** Members of the other sex the viewer may meet, filtered, nearest first (else newest), as ContentModel. */
    private Object recommendList(Call call) {
        Member viewer = call.member;
        double[] at = Backend.location(call);
        String city = call.param("city");
        List<Member> found = new ArrayList<>();
        for (Member m : backend.members.byId.values()) {
            if (m.id == viewer.id || m.status != 0 || m.gender == 0 || m.gender == viewer.gender
                    || m.isInvisible == 1 || m.cardListHide == 1
                    || social.blacked(viewer.id, m.id) || social.blacked(m.id, viewer.id)) {
                continue;
            }
            if (call.param("isNewUser").equals("1") && minutesSince(m.registerTime) > NEW_USER_DAYS * 1440L) {
                continue;
            }
            if (call.param("isOnline").equals("1") && (m.onlineTimeHide == 1 || minutesSince(m.lastLoginTime) >= ONLINE_MINUTES)) {
                continue;
            }
            if (call.param("authLevel").equals("2") && m.authLevel != 2) {
                continue;
            }
            if (call.param("authVip").equals("20") && m.authVip != 20) {
                continue;
            }
            if (!city.isEmpty() && !(m.city + "/").contains(city + "/")) {
                continue;
            }
            found.add(m);
        }
        if (at != null) {
            found.sort(Comparator.comparingDouble(m -> km(at, m)));
        } else {
            found.sort((a, b) -> b.registerTime.compareTo(a.registerTime));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Member m : found) {
            rows.add(map("id", String.valueOf(m.id), "nickName", m.nickName, "portrait", m.portrait,
                    "age", Members.age(m.birthday), "gender", m.gender, "city", m.city,
                    "constellation", Members.constellation(m.birthday), "profession", m.profession,
                    "distance", distance(at, m), "distanceHide", m.distanceHide,
                    "loginLabel", loginLabel(m), "onlineTimeHide", m.onlineTimeHide,
                    "lineTime", onlineHidden(m) ? 0 : Math.max(0, Backend.millis(m.lastLoginTime)),
                    "authLevel", m.authLevel, "authVip", m.authVip, "cardListHide", m.cardListHide,
                    "isInvisible", m.isInvisible, "permission", permission(viewer, m),
                    "photoAlbum", String.valueOf(photosOf(m.id).size())));
        }
        return Backend.content(rows, call);
    }

    /** 0 an open album, 1 the viewer must apply to see it, 2 their application was approved. */
    private int permission(Member viewer, Member m) {
        if (m.photoAlbumHide != 1) {
            return 0;
        }
        return social.applyViewStatus(viewer.id, m.id) == 2 ? 2 : 1;
    }

    /**
     * The member's profile as this viewer sees it (HomeUserInfoDetailModel). Opening it counts a
     * visit and, for a man without VIP viewing a woman, one of the day's views (viewCount: those left
     * counting this one, 0 when they are used up, -1 without a limit).
     */
    private Object detail(Call call) {
        Member viewer = call.member;
        Member m = social.target(call.param("memberId"));
        boolean self = m.id == viewer.id;
        int viewCount = viewsLeft(viewer, m);
        boolean hasBack = social.blacked(m.id, viewer.id);
        if (!self && viewCount != 0 && !hasBack && m.status != 1) {
            social.visit(viewer.id, m.id);
        }
        List<Map<String, Object>> album = albumOpen(viewer, m) ? album(m, viewer) : new ArrayList<>();
        boolean open = self || contactOpen(viewer, m);
        return map("id", m.id, "nickName", m.nickName, "portrait", m.portrait, "gender", m.gender,
                "age", Members.age(m.birthday), "constellation", Members.constellation(m.birthday),
                "province", m.province, "city", m.city, "distance", distance(Backend.location(call), m),
                "distanceHide", m.distanceHide, "loginLabel", loginLabel(m), "onlineTimeHide", m.onlineTimeHide,
                "isInvisible", m.isInvisible, "profession", m.profession, "stature", m.stature, "weight", m.weight,
                "expectPartner", m.expectPartner, "signature", m.signature,
                "weixinNo", m.weixinNo.isEmpty() || self || (open && m.weixinNoHide == 0 && !hasBack) ? m.weixinNo : "已隐藏",
                "weixinNoHide", m.weixinNoHide, "authLevel", String.valueOf(m.authLevel), "authVip", m.authVip,
                "realStatus", m.realStatus, "status", m.status, "likeStatus", social.followState(viewer.id, m.id),
                "hasBack", hasBack ? 1 : 0, "hasBlackByMe", social.blacked(viewer.id, m.id) ? 1 : 0,
                "photoAlbumHide", m.photoAlbumHide, "applyViewStatus", social.applyViewStatus(viewer.id, m.id),
                "openImChat", open ? 1 : 0, "contactProductPrice", CONTACT_PRICE,
                "freeContactCount", freeLeft(viewer), "vipContactCount", vipLeft(viewer),
                "viewCount", viewCount, "viewFireImgTimes", vip(viewer) ? 6 : 2,
                "mmsMomentsList", backend.moments.listed(m, viewer, Members.CENTER_MOMENTS), "umsMultiMediaVOList", album);
    }

    /** Views of women left today counting this one (0: used up), or UNLIMITED when no limit applies. */
    private int viewsLeft(Member viewer, Member m) {
        if (viewer.gender != 1 || viewer.authVip == 20 || m.gender != 2 || m.id == viewer.id) {
            return UNLIMITED;
        }
        return Math.max(0, VIEWS_PER_DAY - social.viewedToday(viewer.id, 2, m.id));
    }

    /** Whether the viewer may see the member's photos now. */
    private boolean albumOpen(Member viewer, Member m) {
        if (m.id == viewer.id) {
            return true;
        }
        return m.status != 1 && !social.blacked(m.id, viewer.id) && viewsLeft(viewer, m) != 0
                && (m.photoAlbumHide != 1 || social.applyViewStatus(viewer.id, m.id) == 2);
    }

    /** The member's photos for this viewer; none while the album is closed to them. */
    private Object viewImages(Call call) {
        Member viewer = call.member;
        Member m = social.target(call.required("memberId", "用户不存在"));
        return albumOpen(viewer, m) ? album(m, viewer) : new ArrayList<>();
    }

    /** The viewer has opened the burn-after-reading photo imgId: it stays burned for them. */
    private Object viewFireImg(Call call) {
        Member viewer = call.member;
        int id = Backend.number(call.required("imgId", "照片不存在"), -1);
        Photo photo = null;
        for (Photo p : photos) {
            if (p.id == id) {
                photo = p;
            }
        }
        if (photo == null) {
            throw new Refusal(400, "照片不存在");
        }
        if (photo.permission != 3) {
            throw new Refusal(400, "该照片不是阅后即焚照片");
        }
        Member owner = backend.members.byId.get(photo.memberId);
        if (owner == null || !albumOpen(viewer, owner)) {
            throw new Refusal(400, "无法查看该照片");
        }
        if (owner.id != viewer.id && social.viewId(viewer.id, photo.id) == 0) {
            social.burn(viewer.id, photo.id);
        }
        return "照片已焚毁";
    }

    /**
     * The viewer asks viewMemberId to open a hidden album, with a photo of themselves (part
     * "file"); the member gets an apply reminder.
     */
    private Object applyView(Call call) {
        Member viewer = call.member;
        Member m = social.target(call.required("viewMemberId", "用户不存在"));
        if (m.id == viewer.id) {
            throw new Refusal(400, "不能申请查看自己");
        }
        if (m.status == 1) {
            throw new Refusal(400, "该用户已被冻结");
        }
        if (social.blacked(m.id, viewer.id)) {
            throw new Refusal(400, "你已被拉黑，无法查看Ta的资料");
        }
        if (m.photoAlbumHide != 1) {
            throw new Refusal(400, "Ta的相册无需申请");
        }
        int status = social.applyViewStatus(viewer.id, m.id);
        if (status == 1) {
            throw new Refusal(400, "已发送申请，对方确认后你会收到消息提醒");
        }
        if (status == 2) {
            throw new Refusal(400, "对方已同意你的申请");
        }
        Part file = call.file("file");
        if (file == null || file.bytes.length == 0) {
            throw new Refusal(400, "请选择照片");
        }
        if (file.type != null && !file.type.startsWith("image/")) {
            throw new Refusal(400, "只能发送图片");
        }
        social.apply(viewer.id, m.id, backend.keep(file), Backend.now());
        return "申请已发送";
    }

    /** The member's WeChat ID, unlocking the contact (chat and voice too) unless it is open already. */
    private Object viewWxNo(Call call) {
        Member viewer = call.member;
        Member m = contact(call);
        if (m.weixinNo.isEmpty()) {
            throw new Refusal(400, "Ta未填写微信号");
        }
        if (m.weixinNoHide == 1) {
            throw new Refusal(400, "Ta隐藏了微信号");
        }
        open(viewer, m, call.param("type"));
        return m.weixinNo;
    }

    /** The member of param memberId, whose contact the viewer may unlock. */
    private Member contact(Call call) {
        Member viewer = call.member;
        Member m = social.target(call.required("memberId", "用户不存在"));
        if (m.id == viewer.id) {
            throw new Refusal(400, "不能解锁自己");
        }
        if (m.status == 1) {
            throw new Refusal(400, "该用户已被冻结");
        }
        if (social.blacked(m.id, viewer.id)) {
            throw new Refusal(400, "对方已将你拉黑");
        }
        if (social.blacked(viewer.id, m.id)) {
            throw new Refusal(400, "请先将对方移出黑名单");
        }
        return m;
    }

    /** Whether the viewer has the member's contact open: unlocked before, or a verified woman. */
    private boolean contactOpen(Member viewer, Member m) {
        return social.unlocked(viewer.id, m.id) || viewer.gender == 2 && viewer.authLevel == 2;
    }

    /**
     * Opens the member's contact (WeChat ID, chat and voice) for the viewer, paid by type: 1 one of the
     * VIP's chances of the day, 2 CONTACT_PRICE coins, 3 one of the free chances. Nothing is paid when
     * it is open already.
     */
    private void open(Member viewer, Member m, String type) {
        if (contactOpen(viewer, m)) {
            return;
        }
        switch (type) {
            case "1":
                if (viewer.authVip != 20) {
                    throw new Refusal(400, "开通会员后才能使用每日机会");
                }
                if (vipLeft(viewer) <= 0) {
                    throw new Refusal(400, "你今天的免费机会已用完");
                }
                break;
            case "2":
                if (viewer.goldCoin < CONTACT_PRICE) {
                    throw new Refusal(400, "余额不足");
                }
                backend.wallet.spend(viewer, CONTACT_PRICE, "解锁" + m.nickName + "的联系方式",
                        "你使用" + CONTACT_PRICE + "嘟嘟币解锁了" + m.nickName + "的联系方式");
                break;
            case "3":
                if (freeLeft(viewer) <= 0) {
                    throw new Refusal(400, "你的赠送机会已用完");
                }
                break;
            default:
                throw new Refusal(400, "请选择解锁方式");
        }
        social.unlock(viewer.id, m.id, Integer.parseInt(type));
    }

    private int freeLeft(Member viewer) {
        return Math.max(0, FREE_CONTACTS - social.unlocks(viewer.id, 3, false));
    }

    private int vipLeft(Member viewer) {
        return viewer.authVip != 20 ? 0 : Math.max(0, VIP_CONTACTS_PER_DAY - social.unlocks(viewer.id, 1, true));
    }

    /** A VIP man or a verified woman (the app's VIP_MALE and VIP_FEMALE). */
    private static boolean vip(Member m) {
        return m.gender == 1 ? m.authVip == 20 : m.gender == 2 && m.authLevel == 2;
    }

    /** Kilometres from the location to the member's last one; the greatest value when either is unknown. */
    private static double km(double[] at, Member m) {
        return at == null || (m.latitude == 0 && m.longitude == 0) ? Double.MAX_VALUE
                : Backend.km(at, new double[]{m.latitude, m.longitude});
    }

    /** "1.3km" (whole km from 100 on), "保密" when the member hides it, "" when a location is unknown. */
    private static String distance(double[] at, Member m) {
        if (m.distanceHide == 1) {
            return "保密";
        }
        double km = km(at, m);
        if (km == Double.MAX_VALUE) {
            return "";
        }
        return km < 100 ? String.format(Locale.ROOT, "%.1fkm", km) : Math.round(km) + "km";
    }

    private static boolean onlineHidden(Member m) {
        return m.onlineTimeHide == 1 || m.isInvisible == 1;
    }

    /** "在线", "N分钟前在线", "N小时前在线", "N天前在线"; "保密" when the member hides it, "" when never seen. */
    private static String loginLabel(Member m) {
        if (onlineHidden(m)) {
            return "保密";
        }
        long minutes = minutesSince(m.lastLoginTime);
        if (minutes == Long.MAX_VALUE) {
            return "";
        }
        if (minutes < ONLINE_MINUTES) {
            return "在线";
        }
        if (minutes < 60) {
            return minutes + "分钟前在线";
        }
        if (minutes < 1440) {
            return minutes / 60 + "小时前在线";
        }
        return minutes / 1440 + "天前在线";
    }

    /** Whole minutes since the time "yyyy-MM-dd HH:mm:ss"; Long.MAX_VALUE when there is none. */
    private static long minutesSince(String time) {
        long millis = Backend.millis(time);
        return millis < 0 ? Long.MAX_VALUE : Math.max(0, (System.currentTimeMillis() - millis) / 60000);
    }

    // ---- the member's own album

    /** The member's photos in their order (MyPhotoModel) as the viewer sees them, in the album and on a profile. */
    List<Map<String, Object>> album(Member m, Member viewer) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Photo p : photosOf(m.id)) {
            list.add(photo(p, viewer));
        }
        return list;
    }

    /** The member's own photo of path id; refused when there is none. */
    private Photo own(Call call) {
        int id = Backend.number(call.param("id"), -1);
        for (Photo p : photos) {
            if (p.id == id && p.memberId == call.member.id) {
                return p;
            }
        }
        throw new Refusal(400, "照片不存在");
    }

    /** The album's privacy: type 0 public, 1 only for members whose view application was approved. */
    private Object setPhotoAlbumPermission(Call call) {
        String type = call.param("type");
        if (!type.equals("0") && !type.equals("1")) {
            throw new Refusal(400, "请选择相册权限");
        }
        call.member.photoAlbumHide = Integer.parseInt(type);
        return "设置成功";
    }

    /**
     * Deletes the member's photo and the burns of it. Deleting the last face-verified photo of a
     * verified member revokes the verification (authLevel 40), as the app warns before it asks.
     */
    private Object deletePhoto(Call call) {
        Member m = call.member;
        Photo photo = own(call);
        photos.remove(photo);
        social.burns.removeIf(b -> b.photoId == photo.id);
        boolean verifiedLeft = false;
        for (Photo p : photosOf(m.id)) {
            verifiedLeft |= p.realPerson == 1;
        }
        if (photo.realPerson == 1 && !verifiedLeft && m.authLevel == 2) {
            m.authLevel = 40;
            m.realStatus = 0;
        }
        return "删除成功";
    }

    /** Switches the member's photo to burn after reading (permission 3) or back to public (0). */
    private Object setImgFire(Call call) {
        Photo photo = own(call);
        photo.permission = photo.permission == 3 ? 0 : 3;
        return photo.permission == 3 ? "已设为阅后即焚" : "已取消阅后即焚";
    }

    /** The burns of the member's photos are cleared: whoever viewed them may view them once more. */
    private Object restoreBurned(Call call) {
        List<Integer> mine = new ArrayList<>();
        for (Photo p : photosOf(call.member.id)) {
            mine.add(p.id);
        }
        social.burns.removeIf(b -> mine.contains(b.photoId));
        return "照片已恢复";
    }

    /** Each part "files" is kept as a new public photo at the end of the member's album; not face-verified. */
    private Object uploadPhotos(Call call) {
        Member m = call.member;
        List<Part> files = new ArrayList<>();
        for (Part part : call.files) {
            if (part.name.equals("files") && part.bytes.length > 0) {
                files.add(part);
            }
        }
        if (files.isEmpty()) {
            throw new Refusal(400, "请选择照片");
        }
        int id = 0;
        int sortNo = 0;
        for (Photo other : photos) {
            id = Math.max(id, other.id);
            if (other.memberId == m.id) {
                sortNo = Math.max(sortNo, other.sortNo);
            }
        }
        for (Part file : files) {
            Photo p = new Photo();
            p.id = ++id;
            p.sortNo = ++sortNo;
            p.memberId = m.id;
            String url = backend.keep(file);
            p.sourceUrl = url;
            p.thumUrl = url;
            p.blurUrl = url;
            p.thumBlurUrl = url;
            photos.add(p);
        }
        return "上传成功";
    }
}
