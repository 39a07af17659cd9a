/*
 * Bottom dialog with three radio choices that reports 0 (rbSexAll), 1 (rbSexMale) or 2
 * (rbSexFamale) through OnCall.onSelect. There is no confirm step: a tap on a choice dismisses the
 * dialog and reports at once, and tv_cancel only dismisses. setStatus lets a caller preselect the
 * current value, but only after onCreate has bound the buttons.
 */
package com.jalsatra.rallatia.expand.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioButton;

import widget.lib.ui.dialog.bottom.BottomDialogBase;

import com.jalsatra.rallatia.R;

public class SexSelectDialog extends BottomDialogBase {
    public RadioButton rbSexAll;
    public RadioButton rbSexMale;
    public RadioButton rbSexFamale;
    public OnCall onCall;

    public SexSelectDialog(Context context) {
        this(context, R.style.dialog_bottom_full);
    }

    /**
     * Same window setup as the other bottom dialogs: bottom gravity, slide animation, full width,
     * and zero decor padding.
     */
    public SexSelectDialog(Context context, int themeResId) {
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
        setContentView(R.layout.dialog_sex_select);
        setEvent();
    }

    /**
     * Must run after setContentView, because every lookup here depends on the inflated layout. The
     * click handlers find the same ids again instead of using the bound fields.
     */
    private void setEvent() {
        rbSexAll = findViewById(R.id.rb_sex_all);
        rbSexMale = findViewById(R.id.rb_sex_male);
        rbSexFamale = findViewById(R.id.rb_sex_famale);
        findViewById(R.id.rb_sex_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no listener is set, a tap does not dismiss the dialog or report anything.
                if (null != onCall) {
                    dismiss();
                    onCall.onSelect(0);
                }
            }
        });
        findViewById(R.id.rb_sex_male).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onCall) {
                    dismiss();
                    onCall.onSelect(1);
                }
            }
        });
        findViewById(R.id.rb_sex_famale).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onCall) {
                    dismiss();
                    onCall.onSelect(2);
                }
            }
        });
        // Cancel closes the dialog without calling onSelect.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Values 0, 1 and 2 check the matching button; any other value checks nothing. setChecked does
     * not fire the click listeners, so preselecting neither dismisses the dialog nor calls
     * onSelect. Before onCreate the fields are null and the call is ignored.
     */
    public void setStatus(int sex) {
        if (null != rbSexAll && null != rbSexMale && null != rbSexFamale) {
            switch (sex) {
                case 0: {
                    rbSexAll.setChecked(true);
                    break;
                }
                case 1: {
                    rbSexMale.setChecked(true);
                    break;
                }
                case 2: {
                    rbSexFamale.setChecked(true);
                    break;
                }
            }
        }
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public interface OnCall {
        void onSelect(int i);
    }
}
