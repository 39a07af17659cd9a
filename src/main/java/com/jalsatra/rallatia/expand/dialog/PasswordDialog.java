/*
 * Shows a full-width bottom dialog where a password is typed, raises the soft keyboard shortly
 * after the dialog appears, and passes the trimmed entry to an OnCall listener. The constructor
 * shapes the window, onCreate binds the views and wires the two clickable texts, and show
 * schedules the keyboard request. The view fields stay null until onCreate runs, which is why
 * hideSoftInput and showKeyboard check etPasswrod before using it. On confirm the order is
 * callback, then dismiss, then hiding the keyboard.
 */
package com.jalsatra.rallatia.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.jalsatra.rallatia.R;

import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

public class PasswordDialog extends Dialog {
    public EditText etPasswrod;
    public TextView tvConfirm;
    public TextView tvForPwd;
    public Context context;
    public OnCall onCall;

    public PasswordDialog(Context context) {
        this(context, R.style.dialog_bottom_full);
    }

    /**
     * Window setup runs here, before show, so gravity, animation and width are already in place
     * when the window first appears; MATCH_PARENT width with zero decor padding makes the dialog
     * span the screen from edge to edge.
     */
    public PasswordDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

        DisplayMetrics metrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.bottomDialog);
        //设置dialog的位置在底部
        getWindow().getDecorView().setPadding(0, 0, 0, 0); //消除边距
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.horizontalMargin = 0;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Uses the password field's window token, so this does nothing until onCreate has bound
     * etPasswrod.
     */
    public void hideSoftInput() {
        if (etPasswrod != null) {
            InputMethodManager mImm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            mImm.hideSoftInputFromWindow(etPasswrod.getWindowToken(), 0); //隐藏键盘
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_password);
        etPasswrod = findViewById(R.id.et_passwrod);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvForPwd = findViewById(R.id.tv_for_pwd);
        tvForPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onCall) {
                    onCall.onForPwd();
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap on confirm does nothing at all: no check, no
                // dismiss, and the keyboard stays up.
                if (null != onCall) {
                    String strPwd = etPasswrod.getText().toString().trim();
                    // Trimming comes first, so an entry of only spaces counts as empty: "   "
                    // becomes "", the toast shows, and the dialog stays open.
                    if (TextUtils.isEmpty(strPwd)) {
                        ToastUtils.showLong("请输入交易密码");
                        return;
                    }
                    onCall.onClick(strPwd);
                    dismiss();
                    hideSoftInput();
                }

            }
        });
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        hideSoftInput();
    }

    @Override
    public void show() {
        // The request is delayed by 300 ms on a new Timer thread so that it comes after the window
        // has been shown.
        super.show();
        (new Timer()).schedule(new TimerTask() {
            @Override
            public void run() {
                // The timer's thread may not touch views, so the keyboard is asked for on the main
                // thread.
                new Handler(Looper.getMainLooper()).post(PasswordDialog.this::showKeyboard);
            }
        }, 300);
    }

    public void showKeyboard() {
        if (etPasswrod != null) {
            // The field is made focusable before the input method is asked to show the keyboard
            // for it.
            etPasswrod.setFocusable(true);
            etPasswrod.setFocusableInTouchMode(true);
            InputMethodManager imm = (InputMethodManager) etPasswrod.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(etPasswrod, 0);
        }
    }

    /**
     * onClick receives only non-empty trimmed text; onForPwd fires from tv_for_pwd and leaves the
     * dialog open.
     */
    public interface OnCall {
        void onClick(String str);

        void onForPwd();
    }
}
