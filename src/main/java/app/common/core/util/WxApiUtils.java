package app.common.core.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Calls to WeChat's web API (the sign-in token exchange) off the main thread.
 */
public class WxApiUtils {

    private static final String TAG = "WxApiUtils";
    private static final String WX_API = "https://api.weixin.qq.com/";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** Where WeChat's web API is reached; a setting may point it at another server. */
    public static String apiUrl = WX_API;

    private WxApiUtils() {
    }

    /**
     * GETs the url on a background thread and hands the body to the handler as a message with the
     * given what, whose data holds the body under "result". Nothing is sent when the call fails.
     */
    public static void sendWxAPI(final Handler handler, final String url, final int what) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Request request = new Request.Builder().url(url.replace(WX_API, apiUrl)).get().build();
                try (Response response = CLIENT.newCall(request).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        Log.e(TAG, "WeChat API answered " + response.code());
                        return;
                    }
                    Bundle data = new Bundle();
                    data.putString("result", body.string());
                    Message message = handler.obtainMessage(what);
                    message.setData(data);
                    handler.sendMessage(message);
                } catch (IOException | RuntimeException e) {
                    Log.e(TAG, "WeChat API call failed", e);
                }
            }
        }, "wx-api").start();
    }
}
