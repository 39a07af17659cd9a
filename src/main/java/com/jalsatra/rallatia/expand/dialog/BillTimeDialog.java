/*
 * Shows a full-width picker at the bottom of the screen, with a year wheel and a month wheel, and
 * hands the chosen labels to a callback. onCreate inflates the layout, and then initDate fills
 * both wheels, preselects the current year and month, and wires the buttons. Selection listeners
 * copy each picked label into the year and month fields, and the submit button closes the dialog
 * and passes those two strings to OnCall. Both label arrays are static, so every instance rebuilds
 * and shares them.
 */
package com.jalsatra.rallatia.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.util.DateUtils;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.weight.wheelview.WheelItem;
import com.jalsatra.rallatia.expand.weight.wheelview.WheelItemView;
import com.jalsatra.rallatia.expand.weight.wheelview.WheelView;

public class BillTimeDialog extends Dialog {

    public WheelItemView listYears;
    public WheelItemView listMonth;
    public OnCall onCall;
    /**
     * Static and rebuilt by each initDate call, so the listeners of any open instance read
     * whichever arrays were built last.
     */
    public static WheelItem[] mYears;
    public static WheelItem[] mMonths;
    /**
     * Hold full labels with their 年 or 月 suffix and are written only by the wheel listeners; they
     * stay null until a listener has written them.
     */
    public String month, year;

    public BillTimeDialog(Context context) {
        this(context, R.style.dialog_bottom_full);
    }


    /**
     * Sets up the window before any content exists: bottom gravity, the bottom animation style,
     * zero decor padding and MATCH_PARENT width together make the dialog span the screen edge to
     * edge.
     */
    public BillTimeDialog(Context context, int themeResId) {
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

    public void initDate() {
        // 最近十年，最后一项为今年
        int year = DateUtils.getNowYear() - 10;
        mYears = new WheelItem[10];
        mMonths = new WheelItem[12];
        for (int i = 0; i < 10; i++) {
            mYears[i] = new WheelItem(year + (i + 1) + "年");
        }
        int month = DateUtils.getNowMonth();
        for (int i = 0; i < 12; i++) {
            mMonths[i] = new WheelItem((i + 1) + "月");
        }
        listYears.setItems(mYears);
        listMonth.setItems(mMonths);
        listYears.setSelectedIndex(9);
        // The listener is attached after setSelectedIndex and hears of the preset selection.
        listYears.setOnSelectedListener(new WheelView.OnSelectedListener() {
            @Override
            public void onSelected(Context context, int index) {
                BillTimeDialog.this.year = mYears[index].getLabel();
            }
        });
        // Treats the month as 1-based: a month value m selects index m-1, whose label is m月.
        listMonth.setSelectedIndex(month-1);
        listMonth.setOnSelectedListener(new WheelView.OnSelectedListener() {
            @Override
            public void onSelected(Context context, int index) {
                BillTimeDialog.this.month = mMonths[index].getLabel();
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the callback runs.
                dismiss();
                if (onCall != null) {
                    onCall.onCall(BillTimeDialog.this.year, BillTimeDialog.this.month);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bil_time);
        listYears = findViewById(R.id.list_years);
        listMonth = findViewById(R.id.list_month);
        initDate();
    }

    public interface OnCall {
        void onCall(String year, String month);
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }
}
