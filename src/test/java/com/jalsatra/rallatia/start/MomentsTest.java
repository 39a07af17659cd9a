package com.jalsatra.rallatia.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.widget.TextView;

import com.jalsatra.rallatia.ui.dynamic.info.DynamicInfoActivity;
import com.jalsatra.rallatia.ui.dynamic.submit.SubmitDynamicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

import backend.Backend;

/** D1, D3, D4 and S3: the feeds, posting and a moment's page, through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MomentsTest {
    private final Backend backend = Device.testBackend();
    private final Device device = new Device(new PrintStream(new ByteArrayOutputStream()));

    public MomentsTest() throws Exception {
    }

    private void signIn(String phone) throws Exception {
        device.atSignIn();
        device.signIn(phone, "123456");
    }

    private boolean shows(String text) {
        try {
            return device.find(text).isShown();
        } catch (IllegalArgumentException none) {
            return false;
        }
    }

    private File picture() throws Exception {
        File picture = File.createTempFile("moment", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }

    @Test
    public void feedsShowRecommendedAndNearbyMomentsAndATileOpensTheMoment() throws Exception {
        signIn("13800138002");
        device.steps("tap 动态", "tap 推荐");
        assertTrue(shows("西湖边的晚霞"));
        device.steps("tap 附近");
        assertTrue(shows("后海骑车"));
        device.steps("tap 后海骑车");
        assertTrue(device.top() instanceof DynamicInfoActivity);
        assertTrue(shows("傍晚沿着后海骑了一圈，风很舒服。"));
    }

    @Test
    public void aTileIsLikedAndUnlikedFromTheFeed() throws Exception {
        signIn("13800138013");
        device.steps("tap 动态", "tap 推荐");
        TextView like = (TextView) device.find("点赞");
        int before = Integer.parseInt(like.getText().toString());
        device.steps("tap 点赞");
        assertEquals(before + 1, Integer.parseInt(((TextView) device.find("点赞")).getText().toString()));
        device.steps("tap 点赞");
        assertEquals(before, Integer.parseInt(((TextView) device.find("点赞")).getText().toString()));
    }

    @Test
    public void aVerifiedWomanPostsFreeWithAPictureAndAPlaceAndAManWithoutCoinsIsRefused() throws Exception {
        File picture = picture();
        signIn("13800138005");
        device.steps("tap 动态", "tap 发布动态", "put " + picture, "tap 添加图片", "tap " + picture.getName(),
                "tap 确定(1/9)", "type 正文 雨后的东湖很安静", "tap 所在位置", "tap 青石公园", "tap 发布");
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        device.steps("tap 推荐", "swipe @list down");
        assertTrue(shows("雨后的东湖很安静"));

        signIn("13800138013");
        device.steps("tap 动态", "tap 发布动态", "put " + picture, "tap 添加图片", "tap " + picture.getName(),
                "tap 确定(1/9)", "type 正文 今天加班到很晚", "tap 发布");
        assertTrue(device.top() instanceof SubmitDynamicActivity);
        device.steps("tap 付费发布（10嘟嘟币）");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRemovedPictureIsNotPosted() throws Exception {
        File picture = picture();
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
        assertEquals("这一刻， 我想说点什么…", ShadowToast.getTextOfLatestToast());
        device.steps("type 评论内容 晚霞配西湖，绝了", "tap 发送", "tap 评论排序", "tap 按时间");
        assertEquals("晚霞配西湖，绝了", ((TextView) device.find("@tv_content")).getText().toString());
        device.steps("tap 下次带上相机一起拍", "tap 回复", "type @et_comment 算我一个", "tap 发送");
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        device.steps("tap 晚霞配西湖，绝了", "tap 删除");
        if (device.dialog() != null) {
            device.steps("tap 确定");
        }
        assertTrue(!shows("晚霞配西湖，绝了"));
        assertTrue(shows("下次带上相机一起拍"));
    }

    @Test
    public void anAnonymousAuthorRevealsThemselfToWhomTheyApprove() throws Exception {
        signIn("13800138005");
        device.steps("open rallatia://moment?DATA_ID=3");
        assertTrue(shows("马甲用户"));
        device.steps("tap 发布者头像", "tap 身份申请");

        signIn("13800138002");
        device.steps("tap 动态", "tap 动态消息");
        assertTrue(shows("赵婉清"));
        device.steps("tap 同意");

        signIn("13800138005");
        device.steps("open rallatia://moment?DATA_ID=3");
        assertTrue(shows("陈子昂"));
    }

    @Test
    public void aLinkToAMomentOpensItsPageWhenSignedIn() throws Exception {
        signIn("13800138012");
        device.step("open rallatia://moment?DATA_ID=1");
        assertTrue(device.top() instanceof DynamicInfoActivity);
        assertTrue(shows("西湖边的晚霞"));
    }
}
