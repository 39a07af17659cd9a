/*
 * Part of the backend stand-in (see Backend.java): the members (seeded from members.json), their
 * sessions (token -> member, ended by sign-out or by a changed phone or password), the SMS codes per
 * phone and purpose (sign-up and password reset here; Settings.java sends and checks those of its
 * flows through send/check; each is written to the stand-in's log as "sms PHONE PURPOSE CODE"),
 * invitation codes and their applications, the onboarding steps,
 * the member's own page (the centre with their photos and latest moments, the editable profile and
 * its saving, the avatar upload, the friends they invited), real-person verification (the
 * verification picture and the face check), the member's settings (privacy and new-message
 * notifications), the IM signature and the session ping. Each member also holds their wallet
 * (coins, cash and pay password), which Wallet.java serves; the account-security changes (phone,
 * sign-in and pay passwords), sign-out, feedback, reports and the promotion info live in Settings.java.
 */
package backend;

import backend.Backend.Call;
import backend.Backend.Part;
import backend.Backend.Refusal;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.Backend.map;

class Members {
    /** One member as the server stores it (the row InvitationModel mirrors). */
    static class Member {
        int id;
        String phone;
        String password;
        String nickName = "";
        String portrait = "";
        /** 0 not chosen yet, 1 male, 2 female. */
        int gender;
        /** "yyyy-MM-dd", "" before it is chosen. */
        String birthday = "";
        String province = "";
        String city = "";
        String profession = "";
        String stature = "";
        String weight = "";
        String signature = "";
        String expectPartner = "";
        String weixinNo = "";
        int weixinNoHide;
        /** 0 normal, 1 frozen, 2 must choose gender and birthday, 3 must complete the profile. */
        int status;
        /** 1 not verified, 2 verified as a real person, 40 verification revoked. */
        int authLevel = 1;
        /** The verification picture sent to the verification centre, "" before one is sent. */
        String authPic = "";
        /** 20 VIP; only paid orders make one. */
        int authVip;
        String vipExpirationTime = "";
        int realStatus;
        /** 1 the album shows only to members whose view application this one approved. */
        int photoAlbumHide;
        /** Privacy settings, each 0 or 1: distance and online time shown as "保密", stealth, kept off the home list. */
        int distanceHide;
        int onlineTimeHide;
        int isInvisible;
        int cardListHide;
        /** New-message notifications, each 0 or 1 (on unless the member turned them off). */
        int privateChatNotify = 1;
        int receiveLikeNotify = 1;
        int receiveCommentNotify = 1;
        int receiveApplyNotify = 1;
        int soundSwitch = 1;
        int vibrationSwitch = 1;
        /** The coin balance (嘟嘟币); only paid orders and exchanging cash add to it. */
        int goldCoin;
        /** Cash in cents (Wallet.java): available, and frozen by withdrawals. */
        long balanceCents;
        long frozenCents;
        /** The pay password withdrawals are checked against, "" before one is set. */
        String jyPassword = "";
        String promotionCode;
        /** The member whose promotion code this one bound, or null. */
        Integer inviterId;
        /** The application for an invitation code (channel, location, referrer, createTime), or null. */
        Map<String, String> codeApplication;
        String registerTime = "";
        String lastLoginTime = "";
        double latitude;
        double longitude;
        boolean imRegistered;
    }

    private static final String CODE_LETTERS = "ABCDEFGHJKMNPQRSTUVWXYZ23456789";
    /** Moments the centre lists (their covers stack on the my page). */
    static final int CENTER_MOMENTS = 3;
    private final SecureRandom random = new SecureRandom();
    private final Backend backend;
    /** The members by id, in the order they joined. */
    final Map<Integer, Member> byId = new LinkedHashMap<>();
    /** Access token -> member id, for every token handed out. */
    private final Map<String, Integer> sessions = new HashMap<>();
    /** "purpose phone" -> the last SMS code sent for it. */
    private final Map<String, String> codes = new HashMap<>();

