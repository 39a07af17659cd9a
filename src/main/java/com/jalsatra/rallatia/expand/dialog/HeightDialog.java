/*
 * Bottom sheet that offers a list of heights; tapping a row passes its text to OnCall and closes
 * the sheet. onCreate rebuilds the list on every creation: a fixed first entry at index 0, then
 * 150 cm through 249 cm.
 */
package com.jalsatra.rallatia.expand.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.dialog.adapter.HeightAdapter;

import java.util.ArrayList;
import java.util.List;

public class HeightDialog extends BottomSheetDialog {
    public Context mContext;
    public RecyclerView wheelItemView;
    public HeightAdapter adapter;
    /**
     * Static, so every HeightDialog shares this one list. onCreate clears and refills it, and the
     * most recently created dialog decides its contents.
     */
    public static List<String> data = new ArrayList<>();

    public HeightDialog(@NonNull Context context) {
        this(context, R.style.dialog_bottom_full);
    }

    public HeightDialog(@NonNull Context context, int style) {
        super(context, style);
        mContext = context;
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        display.getRealMetrics(metrics);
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
        setContentView(R.layout.dialog_height);
        wheelItemView = findViewById(R.id.list);
        if (data.size() > 0) {
            data.clear();
        }
        // i runs from 0 to 99, producing 100 entries from "150 cm" up to "249 cm".
        for (int i = 0; i < 100; i++) {
            data.add((i + 150) + " cm");
        } 
        // Inserted at index 0 after the loop, giving 101 entries. Positions 1 to 100 map to 150 to
        // 249 cm, so position 5 is "154 cm".
        data.add(0,"不显示");

        adapter = new HeightAdapter(data);
        wheelItemView.setLayoutManager(new LinearLayoutManager(mContext));
        wheelItemView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no listener set, a tap neither reports the value nor dismisses the sheet.
                if (onCall != null) {
                    onCall.onCall(data.get(position));
                    dismiss();
                }
            }
        });
    }

    public interface OnCall {
        void onCall(String height);
    }

    public OnCall onCall;

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }


}
