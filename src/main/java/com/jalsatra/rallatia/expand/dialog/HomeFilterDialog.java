/*
 * Plain dialog that shows the filter layout at the bottom of the screen at full width, using the
 * bottom animation style. No listeners or data are attached here.
 */
package com.jalsatra.rallatia.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jalsatra.rallatia.R;

public class HomeFilterDialog extends Dialog {
    public HomeFilterDialog(@NonNull Context context) {
        this(context, R.style.dialog_bottom_full);
    }

    public HomeFilterDialog(@NonNull Context context, int style) {
        super(context, style);

        DisplayMetrics metrics = new DisplayMetrics();
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        display.getRealMetrics(metrics);
        // Bottom gravity, MATCH_PARENT width and zero decor padding make the window span the
        // screen width along the bottom.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.bottomDialog);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.horizontalMargin = 0;
        getWindow().setAttributes(attributes);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the content is set; nothing inside the layout is bound in this class.
        setContentView(R.layout.dialog_home_filtrate);
    }
}