    Members(Backend backend) throws IOException {
        this.backend = backend;
        for (JsonElement e : Backend.data("members.json").getAsJsonArray("members")) {
            Member m = seeded(e.getAsJsonObject());
            byId.put(m.id, m);
        }
        backend.open("POST auth/user/token", this::token);
        backend.open("GET ume-api/not-auth/member/send-sms/register/{phone}", call -> sendSms(call, "register"));
        backend.open("GET ume-api/not-auth/member/send-sms/reset-password/{phone}", call -> sendSms(call, "reset-password"));
        backend.open("POST ume-api/not-auth/member/register/phone", this::register);
        backend.open("POST ume-api/not-auth/member/resetPwd/verifyCode", call -> {
            checkCode("reset-password", call);
            return "验证成功";
        });
        backend.open("POST ume-api/not-auth/member/resetPassword", this::resetPassword);
        backend.session("POST ume-api/member/register/bindInvitationCode", this::bindInvitationCode);
        backend.session("POST ume-api/member/register/registrationData", this::registrationData);
        backend.session("GET ume-api/member/register/getCode", this::getCode);
        backend.session("POST ume-api/member/register/applyCode", this::applyCode);
        backend.session("POST ume-api/member/register/uploadHeadImg", this::uploadHeadImg);
        backend.session("GET ume-api/member/center", call -> center(call.member));
        backend.session("GET ume-api/member/detail", call -> detail(call.member));
        backend.session("POST ume-api/member/updateMember", call -> {
            saveProfile(call);
            return "修改成功";
        });
        backend.session("POST oss-api/upload/oss/headImg", call -> {
            call.member.portrait = (String) uploadHeadImg(call);
            return call.member.portrait;
        });
        backend.session("GET ume-api/member/friend", this::friends);
        backend.session("POST oss-api/upload/authImg", this::uploadAuthImg);
        backend.session("POST oss-api/upload/auth/face/base64", this::faceCheck);
        backend.session("GET ums-api/member/getImSig", this::getImSig);
        backend.session("GET ums-api/member/registerImSig", call -> {
            call.member.imRegistered = true;
            return imSig(call.member);
        });
        backend.session("GET ums-api/member/upInfo", this::upInfo);
        backend.session("GET ume-api/setting/getSetting", call -> setting(call.member));
        backend.session("POST ume-api/setting/settingUp", this::settingUp);
    }

    /**
     * A seeded member: times may be given relative to the start (lastLoginMinutesAgo,
     * registerDaysAgo), and a portrait that is a file name is one of the seeded pictures.
     */
    private Member seeded(JsonObject seed) {
        Member m = Backend.GSON.fromJson(seed, Member.class);
        long now = System.currentTimeMillis();
        if (seed.has("lastLoginMinutesAgo")) {
            m.lastLoginTime = Backend.time(now - seed.get("lastLoginMinutesAgo").getAsLong() * 60000);
        }
        if (seed.has("registerDaysAgo")) {
            m.registerTime = Backend.time(now - seed.get("registerDaysAgo").getAsLong() * 86400000);
        }
        if (!m.portrait.isEmpty() && !m.portrait.startsWith("http")) {
            m.portrait = backend.fileUrl(m.portrait);
        }
        return m;
    }

    /** The member of an "Authorization: Bearer <token>" header; refused with 401 otherwise. */
    Member signedIn(String authorization) {
        String token = authorization.replaceFirst("(?i)^Bearer\\s+", "");
        Integer id = sessions.get(token);
        Member m = id == null ? null : byId.get(id);
        if (m == null) {
            throw new Refusal(401, "登录已过期，请重新登录");
        }
        if (m.status == 1) {
            sessions.remove(token);
            throw new Refusal(401, "你的账号已被冻结" + m.id);
        }
        return m;
    }

    Member byPhone(String phone) {
        for (Member m : byId.values()) {
            if (phone.equals(m.phone)) {
                return m;
            }
        }
        return null;
    }

