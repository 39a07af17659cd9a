/*
 * Dialog that converts an amount typed by the user into another figure using the rate from a
 * BalanceModel, and shows the result as the user types. setBalanceModel stores the model and fills
 * the rate and balance labels. The text watcher multiplies each edit by the model's rate and
 * writes the result into tvAcount, and submit hands both the converted text and the raw input to
 * OnCall. The model must be set before the user types, because the watcher reads it on every
 * change.
 */
package com.jalsatra.rallatia.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BalanceModel;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class ExchangeDialog extends Dialog {
    /**
     * Source of the conversion rate and the displayed balance; the watcher reads it on each edit.
     */
    public BalanceModel balanceModel;
    public EditText edCny;
    public Context mContext;
    public OnCall onCall;
    public TextView tvAbout;
    public TextView tvAcount;
    public TextView tvBalance;

    public interface OnCall {
        void onCall(String acount, String cny);
    }

    public ExchangeDialog(Context context) {
        this(context, R.style.commonDialog);
    }

    public ExchangeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exchange);
        initViewId();
        // Lets a tap outside the dialog close it without calling OnCall.
        setCanceledOnTouchOutside(true);
        setEvent();
    }

    private void initViewId() {
        this.edCny = (EditText) findViewById(R.id.tv_cny);
        this.tvAbout = (TextView) findViewById(R.id.tv_about);
        this.tvAcount = (TextView) findViewById(R.id.tv_acount);
        this.tvBalance = (TextView) findViewById(R.id.tv_balance);
    }

    private void setEvent() {
        findViewById(R.id.img_exit).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ExchangeDialog.this.dismiss();
            }
        });
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The raw input is passed on as typed; only emptiness is checked here.
                String cny = ExchangeDialog.this.edCny.getText().toString();
                String acount = ExchangeDialog.this.tvAcount.getText().toString();
                if (TextUtils.isEmpty(cny)) {
                    ToastUtils.showLong("\u8bf7\u8f93\u5165\u91d1\u989d");
                } else if (ExchangeDialog.this.onCall != null) {
                    ExchangeDialog.this.onCall.onCall(acount, cny);
                    ExchangeDialog.this.dismiss();
                }
            }
        });
        this.edCny.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String cny = ExchangeDialog.this.edCny.getText().toString();
                if (!TextUtils.isEmpty(cny)) {
                    // A lone "." is treated as "0." so it can be parsed
                    if (cny.length() == 1 && cny.equals(".")) {
                        cny = "0" + cny;
                    }
                    // Rounds to two decimals: input "12.5" with a rate of 10.0 gives 125.0, shown
                    // as "125.00"; a lone "." becomes "0." and shows "0.00".
                    ExchangeDialog.this.tvAcount.setText(String.format("%.2f", Double.valueOf(Double.parseDouble(cny) * ExchangeDialog.this.balanceModel.getCnyCmRate())));
                    return;
                }
                // Emptying the input also clears the converted figure.
                ExchangeDialog.this.tvAcount.setText("");
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * If this is called before the first show, only the model is stored; the labels stay blank
     * because the views are still null, and onCreate does not fill them later.
     */
    public void setBalanceModel(BalanceModel balanceModel) {
        this.balanceModel = balanceModel;
        if (this.tvAbout != null && this.tvBalance != null) {
            // The same rate fills both placeholders, so a rate of 10.0 appears as 10.00 twice.
            this.tvAbout.setText(String.format("余额兑换嘟嘟币比例1:%.2f  即1元=%.2f嘟嘟币", Double.valueOf(balanceModel.getCnyCmRate()), Double.valueOf(balanceModel.getCnyCmRate())));
            this.tvBalance.setText(String.format("可用余额：%s", Double.valueOf(balanceModel.getBalance())));
        }
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }
}
