/*
 * Offers a bottom sheet with three actions, call, report and cancel, placed at the bottom and
 * filling the screen width. onCreate inflates the layout and wires the three buttons: call and
 * report go to the OnCall listener, and cancel only closes the sheet. setTvCall can change the
 * call button's text once the sheet has been created.
 */
package com.jalsatra.rallatia.expand.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.jalsatra.rallatia.R;

public class BlackListDialog extends BottomSheetDialog {

    public RadioButton tvCall;
    public OnCall onCall;

    public BlackListDialog(Context context) {
        this(context, R.style.dialog_bottom_full);
    }


    public BlackListDialog(Context context, int themeResId) {
        super(context, themeResId);
        // 获得dialog的window窗口
        Window window = this.getWindow();

        DisplayMetrics metrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

        // 设置dialog在屏幕底部
        window.setGravity(Gravity.BOTTOM);

        getWindow().setWindowAnimations(R.style.bottomDialog);
        //填充屏幕宽度
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        //填充屏幕宽度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalMargin = 0;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_back_list);
        tvCall = findViewById(R.id.tv_call);
        tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener this button does nothing and the sheet stays open; with one,
                // the callback runs before the dismiss.
                if (onCall != null) {
                    onCall.onCall();
                    dismiss();
                }

            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BlackListDialog.this.dismiss();
            }
        });
        findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Report closes the sheet first and then calls the listener, the reverse of the
                // call button's order, and it closes even when no listener is set.
                dismiss();
                if (onCall != null) {
                    onCall.onReport();
                }
            }
        });
    }

    public interface OnCall {
        void onCall();

        void onReport();
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    /**
     * tvCall is found in onCreate, which runs when the dialog is first shown, so text passed in
     * before then is dropped rather than kept for later.
     */
    public void setTvCall(String call){
        if(tvCall!=null){
            tvCall.setText(call);
        }
    }
}
