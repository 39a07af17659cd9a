/*
 * Shows a bottom sheet list of weights from which the user picks one. onCreate rebuilds the shared
 * static data list and binds it to a HeightAdapter in a vertical RecyclerView. An item tap passes
 * the chosen string to OnCall and closes the sheet. The window is full width and half the real
 * screen height.
 */
package com.jalsatra.rallatia.expand.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.dialog.adapter.HeightAdapter;

import java.util.ArrayList;
import java.util.List;

public class WeightDialog extends BottomSheetDialog {
    public RecyclerView wheelItemView;
    /**
     * Static, so all instances share one list. onCreate clears and refills it each time.
     */
    public static List<String> data = new ArrayList<>();
    /**
     * While this is null, item taps are ignored and the sheet stays open.
     */
    public OnCall onCall;
    public HeightAdapter adapter;
    public Context mContext;

    public void setOnCall(OnCall onCall){
        this.onCall = onCall;
    }

    public WeightDialog(Context context) {
        this(context, R.style.dialog_bottom_full);
    }

    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_height);
        wheelItemView = (RecyclerView)findViewById(R.id.list);
        TextView title = (TextView)findViewById(R.id.tv_title);
        title.setText("体重");
        // Without the clear, a second dialog would append another 60 weights to the same static
        // list.
        if(data.size()>0){
            data.clear();
        }
        // Adds 40 kg through 99 kg: i=0 gives 40 kg and i=59 gives 99 kg.
        for (int i = 0;i<60;i++){
            data.add((40+i) + " kg");
        }
        // Inserted at index 0 after the loop, so the list has 61 entries and each position n of 1
        // or more holds (39+n) kg.
        data.add(0,"不显示");
        adapter = new HeightAdapter(data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        wheelItemView.setLayoutManager(layoutManager);
        wheelItemView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(onCall!=null){
                    // Passes the display string itself. For example, position 1 yields 40 kg and
                    // position 0 yields the label inserted above.
                    onCall.onCall(data.get(position));
                    WeightDialog.this.dismiss();
                }
            }
        });
    }
    public interface OnCall{
        /**
         * Receives the selected list text, either a weight such as 40 kg or the index-0 label.
         */
        void onCall(String height);
    }

    /**
     * Stores mContext for the layout manager used in onCreate, and sizes the window.
     */
    public WeightDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        //设置窗口位置
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕分辨率
        getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(dm);

        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.bottomDialog);
        //获得窗口属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Half of the screen height
        lp.height = dm.heightPixels/2;
        // Asks for the soft keyboard to be shown when the window gains focus.
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        //将属性设置给窗口
        getWindow().setAttributes(lp);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // Replaces the content view's layout params, forcing it to the real screen width in pixels
        // with wrap-content height.
        getWindow().getDecorView().findViewById(android.R.id.content)
                .setLayoutParams(new LinearLayout.LayoutParams(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT));

    }

}
