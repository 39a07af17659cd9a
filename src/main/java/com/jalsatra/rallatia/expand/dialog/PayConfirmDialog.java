/*
 * Shows a confirm/cancel dialog from dialog_pay_confrim: confirm closes it and then runs the
 * caller's OnCall, while cancel or a tap outside only closes it; setContent writes the account
 * text into tv_acount.
 */
package com.jalsatra.rallatia.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.dialog.base.OnCall;

/**
 * Confirm/cancel dialog; a tap outside also closes it.
 */
public class PayConfirmDialog extends Dialog {
    public TextView tvAcout;
    public OnCall onCall;

    public PayConfirmDialog(Context context) {
        this(context, R.style.commonDialog);
    }

    public PayConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
        // true lets a tap outside cancel the dialog, and that path never runs onCall.
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_confrim);
        tvAcout = findViewById(R.id.tv_acount);
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the callback, so submit closes the dialog even when no OnCall
                // is set.
                dismiss();
                if (null != onCall) {
                    onCall.onCall();
                }
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses and never calls onCall.
                dismiss();
            }
        });
    }

    /**
     * Ignored until onCreate binds tvAcout, so call it after show.
     */
    public void setContent(String strAcount) {
        if (null != tvAcout) {
            tvAcout.setText(strAcount);
        }
    }

    public void setOnCall(OnCall onCall) {
        // The callback is read at click time, so it can be set before or after show.
        this.onCall = onCall;
    }
}
