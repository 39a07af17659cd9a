/*
 * Shows a fixed dialog from a layout with a call view and a cancel view, and each of them only
 * dismisses it. It exposes no callback or setters, so a caller can only show it and gets no result
 * back.
 */
package com.jalsatra.rallatia.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.jalsatra.rallatia.R;

public class CommonWithdrawAboutDialog extends Dialog {
    public CommonWithdrawAboutDialog(Context context) {
        this(context, R.style.commonDialog);
    }

    public CommonWithdrawAboutDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_withdraw);
        // The views are looked up inline and not kept; if either id is absent from the layout, the
        // chained call throws on first show.
        findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CommonWithdrawAboutDialog.this.dismiss();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CommonWithdrawAboutDialog.this.dismiss();
            }
        });
    }
}
