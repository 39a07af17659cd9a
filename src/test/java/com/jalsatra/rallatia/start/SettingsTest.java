/*
 * Runs account settings flows: setting a pay password by SMS code, changing the sign-in password
 * and the phone number and then proving each by signing in again, logging out, copying and sharing
 * the invitation code, reporting a comment, privacy switches for different members, and feedback
 * with the service line. Here signIn takes the password, since one test changes it. Device output
 * is kept in a buffer so a test can read what the helper printed.
 */
package com.jalsatra.rallatia.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jalsatra.rallatia.expand.dialog.ShareImageDialog;
import com.jalsatra.rallatia.ui.MainActivity;
import com.jalsatra.rallatia.ui.start.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import app.ui.invitation.rules.InvitationFriendRulesFragment;
import backend.Backend;

/** T2, T4, T6, T8, T9, I1-I2 and X3: account security, logging out, inviting and reporting, through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    /**
     * Field initializers run in declaration order, so the backend is created first, then the
     * buffer, then the Device that prints into it.
     */
    private final Backend backend = Device.testBackend();
    /**
     * Collects what Device prints; the feedback test looks here for the call intent that left the
     * app.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private final Device device = new Device(new PrintStream(printed));

    /**
     * The constructor is declared only to carry throws Exception, because Java requires that
     * whenever an instance field initializer can throw a checked exception.
     */
    public SettingsTest() throws Exception {
    }

    private void signIn(String phone, String password) throws Exception {
        device.atSignIn();
        device.signIn(phone, password);
    }

    @Test
    public void thePayPasswordIsSetByCodeAndANewSignInPasswordReplacesTheOld() throws Exception {
        signIn("13800138023", "123456");
        // The confirm password deliberately differs by one digit, so the first submit must be
        // refused before the matching value is typed.
        device.steps("tap 我的", "tap 设置", "tap 账户安全", "tap 支付密码", "tap 获取验证码", "type 请输入短信验证码 {sms}",
                "type 请输入6位数字的支付密码 135790", "type 请输入确认密码 135791", "tap 提交");
        assertEquals("请确认两次密码是否一致", ShadowToast.getTextOfLatestToast());
        device.steps("type 请输入确认密码 135790", "tap 提交");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        device.steps("tap 修改登录密码", "type 请输入旧密码 123456", "type 请输入新密码 abc12345",
                "type 请输入确认密码 abc12399", "tap 提交");
        assertEquals("新密码与确认密码不一致", ShadowToast.getTextOfLatestToast());
        // After the change the app is back at sign-in after a 2.5 second wait; the old password
        // must fail and the new one must reach the main screen.
        device.steps("type 请输入确认密码 abc12345", "tap 提交", "wait 2500", "type 手机号码 13800138023",
                "type 登录密码 123456", "tap 登录");
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        device.steps("type 登录密码 abc12345", "tap 登录");
        assertTrue(device.top() instanceof MainActivity);
    }

    @Test
    public void loggingOutEndsTheSessionAndShowsSignIn() throws Exception {
        signIn("13800138024", "123456");
        // Confirming logout must land on the login activity, and the call log must hold the layout
        // settings request.
        device.steps("tap 我的", "tap 设置", "tap 退出登录", "tap 确定");
        assertTrue(device.top() instanceof LoginActivity);
        assertTrue(Device.calls().contains("GET ume-api/setting/layout -> 200 200"));
    }

    @Test
    public void theInvitationCodeIsCopiedAndItsRulesOpen() throws Exception {
        signIn("13800138012", "123456");
        device.steps("tap 我的", "tap 邀请好友", "tap 复制邀请码");
        assertEquals("已复制到粘贴板", ShadowToast.getTextOfLatestToast());
        device.step("tap 邀请规则");
        assertTrue(device.shownFragment() instanceof InvitationFriendRulesFragment);
        device.steps("back", "tap 分享邀请", "tap 分享图片");
        // The share dialog's bitmap must not be plain white at pixel (10, 10); the native graphics
        // mode on the class makes drawing produce real pixels for this check.
        assertNotEquals(Color.WHITE, ((ShareImageDialog) device.dialog()).target.getPixel(10, 10));
    }

    @Test
    public void aCommentIsReportedWithAReasonAndTextButNoPicture() throws Exception {
        signIn("13800138025", "123456");
        // Tapping the comment opens its menu. Submitting a report without a type is refused, and a
        // type with text but no picture is accepted.
        device.steps("open rallatia://moment?DATA_ID=1", "tap 好美！杭州这几天天气真好", "tap 举报", "tap 提交");
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());
        device.steps("tap 色情低俗", "type 举报说明 与动态无关的广告", "tap 提交");
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewPhoneTakesOverTheSignIn() throws Exception {
        signIn("13800138022", "123456");
        // The masked number row opens the phone change. A ten-digit new number is refused; with
        // eleven digits a code is sent, and afterwards the new number signs in with the old
        // password.
        device.steps("tap 我的", "tap 设置", "tap 账户安全", "tap 1380 **** 022", "type 请输入原手机号码 13800138022",
                "type 请输入新手机号码 1390000", "tap 获取验证码");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        device.steps("type 请输入新手机号码 13700002222", "tap 获取验证码", "type 请输入短信验证码 {sms}", "tap 提交",
                "wait 2500", "type 手机号码 13700002222", "type 登录密码 123456", "tap 登录");
        assertTrue(device.top() instanceof MainActivity);
    }

    @Test
    public void privacyIsForVipMenAndVerifiedWomenAndIsSaved() throws Exception {
        signIn("13800138013", "123456");
        device.steps("tap 我的", "tap 设置", "tap 隐私设置", "tap 隐藏我的距离");
        // The first member gets a dialog asking whether to set privacy instead of the switch
        // changing.
        assertEquals("是否进行隐私设置", ((TextView) device.find("@tv_content")).getText().toString());

        signIn("13800138015", "123456");
        // For the next two members the switch is saved: each leaves the privacy page and opens it
        // again before the state is checked.
        device.steps("tap 我的", "tap 设置", "tap 隐私设置", "tap 隐身模式", "back", "tap 隐私设置");
        assertTrue(((CompoundButton) device.find("隐身模式")).isChecked());

        signIn("13800138016", "123456");
        device.steps("tap 我的", "tap 设置", "tap 隐私设置", "tap 隐藏我的距离", "back", "back", "tap 隐私设置");
        assertTrue(((CompoundButton) device.find("隐藏我的距离")).isChecked());
    }

    @Test
    public void feedbackNeedsItsTextAndTypeAndTheServiceLineDials() throws Exception {
        signIn("13800138020", "123456");
        device.steps("tap 我的", "tap 设置", "tap 我要吐槽", "tap 提交");
        // Submitting with no text is refused; with a problem type and text it succeeds.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        device.steps("tap 选择问题类型", "tap 功能异常", "type 请输入反馈内容 消息列表偶尔加载很慢", "tap 提交");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        device.steps("tap 联系客服", "tap 拨打客服电话 400-000-0000");
        // The dial choice must send a call intent out of the app, which Device reports in its
        // printed output.
        assertTrue(printed.toString().contains("leaves the app: Intent { act=" + Intent.ACTION_CALL));
    }
}
