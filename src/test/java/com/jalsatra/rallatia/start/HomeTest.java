/*
 * Drives the app's member list and other members' profile screens under Robolectric, through a
 * Device helper that signs in, runs textual steps ("tap", "back", "hold", "swipe", "put", "wait")
 * and reports the top activity, shown fragment and dialog. Each test signs in by phone number,
 * then checks list rows read from the adapter, view text, the clipboard or the latest toast.
 * Results rest on the seeded members, named by string ids, and on per-account counters such as
 * free chances and a daily view quota, so the order of steps within a test matters.
 */
package com.jalsatra.rallatia.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.HomeUserInfoModel;
import com.jalsatra.rallatia.expand.dialog.CommonAndCancelEventDialog;
import com.jalsatra.rallatia.expand.dialog.NotSufficientDialog;
import com.jalsatra.rallatia.ui.message.chat.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import app.report.photos.PhotosReportFragment;
import app.home.info.HomeInfoFragment;
import app.ui.auth.female.AuthFemaleFragment;
import app.ui.myself.vip.VipManagerFragment;
import app.ui.wallet2.WalletFragment;
import backend.Backend;
import me.goldze.mvvmhabit.base.ContainerActivity;

/** H1–H3j: the member list and another member's profile, through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final Backend backend = Device.testBackend();
    /**
     * The device's log goes to an in-memory stream that nothing reads, which keeps test output
     * quiet.
     */
    private final Device device = new Device(new PrintStream(new ByteArrayOutputStream()));

    public HomeTest() throws Exception {
    }

    /**
     * Going to the sign-in screen first lets a test switch accounts partway, as the follow test
     * does, with a fixed verification code.
     */
    private void signIn(String phone) throws Exception {
        device.atSignIn();
        device.signIn(phone, "123456");
    }

    @SuppressWarnings("unchecked")
    private List<HomeUserInfoModel> rows() {
        // The cast is unchecked because the adapter's type arguments are erased at runtime; if
        // "@list" is not a RecyclerView with a BaseQuickAdapter, this throws ClassCastException.
        return ((BaseQuickAdapter<HomeUserInfoModel, ?>) ((RecyclerView) device.find("@list")).getAdapter()).getData();
    }

    private String text(String view) {
        // Views may be found by their own text, so asserting that text mostly proves such a
        // TextView is on screen.
        return ((TextView) device.find(view)).getText().toString();
    }

    /** Another member's profile, as a row, a moment or a message opens it: by the member's id. */
    /** Reveals the WeChat ID of each member with one of the three free chances, back on the profile. */
    private void useFreeChances(String... ids) throws Exception {
        for (String id : ids) {
            device.openProfile(id);
            // Using a chance opens a chat; the first back returns to the profile and the second
            // leaves it.
            device.steps("tap 已填写，点击查看", "tap 使用一次机会", "back", "back");
        }
    }

    @Test
    public void listShowsTheOtherSexByTabAndOnlineAndARowOpensTheProfile() throws Exception {
        signIn("13800138002");
        assertFalse(rows().isEmpty());
        // The count of distinct ids equals the row count only when no member appears twice.
        assertEquals(rows().size(), rows().stream().map(HomeUserInfoModel::getId).distinct().count());
        // Every row must carry gender value 2.
        assertTrue(rows().stream().allMatch(row -> row.getGender() == 2));
        device.steps("tap 新人");
        // The two tabs are exclusive: checking one unchecks the other.
        assertTrue(((CompoundButton) device.find("新人")).isChecked());
        assertFalse(((CompoundButton) device.find("真人")).isChecked());
        assertTrue(rows().stream().noneMatch(row -> row.getNickName().equals("林晓雨")));
        device.steps("tap 真人");
        assertTrue(((CompoundButton) device.find("真人")).isChecked());
        assertFalse(((CompoundButton) device.find("新人")).isChecked());
        assertTrue(rows().stream().allMatch(row -> row.getAuthLevel() == 2));
        // 附近 resets the list before 在线 narrows it to members whose login label is 在线.
        device.steps("tap 附近", "tap 在线");
        assertTrue(rows().stream().allMatch(row -> row.getLoginLabel().equals("在线")));
        // The first row's nickname doubles as the tap label, and the profile must show it.
        String first = rows().get(0).getNickName();
        device.steps("tap " + first);
        assertTrue(device.shownFragment() instanceof HomeInfoFragment);
        assertTrue(device.find(first).isShown());
    }

    @Test
    public void cityPopupFiltersTheListAndNearbyClearsIt() throws Exception {
        signIn("13800138004");
        device.steps("tap 城市", "tap 浙江省", "tap 杭州市");
        assertTrue(rows().stream().allMatch(row -> row.getCity().equals("杭州市")));
        device.steps("tap 城市", "tap 附近");
        // the city list's 附近, beside the province list's
        ((RecyclerView) device.find("@list_city")).getChildAt(0).findViewById(R.id.tv_text).performClick();
        // Settling lets the list reload before it is read again.
        device.settle();
        // At least one row outside the city shows the filter was cleared; this needs seeded
        // members elsewhere.
        assertTrue(rows().stream().anyMatch(row -> !row.getCity().equals("杭州市")));
    }

    @Test
    public void hiddenAlbumTellsWhyAndAnApplicationWithOwnPhotoWaits() throws Exception {
        // A 20×20 PNG in a temp file serves as the applicant's own photo.
        java.io.File picture = java.io.File.createTempFile("selfie", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        signIn("13800138016");
        device.openProfile("1010");
        assertEquals("Ta设置了限制，查看资料需要请求Ta的同意", text("Ta设置了限制，查看资料需要请求Ta的同意"));
        // "put" makes the file available to the picker, where it is tapped by file name; the
        // confirm label counts one picked photo out of one.
        device.steps("put " + picture, "tap 申请查看", "tap 选择照片", "tap " + picture.getName(), "tap 确定(1/1)");
        assertEquals("已发送申请，对方确认后你会收到消息提醒", text("已发送申请，对方确认后你会收到消息提醒"));
    }

    @Test
    public void followLabelFollowsTheStateUpToMutual() throws Exception {
        signIn("13800138004");
        device.openProfile("1014");
        device.steps("tap 喜欢");
        assertEquals("喜欢", text("喜欢"));
        // The next two taps must still leave this account's follow in place, since the second
        // account later expects a mutual follow.
        device.steps("tap 喜欢");
        device.steps("tap 喜欢");

        signIn("13800138014");
        device.openProfile("1004");
        device.steps("tap 喜欢");
        assertEquals("相互喜欢", text("相互喜欢"));
    }

    @Test
    public void weChatIsRevealedByAFreeChanceAndCopiedAndThenCostsCoinsThatAreLacking() throws Exception {
        signIn("13800138012");
        device.openProfile("1009");
        // With a chance left, using one opens a chat straight away.
        device.steps("tap 已填写，点击查看", "tap 使用一次机会");
        assertTrue(device.top() instanceof ChatActivity);
        device.steps("back", "tap 复制微信号");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must match the id shown on the profile.
        assertEquals("yutong_su99", clipboard.getText().toString());
        assertEquals("yutong_su99", text("@tv_wechat"));
        device.steps("back");
        // Two more reveals use up the remaining free chances, so the next reveal falls through to
        // payment.
        useFreeChances("1014", "1001");
        device.openProfile("1011");
        device.steps("tap 已填写，点击查看");
        assertTrue(device.dialog() instanceof CommonAndCancelEventDialog);
        device.steps("tap 付费私聊（30嘟嘟币）", "tap 确定支付");
        // The paid option then fails for lack of coins, and its dialog leads to the wallet.
        assertTrue(device.dialog() instanceof NotSufficientDialog);
        device.steps("tap 去充值");
        assertTrue(device.shownFragment() instanceof WalletFragment);
    }

    @Test
    public void anUnverifiedWomanWithoutChancesIsAskedToVerifyOrPay() throws Exception {
        signIn("13800138003");
        // Three reveals exhaust this unverified account's chances before member 1018 is tried.
        useFreeChances("1004", "1012", "1016");
        device.openProfile("1018");
        device.steps("tap 已填写，点击查看");
        assertEquals("认证你的真实性后，才能查看微信号", text("@tv_content"));
        device.steps("tap 马上认证，免费查看");
        assertTrue(device.shownFragment() instanceof AuthFemaleFragment);
    }

    @Test
    public void aVerifiedWomanSeesTheWeChatIdAtOnce() throws Exception {
        signIn("13800138015");
        device.openProfile("1016");
        device.steps("tap 已填写，点击查看");
        // No dialog is shown; the id appears at once.
        assertEquals(null, device.dialog());
        assertEquals("kai_zheng89", text("@tv_wechat"));
    }

    @Test
    public void openedContactChatsAndCallsTheCallStandIn() throws Exception {
        signIn("13800138013");
        device.openProfile("1014");
        device.steps("tap 已填写，点击查看", "tap 使用一次机会", "back", "tap Chat");
        assertTrue(device.top() instanceof ChatActivity);
        device.steps("back", "tap Voice call");
        // Voice calling only raises a toast.
        assertEquals("语音通话不可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blockingClosesTheProfileAndLeavesThemOutAndReportOpensTheReportScreen() throws Exception {
        signIn("13800138013");
        device.openProfile("1022");
        device.steps("tap 更多", "tap 举报");
        assertTrue(device.shownFragment() instanceof PhotosReportFragment);
        device.steps("back", "tap 更多", "tap 拉黑", "tap 确定拉黑");
        // Confirming the block finishes the container activity that held the profile.
        assertFalse(device.top() instanceof ContainerActivity);
        // The pause gives the list time to refresh without the blocked member.
        device.steps("wait 500");
        assertTrue(rows().stream().noneMatch(row -> row.getId().equals("1022")));
    }

    @Test
    public void aManWithoutVipSeesFifteenWomenADay() throws Exception {
        signIn("13800138016");
        String[] women = {"1001", "1003", "1005", "1009", "1010", "1011", "1014", "1015", "1017", "1019", "1020",
                "1021", "1022", "1023", "1024", "1025"};
        // Thirteen views pass without a prompt; the fourteenth and fifteenth show a prompt over
        // the profile, which needs an extra back, and the sixteenth reports none left.
        for (int i = 0; i < 13; i++) {
            device.openProfile(women[i]);
            device.steps("back");
        }
        device.openProfile(women[13]);
        assertTrue(text("@tv_content").startsWith("你今天还能查看2位女士"));
        device.steps("back", "back");
        device.openProfile(women[14]);
        device.steps("back", "back");
        device.openProfile(women[15]);
        assertTrue(text("@tv_content").startsWith("你今天的查看次数已用完"));
    }

    @Test
    public void burnAfterReadingPhotoShowsWhileHeldThenBurns() throws Exception {
        signIn("13800138002");
        device.openProfile("1009");
        // Two left swipes reach the third photo, which is then tapped and held.
        device.steps("tap 照片", "swipe @viewpager left", "swipe @viewpager left", "tap 长按查看阅后即焚照片",
                "hold 长按查看阅后即焚照片");
        assertEquals("2", text("2"));
        // Real time must pass for the photo to burn; settle then runs the UI work that became due.
        Thread.sleep(2500);
        device.settle();
        assertTrue(device.find("阅后即焚照片").isShown());
        // Once burnt, the screen offers membership, which opens the VIP screen.
        device.steps("tap 马上开通会员");
        assertTrue(device.shownFragment() instanceof VipManagerFragment);
    }
}