    Member byPromotionCode(String code) {
        for (Member m : byId.values()) {
            if (code.equalsIgnoreCase(m.promotionCode)) {
                return m;
            }
        }
        return null;
    }

    /** An OAuth2 password grant: username (phone) and password give a new session (LoginEntity). */
    private Object token(Call call) {
        String phone = call.required("username", "请输入手机号码");
        String password = call.params.get("password");
        if (password == null || password.isEmpty()) {
            throw new Refusal(400, "请输入登录密码");
        }
        Member m = byPhone(phone);
        if (m == null || !password.equals(m.password)) {
            throw new Refusal(400, "手机号或密码错误");
        }
        if (m.status == 1) {
            throw new Refusal(400, "你的账号已被冻结" + m.id);
        }
        String token = hex(16);
        sessions.put(token, m.id);
        return map("access_token", token, "refresh_token", hex(16), "token_type", "bearer",
                "expires_in", 2591999, "scope", "server", "jti", UUID.randomUUID().toString(),
                "userId", m.id, "userType", 1, "nickName", m.nickName, "portrait", m.portrait, "status", m.status);
    }

    /** A new 6-digit code for the phone and purpose, "sent" by writing it to the log. */
    private Object sendSms(Call call, String purpose) {
        String phone = phone(call.param("phone"));
        boolean known = byPhone(phone) != null;
        if (purpose.equals("register") && known) {
            throw new Refusal(400, "该手机号已注册");
        }
        if (purpose.equals("reset-password") && !known) {
            throw new Refusal(400, "该手机号未注册");
        }
        send(phone, purpose);
        return "验证码已发送";
    }

