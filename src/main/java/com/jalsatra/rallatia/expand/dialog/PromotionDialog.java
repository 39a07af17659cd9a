/*
 * Shows a promotion image in a dialog using the commonDialog theme. Tapping img_vip dismisses and
 * notifies OnCall only when a listener is set; img_exit only dismisses.
 */
package com.jalsatra.rallatia.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.jalsatra.rallatia.R;

public class PromotionDialog extends Dialog {
    public OnCall onCall;

    public PromotionDialog(Context context) {
        this(context, R.style.commonDialog);
    }

    public PromotionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_promotion);
        findViewById(R.id.img_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, tapping img_vip leaves the dialog open.
                if (null != onCall) {
                    dismiss();
                    onCall.onCall();
                }
            }
        });
        findViewById(R.id.img_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Only touches outside the window are ignored; the back key can still cancel the dialog
        // unless setCancelable is changed.
        setCanceledOnTouchOutside(false);
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public interface OnCall {
        void onCall();
    }
}
