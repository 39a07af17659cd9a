/*
 * Covers app start and account entry: the guide pages, deep links before and after signing in,
 * sign-in routing by member status, the freeze dialog, registration with its code countdown,
 * password reset, the invitation-code and membership paths for men, profile completion, agreement
 * pages, the WeChat sign-in answer, and what the main screen does on start. Unlike the other test
 * classes, signIn here does not go back to the sign-in screen; atSignIn does that and checks
 * LoginActivity is on top, so a sign-in follows atSignIn or a back. Results are read from the top
 * activity or fragment, toasts, SPUtils preferences and the backend log file.
 */
package com.jalsatra.rallatia.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.dialog.FreezeDialog;
import com.jalsatra.rallatia.ui.MainActivity;
import com.jalsatra.rallatia.ui.dynamic.info.DynamicInfoActivity;
import com.jalsatra.rallatia.ui.start.login.LoginActivity;
import com.jalsatra.rallatia.ui.start.register.RegisterActivity;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import android.graphics.Bitmap;
import android.webkit.WebView;

import app.main.Constants;
import app.main.dynamic.DynamicFragment;
import app.ui.information.InformationFragment;
import app.ui.setting.about.web.WebFragment;
import app.ui.start.editpwd.EditPwdFragment;
import app.ui.myself.vip.VipManagerFragment;
import backend.Backend;
import me.goldze.mvvmhabit.utils.SPUtils;
import ui.invitecode.InviteCodeFragment;
import ui.start.invitecode.ask.AskInviteCodeFragment;
import ui.start.select.SelectFragment;

