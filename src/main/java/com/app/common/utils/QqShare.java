package com.app.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.main.Constants;

/**
 * Sharing a picture (a poster) to a QQ friend through the QQ SDK: the bitmap is written to a file
 * that QQ can read, then handed over as an image share.
 */
public class QqShare {

    public static String APP_ID = Constants.QQ_APP_ID;

    private static final String TAG = "QqShare";

    private final Context context;

    public QqShare(Context context) {
        this.context = context;
    }

    /** Shares the bitmap as an image; the context given to the constructor must be an activity. */
    public void shareQQFriend(String title, String summary, String appId, Bitmap bitmap) {
        if (!(context instanceof Activity)) {
            Log.e(TAG, "a QQ share needs an activity");
            return;
        }
        String path = saveImage(bitmap);
        if (path == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, path);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, summary);
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
        Tencent.createInstance(appId, context).shareToQQ((Activity) context, params, new IUiListener() {
            @Override
            public void onComplete(Object response) {
            }

            @Override
            public void onError(UiError error) {
                Log.e(TAG, "QQ share failed: " + error);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /** Writes the bitmap as a PNG into the app's external pictures folder (readable by QQ); null on failure. */
    private String saveImage(Bitmap bitmap) {
        File dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        File file = new File(dir, "qq_share.png");
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? file.getAbsolutePath() : null;
        } catch (IOException e) {
            Log.e(TAG, "could not write the picture", e);
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                    // nothing more to do
                }
            }
        }
    }
}
