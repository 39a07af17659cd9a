/*
 * Part of the backend stand-in (see Backend.java): the settings area. Account security: changing the
 * phone (code sent to the new phone), the sign-in password (checked against the old one) and the pay
 * password (code sent to the member's phone), each code made and checked by Members.send/check with
 * its own purpose (update-phone, jy-password); a changed phone or sign-in password
 * ends the member's sessions. Sign-out ends the session's token. Feedback and reports are kept in
 * memory with the member, type, content and the kept pictures. The invite screen's promotion info is
 * the member's own code with the share texts of promotion.json.
 */
package backend;

import backend.Backend.Call;
import backend.Backend.Part;
import backend.Backend.Refusal;
import backend.Members.Member;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Backend.map;

class Settings {
    /** Pictures one report may carry (the app offers five). */
    static final int REPORT_PICTURES = 5;
    private final Backend backend;
    private final Members members;
    private final JsonObject promotion;
    /** Feedback as kept: id, memberId, type (0..3), content, createTime. */
    final List<Map<String, Object>> feedback = new ArrayList<>();
    /** Reports as kept: id, memberId, type (1..4), content, targetId, pictures (URLs), createTime. */
    final List<Map<String, Object>> complaints = new ArrayList<>();

    Settings(Backend backend) throws IOException {
        this.backend = backend;
        this.members = backend.members;
        promotion = Backend.data("promotion.json");
        backend.session("GET ume-api/member/promotion", this::promotion);
        backend.session("GET ume-api/setting/sendSmsByUpdatePhone", this::sendSmsByUpdatePhone);
        backend.session("POST ume-api/setting/updatePhone", this::updatePhone);
        backend.session("POST ume-api/setting/updatePassword", this::updatePassword);
        backend.session("GET ume-api/setting/jyPassword/sendSms", call -> {
            members.send(call.member.phone, "jy-password");
            return "验证码已发送";
        });
        backend.session("POST ume-api/setting/jyPassword/save", this::saveJyPassword);
        backend.session("GET ume-api/setting/layout", call -> {
            members.endSession(call.header("Authorization"));
            return "退出成功";
        });
        backend.session("POST ume-api/feedback/submit", this::feedback);
        backend.session("POST ume-api/complain/save", this::complain);
    }

    /** The member's own promotion code with the share link, title and text of promotion.json. */
    private Object promotion(Call call) {
        return map("promotionCode", call.member.promotionCode, "promotionUrl", promotion.get("promotionUrl").getAsString(),
                "promotionTitle", promotion.get("promotionTitle").getAsString(),
                "promotionContent", promotion.get("promotionContent").getAsString());
    }

    /** The new phone of query/form newPhone checked against oldPhone, which must be the member's. */
    private String newPhone(Call call) {
        String oldPhone = call.required("oldPhone", "请输入原手机号码");
        String newPhone = Members.phone(call.required("newPhone", "请输入新手机号码"));
        if (!oldPhone.equals(call.member.phone)) {
            throw new Refusal(400, "原手机号码不正确");
        }
        if (newPhone.equals(oldPhone)) {
            throw new Refusal(400, "新手机号码不能与原手机号码相同");
        }
        if (members.byPhone(newPhone) != null) {
            throw new Refusal(400, "该手机号已注册");
        }
        return newPhone;
    }

    /** Query oldPhone, newPhone: a code for the new phone (purpose update-phone). */
    private Object sendSmsByUpdatePhone(Call call) {
        members.send(newPhone(call), "update-phone");
        return "验证码已发送";
    }

    /** Form oldPhone, newPhone, code: the member signs in with the new phone from now on. */
    private Object updatePhone(Call call) {
        String newPhone = newPhone(call);
        members.check(newPhone, "update-phone", call.required("code", "请输入短信验证码"), true);
        call.member.phone = newPhone;
        members.endSessions(call.member);
        return "修改成功";
    }

