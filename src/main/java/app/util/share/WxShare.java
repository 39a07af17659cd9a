package app.util.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.jalsatra.rallatia.app.App;
import com.jalsatra.rallatia.utils.wx.ShareForScene;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import app.main.Constants;

/**
 * Sharing to WeChat (a friend, Moments or favourites) through the WeChat SDK: links with a
 * thumbnail, and pictures.
 */
public class WxShare {

    /** Thumbnails are sent at most this size (px) and under WeChat's 32 KB limit. */
    private static final int THUMB_SIZE = 150;
    private static final int THUMB_MAX_BYTES = 32 * 1024;

    private static volatile WxShare instance;

    private final Context context;
    private final IWXAPI api;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private WxShare(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        api = WXAPIFactory.createWXAPI(this.context, Constants.WECHAT_APP_ID, false);
        api.registerApp(Constants.WECHAT_APP_ID);
    }

    public static WxShare getInstance() {
        if (instance == null) {
            synchronized (WxShare.class) {
                if (instance == null) {
                    instance = new WxShare(App.getInstance());
                }
            }
        }
        return instance;
    }

    /** Shares a link, with the app's icon as its thumbnail. */
    public void shareToWxUrl(String url, String title, String summary, ShareForScene scene) {
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), context.getApplicationInfo().icon);
        sendWebpage(url, title, summary, icon, scene);
    }

    /** Shares a link whose thumbnail is loaded from imageUrl first (none when it can't be loaded). */
    public void shareToWxUrl(final String imageUrl, final String url, final String title, final String content,
                             final ShareForScene scene) {
        if (TextUtils.isEmpty(imageUrl)) {
            sendWebpage(url, title, content, null, scene);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap thumb = null;
                try {
                    thumb = Glide.with(context).asBitmap().load(imageUrl).submit(THUMB_SIZE, THUMB_SIZE).get();
                } catch (Exception e) {
                    // shared without a thumbnail
                }
                final Bitmap loaded = thumb;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        sendWebpage(url, title, content, loaded, scene);
                    }
                });
            }
        }, "wx-share-thumb").start();
    }

    /** Shares a picture. */
    public void shareToWxImage(Bitmap bitmap, ShareForScene scene) {
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        message.thumbData = thumbData(bitmap);
        send("img", message, scene);
    }

    private void sendWebpage(String url, String title, String description, Bitmap thumb, ShareForScene scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        if (thumb != null) {
            message.thumbData = thumbData(thumb);
        }
        send("webpage", message, scene);
    }

    private void send(String type, WXMediaMessage message, ShareForScene scene) {
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        req.scene = toWxScene(scene);
        api.sendReq(req);
    }

    private static int toWxScene(ShareForScene scene) {
        if (scene == ShareForScene.TimeLine) {
            return SendMessageToWX.Req.WXSceneTimeline;
        }
        if (scene == ShareForScene.Favorite) {
            return SendMessageToWX.Req.WXSceneFavorite;
        }
        return SendMessageToWX.Req.WXSceneSession;
    }

    /** The bitmap shrunk to fit THUMB_SIZE and compressed as JPEG under THUMB_MAX_BYTES. */
    private static byte[] thumbData(Bitmap bitmap) {
        float scale = Math.min(1f, (float) THUMB_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        do {
            out.reset();
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > THUMB_MAX_BYTES && quality > 10);
        return out.toByteArray();
    }
}
