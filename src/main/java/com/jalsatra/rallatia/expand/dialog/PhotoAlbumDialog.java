/*
 * Bottom dialog with two options, tvOpen and tvVerification, plus a cancel text. Picking an option
 * dismisses the dialog and reports 0 or 1 to OnCall; cancel only dismisses. setStatus highlights
 * one option by swapping background shapes and text colors. It affects the views only after
 * onCreate has bound them.
 */
package com.jalsatra.rallatia.expand.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioButton;

import widget.lib.ui.dialog.bottom.BottomDialogBase;

import com.jalsatra.rallatia.R;

public class PhotoAlbumDialog extends BottomDialogBase {
    public RadioButton tvOpen;
    public RadioButton tvVerification;
    public OnCall onCall;

    public PhotoAlbumDialog(Context context) {
        this(context, R.style.dialog_bottom_full);
    }

    /**
     * Shapes the window before it is shown: anchored to the bottom, full width, no decor padding,
     * with the bottomDialog animation.
     */
    public PhotoAlbumDialog(Context context, int themeResId) {
        super(context, themeResId);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.bottomDialog);
        //设置dialog的位置在底部   消除边距
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.horizontalMargin = 0;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photo_album);
        tvOpen = findViewById(R.id.tv_open);
        tvVerification = findViewById(R.id.tv_verification);
        tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes before the null check, so the dialog closes even when no
                // listener is set, and the choice is then lost.
                dismiss();
                if (null != onCall) {
                    onCall.onCall(0);
                }
            }
        });
        tvVerification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != onCall) {
                    onCall.onCall(1);
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * For 0, tvOpen gets the selected shape with white text and tvVerification gets the plain
     * shape with grey text (#ff999999 is opaque grey in ARGB). For 1 the roles swap. Any other
     * value changes nothing. Called before onCreate, the null guard makes it a no-op.
     */
    public void setStatus(int i) {
        switch (i) {
            case 0: {
                if (null != tvOpen && null != tvVerification) {
                    tvOpen.setBackgroundResource(R.drawable.shape_dialog_photo_sel);
                    tvOpen.setTextColor(Color.WHITE);
                    tvVerification.setBackgroundResource(R.drawable.shape_dialog_photo_bg);
                    tvVerification.setTextColor(Color.parseColor("#ff999999"));
                }
                break;
            }
            case 1: {
                if (null != tvOpen && null != tvVerification) {
                    tvVerification.setBackgroundResource(R.drawable.shape_dialog_photo_sel);
                    tvVerification.setTextColor(Color.WHITE);
                    tvOpen.setBackgroundResource(R.drawable.shape_dialog_photo_bg);
                    tvOpen.setTextColor(Color.parseColor("#ff999999"));
                }
                break;
            }
        }
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    /**
     * Receives 0 for tvOpen and 1 for tvVerification; cancel never calls it.
     */
    public interface OnCall {
        void onCall(int i);
    }
}