    /** Form oldPassword, newPassword, affirmPassword: the old one must be the member's. */
    private Object updatePassword(Call call) {
        Member m = call.member;
        String oldPassword = required(call, "oldPassword", "请输入旧密码");
        String newPassword = required(call, "newPassword", "请输入新密码");
        String affirmPassword = required(call, "affirmPassword", "请输入确认密码");
        if (!newPassword.equals(affirmPassword)) {
            throw new Refusal(400, "新密码与确认密码不一致");
        }
        if (!oldPassword.equals(m.password)) {
            throw new Refusal(400, "旧密码错误");
        }
        if (newPassword.equals(oldPassword)) {
            throw new Refusal(400, "新密码不能与旧密码相同");
        }
        m.password = newPassword;
        members.endSessions(m);
        return "修改成功";
    }

    /** Query code, jyPassword, confirmJyPassword (6 digits, equal): sets or resets the pay password. */
    private Object saveJyPassword(Call call) {
        Member m = call.member;
        String code = call.required("code", "请输入短信验证码");
        String jyPassword = call.required("jyPassword", "请输入支付密码");
        String confirm = call.required("confirmJyPassword", "请输入确认密码");
        if (!jyPassword.matches("\\d{6}") || !confirm.matches("\\d{6}")) {
            throw new Refusal(400, "请输入6位数字的支付密码");
        }
        if (!jyPassword.equals(confirm)) {
            throw new Refusal(400, "请确认两次密码是否一致");
        }
        members.check(m.phone, "jy-password", code, true);
        m.jyPassword = jyPassword;
        return "设置成功";
    }

    /** Query content and type (0 其他, 1 出现错误, 2 功能异常, 3 界面优化), kept with the member. */
    private Object feedback(Call call) {
        String content = call.required("content", "请输入反馈内容");
        int type = Backend.number(call.param("type"), -1);
        if (type < 0 || type > 3) {
            throw new Refusal(400, "请输入问题类型");
        }
        synchronized (feedback) {
            feedback.add(map("id", feedback.size() + 1, "memberId", call.member.id, "type", type,
                    "content", content, "createTime", Backend.now()));
        }
        return "提交成功";
    }

    /**
     * A report: type 1..4 and content (may be empty), with an optional targetId, from the query or
     * from text parts; the picture parts ("files", any file part counts) are kept, at most
     * REPORT_PICTURES.
     */
    private Object complain(Call call) {
        int type = Backend.number(call.param("type"), 0);
        if (type < 1 || type > 4) {
            throw new Refusal(400, "请选择举报类型");
        }
        String content = call.param("content");
        if (content.codePointCount(0, content.length()) > 500) {
            throw new Refusal(400, "举报描述不能超过500个字");
        }
        List<Part> pictures = new ArrayList<>();
        for (Part file : call.files) {
            if (file.bytes.length == 0) {
                continue;
            }
            if (file.type != null && !file.type.startsWith("image/") && !file.type.startsWith("multipart/")
                    && !file.type.equals("application/octet-stream")) {
                throw new Refusal(400, "举报图片只能是图片");
            }
            pictures.add(file);
        }
        if (pictures.size() > REPORT_PICTURES) {
            throw new Refusal(400, "最多上传" + REPORT_PICTURES + "张图片");
        }
        List<String> urls = new ArrayList<>();
        for (Part picture : pictures) {
            urls.add(backend.keep(picture));
        }
        synchronized (complaints) {
            complaints.add(map("id", complaints.size() + 1, "memberId", call.member.id, "type", type,
                    "content", content, "targetId", call.param("targetId"), "pictures", urls,
                    "createTime", Backend.now()));
        }
        return "举报成功";
    }

    /** The parameter as sent (passwords are not trimmed); refused with the message when it is absent or empty. */
    private static String required(Call call, String name, String message) {
        String value = call.params.get(name);
        if (value == null || value.isEmpty()) {
            throw new Refusal(400, message);
        }
        return value;
    }
}
