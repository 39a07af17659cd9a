/*
 * Covers the message tab: sending chat text and a location, the other member receiving it and
 * deleting the conversation, answering requests to view a profile, burn-after-reading photos
 * inside those requests, clearing unread badges, saved notice switches, a failed-verification
 * notice, and a wallet notice for coins spent. Each test signs a member in through the Device
 * helper and steps the UI with scripted commands. Tests switch members by signing in again, so an
 * action taken by one member is checked from the other member's inbox.
 */
package com.jalsatra.rallatia.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.jalsatra.rallatia.ui.message.chat.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Map;

import app.home.info.HomeInfoFragment;
import app.ui.auth.female.AuthFemaleFragment;
import app.ui.message.map.MapInfoFragment;
import backend.Backend;

/** M1-M9: the message hub, chats, the message centre and its notices, through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessagesTest {
    /**
     * Kept as a field because the coin test edits a member record in this backend through
     * reflection before signing in.
     */
    private final Backend backend = Device.testBackend();
    private final Device device = new Device(new PrintStream(new ByteArrayOutputStream()));

    /**
     * The constructor is declared only to carry throws Exception, because Java requires that
     * whenever an instance field initializer can throw a checked exception.
     */
    public MessagesTest() throws Exception {
    }

    private void signIn(String phone) throws Exception {
        device.atSignIn();
        device.signIn(phone, "123456");
    }

    @Test
    public void aChatReachesTheOtherMemberWhoseAvatarOpensTheSenderAndAPlaceOpensItsMap() throws Exception {
        signIn("13800138001");
        // The text goes first and the location second; the last tap targets the location message
        // by its label and must open the map screen.
        device.steps("tap 李俊杰", "tap Chat", "type 输入消息 周末一起去爬山吗", "tap 发送", "tap 位置", "tap 青石公园",
                "tap \"头像：[位置] 青石公园\"");
        assertTrue(device.shownFragment() instanceof MapInfoFragment);
        assertTrue(device.shows("青石公园"));

        signIn("13800138012");
        device.steps("tap 消息", "tap 林晓雨");
        assertTrue(device.top() instanceof ChatActivity);
        // Tapping the sender's avatar next to the received text opens the sender's profile.
        device.step("tap \"头像：周末一起去爬山吗\"");
        assertTrue(device.shownFragment() instanceof HomeInfoFragment);
        // Two backs return to the message list, where holding the conversation offers deleting it;
        // afterwards the list shows the empty state.
        device.steps("back", "back", "hold 林晓雨", "tap 删除会话");
        assertTrue(!device.shows("林晓雨") && device.shows("暂无消息"));
    }

    @Test
    public void viewApplicationsAreAllowedOrRefusedAndTheApplicantsSeeTheOutcome() throws Exception {
        signIn("13800138010");
        device.steps("tap 消息", "tap 系统消息");
        assertTrue(device.shows("陈子昂请求查看你的详情页"));
        // Agreeing and refusing are both checked on the same notices screen, and each applicant
        // later signs in to see their own outcome.
        device.steps("tap 查看申请", "tap 同意");
        assertTrue(device.shows("请求查看你的详情页已通过"));
        device.step("tap 拒绝");
        assertTrue(device.shows("请求查看你的详情页已拒绝"));

        signIn("13800138002");
        device.steps("tap 消息", "tap 系统消息", "tap 查看申请");
        assertTrue(device.shows("已通过你的查看申请，有效期15天"));
        signIn("13800138013");
        device.steps("tap 消息", "tap 系统消息", "tap 查看申请");
        assertTrue(device.shows("拒绝了你的查看申请"));
    }

    @Test
    public void anApplicantsPhotoBurnsAfterItIsHeldAndLeavingEarlyIsSafe() throws Exception {
        signIn("13800138010");
        // The first hold is cut short by back before the three-second wait. Only the second, full
        // hold burns the photo, after which the burned notice and the verify prompt show.
        device.steps("tap 消息", "tap 系统消息", "tap 查看申请", "tap 动态图片", "hold 按住查看", "back", "wait 3000",
                "tap 动态图片", "hold 按住查看", "wait 3000");
        assertTrue(device.shows("照片已焚毁") && device.shows("马上认证"));
    }

    @Test
    public void clearingUnreadEmptiesTheBadgeAndTheSwitchesAreSaved() throws Exception {
        signIn("13800138009");
        device.steps("tap 消息");
        assertTrue(device.shows("未读数"));
        // Clearing unread must be confirmed in a dialog before the badge disappears.
        device.steps("tap 更多", "tap 清除未读", "tap 确定");
        assertTrue(!device.shows("未读数"));
        // Sound and like notices are switched off, then the settings screen is left and opened
        // again, so the states below come from a fresh screen. Vibration is never touched and must
        // stay on.
        device.steps("tap 更多", "tap 设置", "tap 声音", "tap 点赞通知", "back", "tap 更多", "tap 设置");
        assertTrue(!((CompoundButton) device.find("声音")).isChecked());
        assertTrue(!((CompoundButton) device.find("点赞通知")).isChecked());
        assertTrue(((CompoundButton) device.find("振动")).isChecked());
    }

    @Test
    public void aFailedVerificationNoticeLeadsToVerifyingAgain() throws Exception {
        signIn("13800138014");
        device.steps("tap 消息", "tap 系统消息", "tap 你提交的真人认证未通过：照片不清晰，请重新认证。", "tap 重新认证");
        assertTrue(device.shownFragment() instanceof AuthFemaleFragment);
    }

    @Test
    public void coinsSpentOnAPostAreNoticedInTheWallet() throws Exception {
        // Reads the backend's members store and its byId map by private field name, then gives
        // member 1018 a balance of 25 coins before signing in, enough for the 10-coin paid post.
        Map<Integer, ?> members = ReflectionHelpers.getField(ReflectionHelpers.getField(backend, "members"), "byId");
        ReflectionHelpers.setField(members.get(1018), "goldCoin", 25);
        File picture = Device.picture("moment");
        signIn("13800138018");
        device.steps("tap 动态", "tap 发布动态", "put " + picture, "tap 添加图片", "tap " + picture.getName(),
                "tap 确定(1/9)", "type 正文 夜跑五公里", "tap 发布", "tap 付费发布（10嘟嘟币）", "tap 消息", "tap 系统消息");
        // The spend notice must show in the system messages, and again after switching to the
        // wallet notices.
        assertTrue(device.shows("发布动态消耗10嘟嘟币"));
        device.step("tap 钱包提醒");
        assertTrue(device.shows("发布动态消耗10嘟嘟币"));
    }
}