    /** A new 6-digit code for the phone and purpose, "sent" by writing it to the log. */
    void send(String phone, String purpose) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(purpose + " " + phone, code);
        backend.log("sms " + phone + " " + purpose + " " + code);
    }

    /** Refuses unless the code is the last one sent to the phone for the purpose; used up if use is set. */
    void check(String phone, String purpose, String code, boolean use) {
        if (code.isEmpty() || !code.equals(codes.get(purpose + " " + phone))) {
            throw new Refusal(400, "验证码错误");
        }
        if (use) {
            codes.remove(purpose + " " + phone);
        }
    }

    /** Ends the session of an "Authorization: Bearer <token>" header. */
    void endSession(String authorization) {
        sessions.remove(authorization.replaceFirst("(?i)^Bearer\\s+", ""));
    }

    /** Ends every session of the member. */
    void endSessions(Member m) {
        sessions.values().removeIf(id -> id == m.id);
    }

    /** Refuses unless params phone and code are the last code sent to that phone for the purpose; it stays. */
    private String checkCode(String purpose, Call call) {
        String phone = phone(call.param("phone"));
        check(phone, purpose, call.required("code", "请输入验证码"), false);
        return phone;
    }

    static String phone(String phone) {
        if (!phone.matches("\\d{11}")) {
            throw new Refusal(400, "请输入正确的手机号码");
        }
        return phone;
    }

    /** A new member (status 2: gender and birthday still to choose), answered as UserInfoModel. */
    private Object register(Call call) {
        if (byPhone(phone(call.param("phone"))) != null) {
            throw new Refusal(400, "该手机号已注册");
        }
        String phone = checkCode("register", call);
        String password = call.params.get("password");
        if (password == null || password.trim().isEmpty()) {
            throw new Refusal(400, "请输入密码");
        }
        codes.remove("register " + phone);
        Member m = new Member();
        m.id = 1;
        for (int id : byId.keySet()) {
            m.id = Math.max(m.id, id + 1);
        }
        m.phone = phone;
        m.password = password;
        m.status = 2;
        m.promotionCode = newPromotionCode();
        m.registerTime = Backend.now();
        byId.put(m.id, m);
        return map("id", m.id, "phone", m.phone, "gender", String.valueOf(m.gender), "birthday", m.birthday,
                "age", "", "status", m.status);
    }

    /** The reset code checked again, the new password set, the code used up. */
    private Object resetPassword(Call call) {
        String phone = checkCode("reset-password", call);
        String password = call.params.get("newPassword");
        if (password == null || password.trim().isEmpty()) {
            throw new Refusal(400, "请输入新密码");
        }
        Member m = byPhone(phone);
        if (m == null) {
            throw new Refusal(400, "该手机号未注册");
        }
        m.password = password;
        codes.remove("reset-password " + phone);
        return "修改成功";
    }

    /** Binds another member's promotion code with the chosen gender and birthday; answers the inviter. */
    private Object bindInvitationCode(Call call) {
        Member m = call.member;
        if (m.inviterId != null) {
            throw new Refusal(400, "邀请码已绑定");
        }
        Member inviter = inviter(m, call.required("promotionCode", "请输入邀请码"));
        int gender = gender(m, call.param("gender"));
        String birthday = birthday(call.param("birthday"));
        m.gender = gender;
        m.birthday = birthday;
        m.inviterId = inviter.id;
        if (m.status == 2) {
            m.status = 3;
        }
        return invitation(inviter);
    }

    /** The member whose promotion code this is, if m may bind it. */
    private Member inviter(Member m, String code) {
        Member inviter = byPromotionCode(code);
        if (inviter == null) {
            throw new Refusal(400, "邀请码不存在");
        }
        if (inviter == m) {
            throw new Refusal(400, "不能使用自己的邀请码");
        }
        if (inviter.status == 1) {
            throw new Refusal(400, "邀请码已失效");
        }
        return inviter;
    }

    /** "1" or "2"; once chosen the gender can't change. */
    private static int gender(Member m, String text) {
        int gender = Backend.number(text, 0);
        if (gender != 1 && gender != 2) {
            throw new Refusal(400, "请选择性别");
        }
        if (m.gender != 0 && m.gender != gender) {
            throw new Refusal(400, "性别选择后不可修改");
        }
        return gender;
    }

    /** A date "yyyy-MM-dd" not after today. */
    private static String birthday(String text) {
        try {
            LocalDate date = LocalDate.parse(text);
            if (!date.isAfter(LocalDate.now())) {
                return date.toString();
            }
        } catch (DateTimeParseException e) {
            // refused below
        }
        throw new Refusal(400, "请选择出生日期");
    }

    /** The profile of onboarding; afterwards the member is normal (status 0). */
    private Object registrationData(Call call) {
        saveProfile(call);
        call.member.status = 0;
        return "注册成功";
    }

    /**
     * The profile form of onboarding and of the profile editor (birthday, gender, nickName,
     * portrait, city, profession, expectPartner, weixinNo, weixinNoHide, stature, weight,
     * signature, promotionCode) checked and saved; promotionCode binds the inviter only while the
     * member has none.
     */
    private void saveProfile(Call call) {
        Member m = call.member;
        int gender = gender(m, call.param("gender"));
        String birthday = birthday(call.param("birthday"));
        String nickName = call.required("nickName", "请填写昵称");
        int length = nickName.codePointCount(0, nickName.length());
        if (length < 2 || length > 8) {
            throw new Refusal(400, "请填写2~8位数的昵称");
        }
        String portrait = call.required("portrait", "请上传用户头像");
        String city = call.required("city", "请选择常驻城市");
        String profession = call.required("profession", "请选择常驻职业");
        String expectPartner = call.required("expectPartner", "请选择期望对象");
        String weixinNo = call.param("weixinNo");
        if (!weixinNo.isEmpty() && !weixinNo.matches("[A-Za-z][-_A-Za-z0-9]{5,19}")) {
            throw new Refusal(400, "微信账号仅支持6-20个字母、数字、下划线或减号，以字母开头");
        }
        String signature = call.param("signature");
        if (signature.codePointCount(0, signature.length()) > 100) {
            throw new Refusal(400, "个性签名不能超过100个字");
        }
        Member inviter = null;
        String code = call.param("promotionCode");
        if (m.inviterId == null && !code.isEmpty()) {
            inviter = inviter(m, code);
        }
        if (inviter != null) {
            m.inviterId = inviter.id;
        }
        m.gender = gender;
        m.birthday = birthday;
        m.nickName = nickName;
        m.portrait = portrait;
        m.city = city;
        m.province = backend.catalogs.provinceOf(city);
        m.profession = profession;
        m.expectPartner = expectPartner;
        m.weixinNo = weixinNo;
        m.weixinNoHide = "1".equals(call.param("weixinNoHide")) ? 1 : 0;
        m.stature = call.param("stature");
        m.weight = call.param("weight");
        m.signature = signature;
    }

    /** The invitation code the member has (the bound one); refused while there is none. */
    private Object getCode(Call call) {
        Member m = call.member;
        Member inviter = m.inviterId == null ? null : byId.get(m.inviterId);
        if (inviter != null) {
            return inviter.promotionCode;
        }
        if (m.codeApplication != null) {
            throw new Refusal(400, "邀请码申请审核中，审核通过后会推送给您");
        }
        throw new Refusal(400, "您还没有邀请码");
    }

    /** Keeps the member's application for an invitation code. */
    private Object applyCode(Call call) {
        Member m = call.member;
        if (m.inviterId != null) {
            throw new Refusal(400, "邀请码已绑定");
        }
        if (m.codeApplication != null) {
            throw new Refusal(400, "您已提交过申请，请耐心等待");
        }
        String location = call.required("location", "请输入所在城市");
        String channel = call.required("channel", "请输入您了解到我们的渠道");
        Map<String, String> application = new LinkedHashMap<>();
        application.put("channel", channel);
        application.put("location", location);
        application.put("referrer", call.param("referrer"));
        application.put("createTime", Backend.now());
        m.codeApplication = application;
        return "申请已提交，我们将在24小时内处理";
    }

    /** Keeps the uploaded avatar (part "file") and answers its URL. */
    private Object uploadHeadImg(Call call) {
        Part file = call.file("file");
        if (file == null || file.bytes.length == 0) {
            throw new Refusal(400, "请选择头像图片");
        }
        if (file.type != null && !file.type.startsWith("image/")) {
            throw new Refusal(400, "头像只能是图片");
        }
        return backend.keep(file);
    }

    /** The member's own centre (MyUserInfoModel): their photos and their latest CENTER_MOMENTS moments. */
    Map<String, Object> center(Member m) {
        return map("id", m.id, "age", age(m.birthday), "gender", m.gender, "portrait", m.portrait,
                "nickName", m.nickName, "phone", m.phone, "constellation", constellation(m.birthday),
                "profession", m.profession, "photoAlbumHide", m.photoAlbumHide, "realStatus", m.realStatus,
                "vipExpirationTime", m.authVip == 20 ? m.vipExpirationTime : "", "authLevel", m.authLevel,
                "authVip", m.authVip, "status", m.status,
                "umsMultiMediaVOList", backend.home.album(m, m), "mmsMomentsList", backend.moments.listed(m, m, CENTER_MOMENTS));
    }

    /**
     * The member's editable profile (MyUserInfoDetailModel); promotionCode is the invitation code
     * they bound (the inviter's), which the profile form shows and sends back.
     */
    private Map<String, Object> detail(Member m) {
        Member inviter = m.inviterId == null ? null : byId.get(m.inviterId);
        return map("portrait", m.portrait, "gender", m.gender, "birthday", m.birthday, "city", m.city,
                "profession", m.profession, "stature", m.stature, "weight", m.weight, "signature", m.signature,
                "expectPartner", m.expectPartner, "weixinNo", m.weixinNo, "weixinNoHide", m.weixinNoHide,
                "nickName", m.nickName, "promotionCode", inviter == null ? "" : inviter.promotionCode);
    }

    /**
     * The friends the member brought (FriendModel), by param current and size: those who bound
     * the member's code (friendType 1, "直接好友") and those who bound one of theirs (friendType 2,
     * "间接好友"), newest first. The app's list is a plain list, so the answer is the page's rows.
     */
    private Object friends(Call call) {
        Member me = call.member;
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Member> found = new ArrayList<>(byId.values());
        found.sort((a, b) -> b.registerTime.compareTo(a.registerTime));
        for (Member m : found) {
            Member inviter = m.inviterId == null ? null : byId.get(m.inviterId);
            int type = inviter == null ? 0 : inviter.id == me.id ? 1
                    : inviter.inviterId != null && inviter.inviterId == me.id ? 2 : 0;
            if (type != 0 && m.id != me.id) {
                rows.add(map("id", m.id, "nickName", m.nickName, "portrait", m.portrait, "gender", m.gender,
                        "authVip", m.authVip, "registerTime", m.registerTime, "friendType", type));
            }
        }
        return Backend.page(rows, call).get("records");
    }

    /** Keeps the verification picture (part "file") as the member's; answers its URL. */
    private Object uploadAuthImg(Call call) {
        Part file = call.file("file");
        if (file == null || file.bytes.length == 0) {
            throw new Refusal(400, "请上传验证图片");
        }
        if (file.type != null && !file.type.startsWith("image/")) {
            throw new Refusal(400, "验证图片只能是图片");
        }
        call.member.authPic = backend.keep(file);
        return call.member.authPic;
    }

    /**
     * The face check's three images (base64 form fields authImage1, authImage2, bestImage) must
     * each be a picture. A member who has sent a verification picture is verified now (authLevel 2): answers 1;
     * otherwise the next step follows: answers 2.
     */
    private Object faceCheck(Call call) {
        Member m = call.member;
        for (String name : new String[]{"authImage1", "authImage2", "bestImage"}) {
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(call.required(name, "请上传认证照片").replaceFirst("^data:[^,]*,", ""));
            } catch (IllegalArgumentException e) {
                throw new Refusal(400, "认证照片格式错误");
            }
            if (image.length == 0) {
                throw new Refusal(400, "请上传认证照片");
            }
        }
        if (m.authPic.isEmpty()) {
            return 2;
        }
        m.authLevel = 2;
        m.realStatus = 1;
        return 1;
    }

    /** A member as the server's row (InvitationModel), without the secrets and with the phone masked. */
    Map<String, Object> invitation(Member m) {
        return map("id", m.id, "nickName", m.nickName, "portrait", m.portrait, "gender", m.gender,
                "age", String.valueOf(age(m.birthday)), "birthday", m.birthday, "constellation", constellation(m.birthday),
                "country", "中国", "province", m.province, "city", m.city, "profession", m.profession,
                "stature", m.stature, "weight", m.weight, "signature", m.signature, "expectPartner", m.expectPartner,
                "phone", m.phone.substring(0, 3) + "****" + m.phone.substring(7),
                "promotionCode", m.promotionCode, "inviterId", m.inviterId == null ? "" : String.valueOf(m.inviterId),
                "authLevel", String.valueOf(m.authLevel), "authVip", String.valueOf(m.authVip),
                "realStatus", String.valueOf(m.realStatus), "status", String.valueOf(m.status),
                "photoAlbumHide", String.valueOf(m.photoAlbumHide), "registerTime", m.registerTime,
                "lastLoginTime", m.lastLoginTime);
    }

    /** The member's settings (SettingModel). */
    private static Map<String, Object> setting(Member m) {
        return map("privateChatNotify", m.privateChatNotify,
                "receiveLikeNotify", m.receiveLikeNotify, "receiveCommentNotify", m.receiveCommentNotify,
                "receiveApplyNotify", m.receiveApplyNotify, "soundSwitch", m.soundSwitch,
                "vibrationSwitch", m.vibrationSwitch, "distanceHide", m.distanceHide,
                "isInvisible", m.isInvisible,
                "cardListHide", m.cardListHide, "weixinNoHide", m.weixinNoHide);
    }

    /** Saves the settings among the form fields of setting(), each "0" or "1"; the others stay. */
    private Object settingUp(Call call) {
        Member m = call.member;
        m.privateChatNotify = flag(call, "privateChatNotify", m.privateChatNotify);
        m.receiveLikeNotify = flag(call, "receiveLikeNotify", m.receiveLikeNotify);
        m.receiveCommentNotify = flag(call, "receiveCommentNotify", m.receiveCommentNotify);
        m.receiveApplyNotify = flag(call, "receiveApplyNotify", m.receiveApplyNotify);
        m.soundSwitch = flag(call, "soundSwitch", m.soundSwitch);
        m.vibrationSwitch = flag(call, "vibrationSwitch", m.vibrationSwitch);
        m.distanceHide = flag(call, "distanceHide", m.distanceHide);
        m.isInvisible = flag(call, "isInvisible", m.isInvisible);
        m.cardListHide = flag(call, "cardListHide", m.cardListHide);
        m.weixinNoHide = flag(call, "weixinNoHide", m.weixinNoHide);
        return "设置成功";
    }

    /** The 0/1 parameter, or the value it keeps when the parameter is absent. */
    private static int flag(Call call, String name, int otherwise) {
        String value = call.param(name);
        if (!value.isEmpty() && !value.equals("0") && !value.equals("1")) {
            throw new Refusal(400, "设置参数错误");
        }
        return value.isEmpty() ? otherwise : Integer.parseInt(value);
    }

    /** The member's IM signature, once the member is registered for IM. */
    private Object getImSig(Call call) {
        Member m = call.member;
        String userId = call.param("userId");
        if (!userId.isEmpty() && !userId.equals(String.valueOf(m.id))) {
            throw new Refusal(400, "只能获取自己的IM签名");
        }
        if (!m.imRegistered) {
            throw new Refusal(400, "尚未注册IM账号");
        }
        return imSig(m);
    }

    /** The IM signature of a member: made from the member's id (the IM stand-in accepts it). */
    static String imSig(Member m) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(("rallatia-im:" + m.id).getBytes(StandardCharsets.UTF_8));
            StringBuilder sig = new StringBuilder("im-" + m.id + "-");
            for (int i = 0; i < 12; i++) {
                sig.append(String.format("%02x", digest[i]));
            }
            return sig.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The session ping: records the login time and the location headers (the last kept without them), answers the time. */
    private Object upInfo(Call call) {
        Member m = call.member;
        m.lastLoginTime = Backend.now();
        double[] location = Backend.location(call);
        if (location != null) {
            m.latitude = location[0];
            m.longitude = location[1];
        }
        return m.lastLoginTime;
    }

    /** Full years since the birthday "yyyy-MM-dd"; 0 when there is none. */
    static int age(String birthday) {
        if (birthday == null || birthday.isEmpty()) {
            return 0;
        }
        return Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
    }

    /** The star sign of the birthday "yyyy-MM-dd" ("天秤座"); "" when there is none. */
    static String constellation(String birthday) {
        if (birthday == null || birthday.isEmpty()) {
            return "";
        }
        LocalDate date = LocalDate.parse(birthday);
        int day = date.getMonthValue() * 100 + date.getDayOfMonth();
        String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座",
                "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        int[] starts = {120, 219, 321, 420, 521, 622, 723, 823, 923, 1024, 1123, 1222};
        int i = 0;
        while (i < starts.length && day >= starts[i]) {
            i++;
        }
        return names[i];
    }

    private String newPromotionCode() {
        while (true) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                code.append(CODE_LETTERS.charAt(random.nextInt(CODE_LETTERS.length())));
            }
            if (byPromotionCode(code.toString()) == null) {
                return code.toString();
            }
        }
    }

    /** The member of that id; an empty one when there is none (the platform). */
    Member member(int id) {
        Member m = byId.get(id);
        return m != null ? m : new Member();
    }

    /** A random hex string of the given number of bytes (tokens, WeChat's pay parameters). */
    String hex(int count) {
        byte[] bytes = new byte[count];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
