// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), which is not served here. It runs on the IM
// SDK stand-in: no IM server, the conversations and messages members send in this process are kept
// in com.tencent.imsdk.v2.LocalImStore.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/** The title bar on top of the chat and conversation views: one line with the title. */
public class TitleBarLayout extends TextView {
    public TitleBarLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
    }
}
