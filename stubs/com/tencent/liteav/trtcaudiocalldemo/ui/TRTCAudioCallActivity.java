// Stand-in for the TRTC demo classes (com.tencent.liteav), which are not served here. There is no
// call service behind them: calls are not available.
package com.tencent.liteav.trtcaudiocalldemo.ui;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.tencent.liteav.login.UserModel;

import java.util.List;

public class TRTCAudioCallActivity {
    private TRTCAudioCallActivity() {
    }

    /** Starts no call: it tells the user that voice calls are not available. */
    public static void startCallSomeone(Context context, List<UserModel> models) {
        Log.i("TRTCAudioCall", "voice calls are not available; no call to " + (models == null ? 0 : models.size()) + " user(s)");
        Toast.makeText(context, "语音通话不可用", Toast.LENGTH_SHORT).show();
    }
}