/** S1 and S3–S14: sign-up, sign-in and onboarding through the app's own screens, as the start joins them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignUpTest {
    /**
     * Field initializers run in declaration order, so the backend is created before the Device,
     * and JUnit makes a new pair for each test.
     */
    private final Backend backend = Device.testBackend();
    private final Device device = new Device(new PrintStream(new ByteArrayOutputStream()));

    /**
     * The constructor is declared only to carry throws Exception, because Java requires that
     * whenever an instance field initializer can throw a checked exception.
     */
    public SignUpTest() throws Exception {
    }

    /**
     * The view find() returns must be a TextView, or the cast fails.
     */
    private String text(String view) {
        return ((TextView) device.find(view)).getText().toString();
    }

    /**
     * Returns to the sign-in screen and fails the test at once if LoginActivity is not on top.
     */
    private void atSignIn() throws Exception {
        device.atSignIn();
        assertTrue(device.top() instanceof LoginActivity);
    }

    private void signIn(String phone, String password) throws Exception {
        device.signIn(phone, password);
    }

    /**
     * Opens sign-up from the sign-in screen, fills in the phone, requests and types the code, sets
     * a fixed password and submits; callers then pick a gender.
     */
    private void register(String phone) throws Exception {
        device.steps("tap 注册", "type 手机号码 " + phone, "tap 获取验证码", "type 验证码 {sms}", "type 密码 pw123456", "tap 提交");
    }

    @Test
    public void guideIsPagedToItsLastPageWhoseButtonSavesGuideAndOpensSignIn() throws Exception {
        // launch starts the app from its first screen rather than at sign-in.
        device.launch();
        // After a two-second wait and agreeing, three left swipes reach the last guide page, whose
        // button must save the GUIDE flag and open sign-in.
        device.steps("wait 2000", "tap 同意", "swipe @viewPager left", "swipe @viewPager left", "swipe @viewPager left",
                "tap 立即进入");
        assertTrue(device.top() instanceof LoginActivity);
        assertTrue(SPUtils.getInstance().getBoolean("GUIDE", false));
    }

    @Test
    public void deepLinkOpensSignInOnceSignedOutAndTheMomentSignedIn() throws Exception {
        atSignIn();
        // Signed out, the moment link leads back to sign-in. One back keeps the login screen, and
        // a second back closes it, leaving no activity on top.
        device.steps("open rallatia://moment?DATA_ID=7", "wait 3000", "back");
        assertTrue(device.top() instanceof LoginActivity);
        device.steps("back");
        assertEquals(null, device.top());

        atSignIn();
        signIn("13800138001", "123456");
        // A non-numeric id leaves the main screen on top; a numeric one opens the moment with
        // DATA_ID passed as the int 7.
        device.steps("open rallatia://moment?DATA_ID=seven", "wait 3000");
        assertTrue(device.top() instanceof MainActivity);
        device.steps("open rallatia://moment?DATA_ID=7");
        assertTrue(device.top() instanceof DynamicInfoActivity);
        assertEquals(7, device.top().getIntent().getIntExtra(Constants.DATA_ID, 0));
    }

    @Test
    public void signInRoutesByStatus() throws Exception {
        atSignIn();
        signIn("13800138007", "123456");
        assertTrue(device.shownFragment() instanceof SelectFragment);
        // Missing arguments count as 0, so this member's selection page may carry no arguments at
        // all, while the next member's must carry 3.
        assertEquals(0, device.shownFragment().getArguments() == null ? 0 : device.shownFragment().getArguments().getInt(Constants.EXTRA_DATA));
        // Back returns to the sign-in screen, so the next signIn can run without atSignIn.
        device.steps("back");
        signIn("13800138008", "123456");
        assertTrue(device.shownFragment() instanceof SelectFragment);
        assertEquals(3, device.shownFragment().getArguments().getInt(Constants.EXTRA_DATA));
        device.steps("back");
        signIn("13800138001", "123456");
        assertTrue(device.top() instanceof MainActivity);
        assertTrue(SPUtils.getInstance().getString("accessToken").length() > 0);
    }

    @Test
    public void frozenMemberGetsTheFreezeDialogWithItsIdAndAWrongPasswordTheMessage() throws Exception {
        atSignIn();
        signIn("13800138006", "123456");
        assertTrue(device.dialog() instanceof FreezeDialog);
        // The freeze dialog must show the member's id; closing it leaves sign-in, where a wrong
        // password gets the error toast.
        assertTrue(text("@tv_content").contains("ID：1006"));
        device.steps("tap 关闭");
        signIn("13800138002", "654321");
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(device.top() instanceof LoginActivity);
    }

    @Test
    public void registerNeedsElevenDigitsCountsDownAndSignsInToGenderAndBirthday() throws Exception {
        atSignIn();
        device.steps("tap 注册", "type 手机号码 1390000111", "tap 获取验证码");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // The send-code view is kept, so its label is read from the same view as time passes.
        TextView sendCode = (TextView) device.find("获取验证码");
        device.steps("type 手机号码 13900001111", "tap 获取验证码", "wait 2000");
        // Two seconds after the code is sent the label reads 58 s and the button is disabled;
        // after sixty more seconds it shows the original text again.
        assertEquals("58 s", sendCode.getText().toString().trim());
        assertTrue(!sendCode.isEnabled());
        device.steps("wait 60000");
        assertEquals("获取验证码", sendCode.getText().toString());
        device.steps("type 验证码 {sms}", "type 密码 pw123456", "tap 提交");
        assertTrue(device.shownFragment() instanceof SelectFragment);
        // A new account must land on gender selection with status 2 stored.
        assertEquals(2, SPUtils.getInstance().getInt("status"));
    }

    @Test
    public void forgottenPasswordIsResetInThreeStepsAndOnlyTheNewOneSignsIn() throws Exception {
        atSignIn();
        // A wrong code is refused; the correct one opens the new-password page, where a mismatched
        // confirmation is refused before the matching one is typed.
        device.steps("tap 忘记密码", "type 手机号码 13800138005", "tap 获取验证码", "type 验证码 000000", "tap 下一步");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        device.steps("type 验证码 {sms}", "tap 下一步");
        assertTrue(device.shownFragment() instanceof EditPwdFragment);
        device.steps("type 新密码 fresh-pw1", "type 确认密码 fresh-pw2", "tap 提交");
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        device.steps("type 确认密码 fresh-pw1", "tap 提交", "back");
        // After the reset the old password must fail and only the new one may sign in.
        signIn("13800138005", "123456");
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        signIn("13800138005", "fresh-pw1");
        assertTrue(device.top() instanceof MainActivity);
    }

    @Test
    public void aManBindsAnInvitationCodeOnceAndAWomanGoesStraightToHerProfile() throws Exception {
        atSignIn();
        register("13900002222");
        // A man picks a birth year and reaches the invitation-code page, where an unknown code is
        // refused and a valid one, once confirmed, opens the profile page with status 3.
        device.steps("tap 男士", "tap 好的", "tap 1997", "tap 下一步");
        assertTrue(device.shownFragment() instanceof InviteCodeFragment);
        device.steps("type 邀请码 NOPE99", "tap 提交");
        assertEquals("邀请码不存在", ShadowToast.getTextOfLatestToast());
        device.steps("type 邀请码 LXY8K2", "tap 提交", "tap 确定");
        assertTrue(device.shownFragment() instanceof InformationFragment);
        assertEquals(3, SPUtils.getInstance().getInt("status"));
        // Going back and entering a different code is refused as already bound, so a code binds
        // only once.
        device.steps("back", "type 邀请码 CZA5M7", "tap 提交");
        assertEquals("邀请码已绑定", ShadowToast.getTextOfLatestToast());

        atSignIn();
        register("13900003333");
        // A woman skips the code page and goes straight to the profile page.
        device.steps("tap 女士", "tap 好的", "tap 下一步");
        assertTrue(device.shownFragment() instanceof InformationFragment);
    }

    @Test
    public void withoutACodeAManIsOfferedVipOrAppliesForOneWithACity() throws Exception {
        atSignIn();
        register("13900004444");
        // Without a code, choosing membership opens the membership page; applying for a code needs
        // a city before it is accepted.
        device.steps("tap 男士", "tap 好的", "tap 下一步", "tap 开通会员", "tap 确定");
        assertTrue(device.shownFragment() instanceof VipManagerFragment);
        device.steps("back", "tap 马上申请", "type 了解渠道 朋友推荐", "tap 提交申请");
        assertEquals("请输入所在城市", ShadowToast.getTextOfLatestToast());
        device.steps("tap 所在城市", "tap 江苏省", "tap 苏州市", "tap 提交申请");
        assertEquals("成功递交申请", text("@tv_title"));
        // Asking for a code again opens the code page with a toast that the application is under
        // review.
        device.steps("tap 确定", "tap 获取邀请码");
        assertTrue(device.shownFragment() instanceof InviteCodeFragment);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("邀请码申请审核中"));
    }

    @Test
    public void completingTheProfileKeepsTheDraftUploadsTheAvatarAndOpensTheMainScreen() throws Exception {
        // Writes a 40 by 30 PNG to a temporary file to use as the avatar.
        File picture = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        atSignIn();
        register("13900005555");
        // A one-character nickname is typed, the page is left and opened again; the field must
        // still hold it, so the draft survived.
        device.steps("tap 女士", "tap 好的", "tap 下一步", "type 昵称 阿", "back", "tap 下一步");
        assertEquals("阿", text("阿"));
        device.steps("put " + picture, "tap 头像", "tap " + picture.getName(), "tap 确定(1/1)", "tap 常驻城市", "tap 浙江省",
                "tap 杭州市", "tap 常驻职业", "tap 互联网/IT", "tap 程序员", "tap 期望对象", "tap 有趣的灵魂", "tap 确定",
                "tap 进入");
        // The one-character nickname is refused by the 2 to 8 rule; the next step targets the
        // field by its current text, as the later WeChat id step also does.
        assertEquals("请填写2~8位数的昵称", ShadowToast.getTextOfLatestToast());
        device.steps("type 阿 阿明", "type 微信号 9ming", "tap 进入");
        // A WeChat id starting with a digit is refused, and one starting with a letter is
        // accepted.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("微信账号仅支持"));
        device.steps("type 9ming wx_ming", "tap 进入");
        assertTrue(device.top() instanceof MainActivity);
        // Completing the profile must store status 0, and the backend log must hold a successful
        // avatar upload.
        assertEquals(0, SPUtils.getInstance().getInt("status"));
        String calls = new String(Files.readAllBytes(new File(System.getProperty("backend.log")).toPath()),
                StandardCharsets.UTF_8);
        assertTrue(calls.contains("POST ume-api/member/register/uploadHeadImg -> 200 200"));
    }

    @Test
    public void agreementLinksOpenTheAboutPagesInTheWebScreen() throws Exception {
        atSignIn();
        device.steps("tap 注册", "tap 隐私政策");
        assertTrue(device.shownFragment() instanceof WebFragment);
        // The privacy link must load its page in the web view, and the loaded address is read back
        // through the Robolectric shadow.
        WebView page = device.top().findViewById(R.id.web_view);
        assertEquals("https://www.sample-site.example/privacy.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void weChatSignInAnswerIsExchangedForTheOpenidAndOpensTheMainScreen() throws Exception {
        atSignIn();
        signIn("13800138001", "123456");
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registers a package with the WeChat package name in the shadow package manager, so the
        // app sees that client as installed.
        shadowOf(app.getPackageManager()).installPackage(weChat);
        // Builds a sign-in answer carrying a code, packs it into a bundle with the token key, and
        // sends it from a context of that package, as a reply from that client would arrive.
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.code = "wx-sign-in-1";
        MMessageActV2.Args delivery = new MMessageActV2.Args();
        delivery.targetPkgName = app.getPackageName();
        delivery.bundle = new Bundle();
        answer.toBundle(delivery.bundle);
        delivery.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        Context weChatApp = app.createPackageContext("com.tencent.mm", 0);
        MMessageActV2.send(weChatApp, delivery);
        // Settles the UI, sleeps 300 ms so work off the main thread can finish, then settles again
        // before reading the top activity.
        device.settle();
        Thread.sleep(300);
        device.settle();
        Intent main = device.top().getIntent();
        assertTrue(device.top() instanceof MainActivity);
        // The code must have been exchanged for an openId that reaches MainActivity as an extra
        // starting with o.
        assertTrue(main.getStringExtra("openId").startsWith("o"));
    }

    @Test
    public void mainScreenStartUpLoadsTheMemberSignsInToImTellsOfTheNewVersionAndSwitchesTabs() throws Exception {
        atSignIn();
        signIn("13800138004", "123456");
        assertTrue(device.top() instanceof MainActivity);
        // On start the main screen must store the member's sex and level, sign the member in to IM
        // as user 1004, request the IM signature and show the new-version toast.
        assertEquals(1, SPUtils.getInstance().getInt("Sex"));
        assertEquals(2, SPUtils.getInstance().getInt("Level"));
        assertEquals("1004", ProfileManager.getInstance().getUserModel().userId);
        String calls = new String(Files.readAllBytes(new File(System.getProperty("backend.log")).toPath()),
                StandardCharsets.UTF_8);
        assertTrue(calls.contains("GET ums-api/member/registerImSig -> 200 200"));
        assertTrue(ShadowToast.showedToast("发现新版本 V1.1.0"));
        device.steps("tap 动态");
        // Tapping the moments tab must leave a visible DynamicFragment among the activity's
        // fragments.
        assertTrue(((FragmentActivity) device.top()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DynamicFragment && f.isVisible()));
    }
}
