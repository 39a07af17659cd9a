/*
 * Drives the "me" tab and the screens it opens inside Robolectric, signing in a seeded member for
 * each test and moving through the UI with scripted Device steps. Results are read from the
 * screen: the text of a found view, the latest toast, the top activity or shown fragment, or the
 * log of backend calls. The private text() and hinted() pair let a test read an input field by its
 * hint when find() returns the field's container rather than the field itself. Tests switch
 * members part-way by signing in again, so one member's action is checked from another member's
 * screens.
 */
package com.jalsatra.rallatia.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jalsatra.rallatia.ui.face.FaceDetectExpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import app.home.info.HomeInfoFragment;
import backend.Backend;
import ui.dynamic.manager.DynamicManagerFragment;

/** P1-P10: my page and the screens it opens, through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeTest {
    /**
     * Field initializers run in declaration order, so the test backend exists before the Device is
     * built; JUnit makes a new instance for each test, so every test gets its own pair.
     */
    private final Backend backend = Device.testBackend();
    /**
     * Device output goes into a buffer that this class never reads, which keeps the step log out
     * of the test output.
     */
    private final Device device = new Device(new PrintStream(new ByteArrayOutputStream()));

    /**
     * The constructor is declared only to carry throws Exception, because Java requires that
     * whenever an instance field initializer can throw a checked exception.
     */
    public MeTest() throws Exception {
    }

    /**
     * Goes back to the sign-in screen before each sign-in, which lets a test change member
     * mid-way; this helper always uses the same password.
     */
    private void signIn(String phone) throws Exception {
        device.atSignIn();
        device.signIn(phone, "123456");
    }

    /** The text of the view that find() takes for the target, or of the view inside it whose hint it is. */
    private String text(String target) {
        // A TextView result is read directly. Any other result is cast to ViewGroup and searched
        // for the field whose hint equals the target, so a miss there returns null and fails on
        // getText().
        View found = device.find(target);
        return ((TextView) (found instanceof TextView ? found : hinted((ViewGroup) found, target))).getText().toString();
    }

    /**
     * Depth-first search in child order that returns the first TextView whose hint equals the
     * given string, or null. String.valueOf turns a missing hint into "null", so fields with no
     * hint never match an ordinary label.
     */
    private static View hinted(ViewGroup group, String hint) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View match = child instanceof TextView && hint.equals(String.valueOf(((TextView) child).getHint())) ? child
                    : child instanceof ViewGroup ? hinted((ViewGroup) child, hint) : null;
            if (match != null) {
                return match;
            }
        }
        return null;
    }

    @Test
    public void myPageCountsOpenVisitorsLikesAndTheBlacklistWhichReleases() throws Exception {
        signIn("13800138019");
        device.step("tap 我的");
        // The visitor and blacklist counters are compared as text, so the expected values are
        // strings rather than numbers.
        assertEquals("3", text("访客数"));
        assertEquals("2", text("黑名单数"));
        device.step("tap 看过我");
        assertTrue(device.shows("杨蕾") && device.shows("许静"));
        device.steps("tap 我看过谁", "back", "tap 喜欢");
        assertTrue(device.shows("韩雪") && device.shows("相互喜欢"));
        // Releasing one member from the blacklist removes that name while the other blacklisted
        // member stays listed.
        device.steps("back", "tap 黑名单", "tap 解除黑名单");
        assertTrue(!device.shows("邓萌") && device.shows("唐雯"));
        device.steps("back", "tap 我的动态");
        assertTrue(device.shownFragment() instanceof DynamicManagerFragment);
    }

    @Test
    public void theProfileIsEditedWithANewCityAndSavedWithoutTheOptionalFields() throws Exception {
        signIn("13800138020");
        // Confirming the city picker without making a choice leaves 深圳市 in the field; a province
        // and a city are picked only after that.
        device.steps("tap 我的", "tap 编辑资料", "tap 常驻城市", "tap 确定");
        assertEquals("深圳市", text("常驻城市"));
        // Only the city and nickname change before saving, and the save must succeed with the
        // optional fields left empty.
        device.steps("tap 常驻城市", "tap 浙江省", "tap 宁波市", "type 昵称 思雨", "tap 进入");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The edit page is opened again, so the city and nickname asserted below come from a newly
        // shown page rather than the one just edited.
        device.steps("swipe @nested_scroll down", "tap 编辑资料");
        assertEquals("宁波市", text("常驻城市"));
        assertEquals("思雨", text("昵称"));
    }

    @Test
    public void photosAreUploadedBurnedRestoredAndTheAlbumLocked() throws Exception {
        File first = Device.picture("first");
        File second = Device.picture("second");
        signIn("13800138021");
        // Each file is put on the device and then chosen in the picker by its file name; the
        // confirm button is found by its label, which includes the count picked out of the allowed
        // total.
        device.steps("tap 我的", "put " + first, "put " + second, "tap 上传照片", "tap " + first.getName(),
                "tap " + second.getName(), "tap 确定(2/9)");
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        device.steps("tap 照片", "tap 阅后即焚");
        assertTrue(((CompoundButton) device.find("@cb_photo")).isChecked());

        // Another member opens the uploader's profile, holds the burn-after-reading photo and
        // waits three seconds; the uploader then sees one burn.
        signIn("13800138004");
        device.openProfile("1021");
        device.steps("tap 照片", "hold 长按查看阅后即焚照片", "wait 3000");
        signIn("13800138021");
        device.step("tap 我的");
        assertEquals("已有1人焚毁了你的照片", text("焚毁人数"));
        // Restoring the burned photos brings the counter back to zero, and after that the album is
        // locked behind the owner's approval.
        device.steps("tap 恢复焚毁照片", "tap 确定", "swipe @nested_scroll down");
        assertEquals("已有0人焚毁了你的照片", text("焚毁人数"));
        device.steps("tap 相册权限", "tap 查看前需要通过我的验证", "tap 继续");
        assertEquals("查看前需要通过我的验证", text("相册状态"));
    }

    @Test
    public void deletingTheOnlyVerifiedPhotoWarnsAndRevokesTheVerification() throws Exception {
        signIn("13800138011");
        // Deleting this member's photo first shows a warning that the verification will be
        // revoked. Once confirmed, the profile shows the revocation and the verify page offers to
        // verify again, not to start.
        device.steps("tap 我的", "tap 照片", "tap 删除");
        assertTrue(text("@tv_content").startsWith("删除这张照片后，你会被撤销认证状态"));
        device.steps("tap 确定", "back", "swipe @nested_scroll down");
        assertTrue(device.shows("认证被撤销"));
        device.step("tap 真人认证");
        assertTrue(device.shows("重新认证") && !device.shows("开始认证"));
    }

    @Test
    public void verificationAsksForAPictureAndFaceLivenessIsRefusedByItsLicence() throws Exception {
        File picture = Device.picture("auth");
        signIn("13800138022");
        // Next with no picture uploaded is refused with a toast; the picture is uploaded only
        // after that.
        device.steps("tap 我的", "tap 真人认证", "tap 开始认证", "tap 下一步");
        assertEquals("请上传验证图片", ShadowToast.getTextOfLatestToast());
        device.steps("put " + picture, "tap 上传验证图片", "tap " + picture.getName(), "tap 确定(1/1)", "tap 下一步",
                "tap 开始人脸识别");
        assertTrue(device.top() instanceof FaceDetectExpActivity);
        // Device.calls() entries read as method, path and status: the picture upload must have
        // gone through, while no face image was ever sent.
        assertTrue(Device.calls().contains("POST oss-api/upload/authImg -> 200 200"));
        assertTrue(!Device.calls().contains("oss-api/upload/auth/face/base64"));
    }

    @Test
    public void anInvitedFriendOpensTheirProfileAndMyMomentIsLiked() throws Exception {
        signIn("13800138001");
        device.steps("tap 我的", "tap 好友", "tap 陈子昂");
        assertTrue(device.shownFragment() instanceof HomeInfoFragment);
        device.steps("back", "back", "tap 我的动态");
        // The like count is read before tapping, so the test works with any seeded count and
        // checks only the increase by one.
        int likes = Integer.parseInt(text("@tv_like_or_count"));
        device.step("tap 点赞");
        assertEquals(likes + 1, Integer.parseInt(text("@tv_like_or_count")));
    }
}
