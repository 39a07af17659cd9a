/*
 * Offers three payment choices in a bottom dialog and reports the chosen one to OnCall as a code
 * 0, 1 or 2. onCreate binds the views, keeps the three radio buttons mutually exclusive by setting
 * all of them in every click handler, and switches between the amount row llMoney and the tvCm
 * text depending on whether rbCm is chosen. rbWx starts checked. The text and visibility setters
 * check their views first, so calls made before onCreate are ignored rather than failing.
 */
package com.jalsatra.rallatia.expand.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import widget.lib.ui.dialog.bottom.BottomDialogBase;

import com.jalsatra.rallatia.R;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class PaySelectDialog extends BottomDialogBase {
    public RadioButton rbWx;
    public RadioButton rbAli;
    public RadioButton rbCm;
    public TextView tvCny;
    public TextView tvCm;
    public LinearLayout llMoney;
    public OnCall onCall;
    public Context mContext;

    /**
     * findViewById returns null until setContentView has run in onCreate, so an earlier call
     * returns without doing anything. Hiding the row leaves rbAli's checked state unchanged.
     */
    public void setHiddenAli(boolean isHidden) {
        if (null == findViewById(R.id.ll_ali)) {
            return;
        }
        if (isHidden) {
            findViewById(R.id.ll_ali).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_ali).setVisibility(View.VISIBLE);
        }
    }

    public void setHiddenCm(boolean isHidden) {
        if (null == findViewById(R.id.ll_cm)) {
            return;
        }
        if (isHidden) {
            findViewById(R.id.ll_cm).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_cm).setVisibility(View.VISIBLE);
        }
    }

    /**
     * The code passed is 0 for rbWx, 1 for rbAli and 2 for rbCm.
     */
    public interface OnCall {
        void onCall(int i);
    }

    public PaySelectDialog(Context context) {
        this(context, R.style.dialog_bottom_full);
    }

    /**
     * Same window setup as the other bottom dialogs: bottom gravity, slide animation, full width,
     * and no decor padding.
     */
    public PaySelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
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
        setContentView(R.layout.dialog_pay_select);
        tvCm = findViewById(R.id.tv_cm);
        tvCny = findViewById(R.id.tv_cny);
        rbWx = (RadioButton) findViewById(R.id.rd_wx);
        rbAli = (RadioButton) findViewById(R.id.rd_ali);
        rbCm = (RadioButton) findViewById(R.id.rd_cm);
        llMoney = findViewById(R.id.ll_money);
        // The row and its radio button get the same handler, so a tap on either gives the same
        // state. Each handler sets all three buttons, which keeps exactly one of them checked.
        findViewById(R.id.ll_ali).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbWx.setChecked(false);
                rbAli.setChecked(true);
                rbCm.setChecked(false);
                llMoney.setVisibility(View.VISIBLE);
                tvCm.setVisibility(View.GONE);
            }
        });
        findViewById(R.id.ll_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbWx.setChecked(true);
                rbAli.setChecked(false);
                rbCm.setChecked(false);
                llMoney.setVisibility(View.VISIBLE);
                tvCm.setVisibility(View.GONE);
            }
        });
        findViewById(R.id.ll_cm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbWx.setChecked(false);
                rbAli.setChecked(false);
                rbCm.setChecked(true);
                // Only the rbCm choice hides the amount row and shows tvCm instead; the other two
                // choices do the reverse.
                llMoney.setVisibility(View.GONE);
                tvCm.setVisibility(View.VISIBLE);
            }
        });
        rbAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbWx.setChecked(false);
                rbAli.setChecked(true);
                rbCm.setChecked(false);
                llMoney.setVisibility(View.VISIBLE);
                tvCm.setVisibility(View.GONE);
            }
        });
        rbWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbWx.setChecked(true);
                rbAli.setChecked(false);
                rbCm.setChecked(false);
                llMoney.setVisibility(View.VISIBLE);
                tvCm.setVisibility(View.GONE);
            }
        });
        rbCm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbWx.setChecked(false);
                rbAli.setChecked(false);
                rbCm.setChecked(true);
                llMoney.setVisibility(View.GONE);
                tvCm.setVisibility(View.VISIBLE);
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a state with nothing checked. That cannot happen after the
                // default selection in onCreate unless a caller unchecks the buttons directly.
                if (!rbAli.isChecked() && !rbWx.isChecked() && !rbCm.isChecked()) {
                    ToastUtils.showLong("请选择支付方式");
                    return;
                }
                // Without a listener the submit button does nothing and the dialog stays open.
                // With one, the dialog is dismissed before the code is delivered. The chain is
                // checked in order, so rbWx wins if more than one button is somehow checked.
                if (null != onCall) {
                    dismiss();
                    if (rbWx.isChecked()) {
                        onCall.onCall(0);
                    } else if (rbAli.isChecked()) {
                        onCall.onCall(1);
                    } else if(rbCm.isChecked()){
                        onCall.onCall(2);
                    }
                }
            }
        });
        // This runs after the listeners are wired, and setChecked does not fire OnClickListener.
        // So llMoney and tvCm keep whatever visibility the layout gives them until the user taps a
        // choice.
        rbWx.setChecked(true);
    }

    public void setTvCny(String strCny) {
        if (null != tvCny) {
            tvCny.setText(strCny);
        }
    }

    /**
     * Formats the given amount with a fixed suffix: for example, setTvCm("12.5") shows "12.5 币".
     * Before onCreate, tvCm is null and the call is ignored.
     */
    public void setTvCm(String strCny) {
        if (null != tvCm) {
            tvCm.setText(String.format("%s 币", strCny));
        }
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }
}
