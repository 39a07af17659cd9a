/*
 * Shows a dial prompt with cancel and call buttons. Call dismisses and then hands a fixed phone
 * number string to OnCall, which is left to act on it, while cancel only dismisses.
 */
package com.jalsatra.rallatia.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.jalsatra.rallatia.R;

public class DialCommonDialog extends Dialog {
    public OnCall onCall;

    public interface OnCall {
        void onCall(String phone);
    }

    public DialCommonDialog(Context context) {
        // A theme id of 0 lets the platform fall back to the context's default dialog theme,
        // unlike the sibling dialogs that pass commonDialog.
        this(context, 0);
    }

    public DialCommonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dial);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DialCommonDialog.this.dismiss();
            }
        });
        findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DialCommonDialog.this.dismiss();
                if (DialCommonDialog.this.onCall != null) {
                    // The number is fixed in code and no setter changes it; without a listener the
                    // tap only closes the dialog.
                    DialCommonDialog.this.onCall.onCall("400-000-0000");
                }
            }
        });
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }
}
