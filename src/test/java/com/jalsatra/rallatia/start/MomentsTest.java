/*
 * Exercises the moments area: the recommended, nearby and liked feeds with a gender filter, liking
 * from a feed tile, posting with or without coins and a picture, drafts, comments with sorting,
 * replies, deletion and paging, anonymous authors and requests to reveal them, banners, and
 * sharing and deleting by the author. Moments are reached from the feeds or directly by opening a
 * moment deep link with its DATA_ID. Two static helpers walk the view tree: count() tallies text
 * views that contain a string, and replyRow() climbs from a text up to its row in the comment
 * list.
 */
package com.jalsatra.rallatia.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.dynamic.info.DynamicInfoActivity;
import com.jalsatra.rallatia.ui.dynamic.submit.SubmitDynamicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.Backend;

/** D1, D3, D4 and S3: the feeds, posting and a moment's page, through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MomentsTest {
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
    public MomentsTest() throws Exception {
    }

    private void signIn(String phone) throws Exception {
        device.atSignIn();
        device.signIn(phone, "123456");
    }

    @Test
    public void feedsShowRecommendedAndNearbyMomentsAndATileOpensTheMoment() throws Exception {
        signIn("13800138002");
        device.steps("tap 动态", "tap 推荐");
        assertTrue(device.shows("西湖边的晚霞"));
        device.steps("tap 附近");
        assertTrue(device.shows("后海骑车"));
        device.steps("tap 性别筛选", "tap 女士");
        // With the filter set to women, one nearby moment is hidden and another stays; setting the
        // filter back to all brings the first one back so it can be opened.
        assertTrue(!device.shows("后海骑车") && device.shows("北京出差第三天"));
        // The moment page is rotated before the checks, so its text and its comment must still
        // show after the orientation change.
        device.steps("tap 性别筛选", "tap 全部", "tap 后海骑车", "rotate");
        assertTrue(device.top() instanceof DynamicInfoActivity);
        assertTrue(device.shows("傍晚沿着后海骑了一圈，风很舒服。") && device.shows("后海的傍晚确实好看"));
    }

    @Test
    public void aTileIsLikedAndUnlikedFromTheFeed() throws Exception {
        signIn("13800138013");
        device.steps("tap 动态", "tap 推荐");
        TextView like = (TextView) device.find("点赞");
        // The count is read from the tile first; tapping like must add one, and tapping again must
        // return to this value.
        int before = Integer.parseInt(like.getText().toString());
        device.steps("tap 点赞");
        assertEquals(before + 1, Integer.parseInt(((TextView) device.find("点赞")).getText().toString()));
        device.steps("tap 点赞");
        assertEquals(before, Integer.parseInt(((TextView) device.find("点赞")).getText().toString()));
    }

    @Test
    public void aVerifiedWomanPostsFreeWithAPictureAndAPlaceAndAManWithoutCoinsIsRefused() throws Exception {
        File picture = Device.picture("moment");
        signIn("13800138005");
        device.steps("tap 动态", "tap 发布动态", "put " + picture, "tap 添加图片", "tap " + picture.getName(),
                "tap 确定(1/9)", "type 正文 雨后的东湖很安静", "tap 所在位置", "tap 青石公园", "tap 发布");
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The new post is looked for in the recommended list after swiping it down, and again in
        // the author's own moments.
        device.steps("tap 推荐", "swipe @list down");
        assertTrue(device.shows("雨后的东湖很安静"));
        device.steps("tap 我的", "tap 我的动态");
        assertTrue(device.shows("雨后的东湖很安静"));

        signIn("13800138013");
        // The second member takes the same steps but stays on the post screen, which offers a paid
        // post; paying with too few coins is refused with a balance toast.
        device.steps("tap 动态", "tap 发布动态", "put " + picture, "tap 添加图片", "tap " + picture.getName(),
                "tap 确定(1/9)", "type 正文 今天加班到很晚", "tap 发布");
        assertTrue(device.top() instanceof SubmitDynamicActivity);
        device.steps("tap 付费发布（10嘟嘟币）");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRemovedPictureIsNotPosted() throws Exception {
        File picture = Device.picture("moment");
        signIn("13800138001");
        device.steps("tap 动态", "tap 发布动态", "put " + picture, "tap 添加图片", "tap " + picture.getName(),
                "tap 确定(1/9)", "tap 删除照片", "type 正文 只有文字的动态", "tap 发布");
        assertTrue(!"发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(device.top() instanceof SubmitDynamicActivity);
    }

    @Test
    public void commentsAreSortedRepliedToAndStayListedAfterADeletion() throws Exception {
        signIn("13800138004");
        device.steps("tap 动态", "tap 推荐", "tap 西湖边的晚霞", "tap 发表评论", "tap 发送");
        // Sending an empty comment shows the input's prompt text as a toast.
        assertEquals("这一刻， 我想说点什么…", ShadowToast.getTextOfLatestToast());
        device.steps("type 评论内容 晚霞配西湖，绝了", "tap 发送", "tap 评论排序", "tap 按时间");
        // After sorting by time, the content view that find() returns must be the comment just
        // sent.
        assertEquals("晚霞配西湖，绝了", ((TextView) device.find("@tv_content")).getText().toString());
        device.steps("tap 下次带上相机一起拍", "tap 回复", "type @et_comment 算我一个", "tap 发送");
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        device.steps("tap 晚霞配西湖，绝了", "tap 删除");
        // Deleting may or may not ask for confirmation, so the dialog is confirmed only when one
        // is shown; the other member's comment must stay listed.
        if (device.dialog() != null) {
            device.steps("tap 确定");
        }
        assertTrue(!device.shows("晚霞配西湖，绝了"));
        assertTrue(device.shows("下次带上相机一起拍"));
    }

    @Test
    public void anAnonymousAuthorRevealsThemselfToWhomTheyApprove() throws Exception {
        signIn("13800138005");
        device.steps("open rallatia://moment?DATA_ID=3");
        assertTrue(device.shows("马甲用户"));
        // Tapping the anonymous author's avatar sends a request to learn who is behind it.
        device.steps("tap 发布者头像", "tap 身份申请");

        signIn("13800138002");
        device.steps("tap 动态", "tap 动态消息");
        assertTrue(device.shows("赵婉清"));
        // The anonymous author finds the request in the moment notices and agrees to it.
        device.steps("tap 同意");

        signIn("13800138005");
        device.steps("open rallatia://moment?DATA_ID=3");
        // After approval, the requester sees the author's real name in place of the anonymous
        // label.
        assertTrue(device.shows("陈子昂"));
    }

    @Test
    public void bannersOpenTheirWebPageOrTheMembership() throws Exception {
        signIn("13800138018");
        device.steps("tap 动态", "tap 推荐", "tap @banner");
        assertTrue(device.shows("本周热门动态精选"));
        // The first banner opens a web page; swiping the banner left and tapping again opens the
        // membership page instead.
        device.steps("back", "swipe @banner left", "tap @banner");
        assertTrue(device.shows("开通会员"));
    }

    @Test
    public void aFollowedMembersMomentsAreListedUnderLiked() throws Exception {
        signIn("13800138002");
        device.steps("tap 动态", "tap 喜欢");
        assertTrue(!device.shows("苏州园林"));
        // The liked feed lacks the moment before the follow; after following from the moment page
        // and swiping the feed down, it is listed.
        device.steps("open rallatia://moment?DATA_ID=10", "tap 关注", "back", "tap 喜欢", "swipe @list down");
        assertTrue(device.shows("苏州园林"));
    }

    @Test
    public void aDraftIsKeptWhenAskedOnLeaving() throws Exception {
        signIn("13800138011");
        // Leaving the post screen with text asks whether to keep the draft; keeping it brings the
        // text back when posting is opened again.
        device.steps("tap 动态", "tap 发布动态", "type 正文 想去看海", "back", "tap 保留", "tap 发布动态");
        assertTrue(device.shows("想去看海"));
    }

    @Test
    public void aSharedLinkIsCopiedAndCountedAndTheAuthorDeletesTheMoment() throws Exception {
        signIn("13800138014");
        device.steps("open rallatia://moment?DATA_ID=13", "tap 分享", "tap 微信好友");
        // Sharing to either chat app only shows a not-installed toast, because neither client is
        // on the test device.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        device.steps("tap 分享", "tap QQ");
        assertEquals("您还未安装QQ客户端", ShadowToast.getTextOfLatestToast());
        device.steps("tap 分享", "tap 复制链接");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is read from the system clipboard and must end with the moment's share
        // path and id.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("share/moment?DATA_ID=13"));
        // The share counter request is looked for in the backend log file named by the backend.log
        // system property.
        assertTrue(new String(Files.readAllBytes(new File(System.getProperty("backend.log")).toPath()),
                StandardCharsets.UTF_8).contains("POST mms-api/moments/share/increase/13"));
        // The author deletes the moment from the share sheet; the nearby feed, swiped down, must
        // no longer list it.
        device.steps("tap 分享", "tap 删除动态", "tap 确定", "tap 动态", "tap 附近", "swipe @list down");
        assertTrue(!device.shows("广州塔夜景"));
    }

    @Test
    public void moreCommentsLoadWithoutRepeatingTheShownOnes() throws Exception {
        signIn("13800138016");
        device.step("open rallatia://moment?DATA_ID=9");
        // Posts eleven comments whose texts differ only in their number, from 1 to 11.
        for (int i = 1; i <= 11; i++) {
            device.steps("tap 发表评论", "type 评论内容 第" + i + "次看日出", "tap 发送");
        }
        device.steps("back", "open rallatia://moment?DATA_ID=9", "tap 评论排序", "tap 按时间");
        // After reopening and sorting by time, the second comment shows but the first is held back
        // until its row is expanded.
        assertTrue(device.shows("第2次看日出") && !device.shows("第1次看日出"));
        device.steps("tap 展开1条回复");
        assertTrue(device.shows("第1次看日出"));
        // Eleven matches across the whole window, one per posted comment, show that the item
        // loaded by expanding repeats none of those already shown.
        assertEquals(11, count(device.top().getWindow().getDecorView(), "次看日出"));
    }

    /**
     * A TextView whose text contains part counts 1, and each child of a ViewGroup adds its own
     * count. For example, a group holding two TextViews with 第1次看日出 and 第2次看日出 gives 0 + 1 + 1 = 2
     * for 次看日出.
     */
    private static int count(View view, String part) {
        int count = view instanceof TextView && ((TextView) view).getText().toString().contains(part) ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += count(((ViewGroup) view).getChildAt(i), part);
        }
        return count;
    }

    @Test
    public void aReplyToAReplyNamesItsAuthorAndRepliesAreLiked() throws Exception {
        signIn("13800138004");
        // Expanding the replies and answering an existing reply creates a reply to a reply, whose
        // text names the author being answered.
        device.steps("open rallatia://moment?DATA_ID=1", "tap 展开1条回复", "tap 回复林晓雨 灵隐寺我熟，可以当向导",
                "tap 回复", "type @et_comment 我也想去", "tap 发送");
        // The top-level comment row shows its author view, while the reply-to-reply row hides it.
        assertEquals(View.VISIBLE, replyRow("是呀，周末还想去灵隐寺").findViewById(R.id.tv_author).getVisibility());
        assertEquals(View.GONE, replyRow("回复王浩然 我也想去").findViewById(R.id.tv_author).getVisibility());
        assertTrue(device.shows("回复王浩然 我也想去"));
        View row = device.find("回复林晓雨 灵隐寺我熟，可以当向导");
        // findViewById also searches the view itself and its descendants, so the loop stops at the
        // nearest ancestor that holds a like counter, which is the reply's row.
        while (row.findViewById(R.id.tv_like_count) == null) {
            row = (View) row.getParent();
        }
        TextView likes = row.findViewById(R.id.tv_like_count);
        // The counter is clicked directly and the UI is settled; a reply with no likes must then
        // read 1.
        likes.performClick();
        device.settle();
        assertEquals("1", likes.getText().toString());
        device.steps("tap 回复林晓雨 灵隐寺我熟，可以当向导", "tap 回复", "type @et_comment 一起去", "tap 发送");
        View answered = replyRow("回复林晓雨 灵隐寺我熟，可以当向导");
        ViewGroup replies = (ViewGroup) answered.getParent();
        // The second reply to the same reply must sit directly after the answered row in the same
        // list, at its index plus one.
        assertEquals(replies.indexOfChild(answered) + 1, replies.indexOfChild(replyRow("回复王浩然 一起去")));
    }

    /**
     * Climbs parents until the next one up has the id ll_manager_dynamic and returns that list's
     * direct child; if no ancestor has the id, the climb passes the view root and the cast to View
     * fails.
     */
    private View replyRow(String text) throws Exception {
        View row = device.find(text);
        while (((View) row.getParent()).getId() != R.id.ll_manager_dynamic) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void anAnonymousOrOwnAuthorIsOpenedOnlyWhereTheRulesAllow() throws Exception {
        signIn("13800138012");
        device.steps("open rallatia://moment?DATA_ID=3", "tap 发布者头像");
        // Each avatar tap is refused with a toast for its rule: a man viewing an anonymous man, an
        // author who closed reveal requests, the viewer's own moment, and a man viewing another
        // man.
        assertEquals("男士无法查看马甲男士身份~", ShadowToast.getTextOfLatestToast());
        device.steps("back", "open rallatia://moment?DATA_ID=8", "tap 发布者头像");
        assertEquals("他/她关闭了马甲身份申请~", ShadowToast.getTextOfLatestToast());
        device.steps("back", "open rallatia://moment?DATA_ID=7", "tap 发布者头像");
        assertEquals("这是你本尊～", ShadowToast.getTextOfLatestToast());
        device.steps("back", "open rallatia://moment?DATA_ID=5", "tap 发布者头像");
        assertEquals("男士无法查看其他男士详情～", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAuthorSeesUnreadNoticesAndRefusesOrDeletesRevealRequests() throws Exception {
        signIn("13800138010");
        device.step("tap 动态");
        // The badge must show four unread notices. Refusing a reveal request marks it refused, and
        // deleting it removes that notice while another stays listed.
        assertEquals("4", ((TextView) device.find("@tv_msg_count")).getText().toString());
        device.steps("tap 动态消息", "tap 拒绝");
        assertTrue(device.shows("申请查看你的马甲身份已拒绝"));
        device.step("tap 删除");
        assertTrue(!device.shows("张伟") && device.shows("李俊杰"));
    }

    @Test
    public void aCommentNoticeOpensTheMomentWithThatReplyFirst() throws Exception {
        signIn("13800138001");
        // Opening a comment notice shows the moment's own text first and lists the reply named in
        // the notice.
        device.steps("tap 动态", "tap 动态消息", "tap 评论", "tap 灵隐寺我熟，可以当向导");
        assertEquals("好美！杭州这几天天气真好", ((TextView) device.find("@tv_content")).getText().toString());
        assertTrue(device.shows("回复林晓雨 灵隐寺我熟，可以当向导"));
    }
}
