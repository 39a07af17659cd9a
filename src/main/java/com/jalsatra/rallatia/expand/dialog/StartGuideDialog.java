/*
 * Shows a centered consent dialog with an HTML notice and two buttons, one to leave the app and
 * one to agree and continue. Both buttons only forward to the OnCall set through setOnCall. The
 * dialog never dismisses itself, so the caller decides what happens after either choice.
 */
package com.jalsatra.rallatia.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalsatra.rallatia.R;

public class StartGuideDialog extends Dialog {

    public TextView tvContent;
    /**
     * Receives the button taps. While it is null, taps do nothing and the dialog stays open.
     */
    public OnCall onCall;

    public StartGuideDialog(Context context) {
        this(context,R.style.commonDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_start_guide);
        tvContent =(TextView)findViewById(R.id.tv_content);
        // Two paragraphs of text. Html.fromHtml turns the p tags into separate spaced blocks.
        String str = "<p>36度9仅会将您的信息用于提供服务和改善体验，我们将全力保障您的信息安全，请同意后使用。</p>" +
                "<p>若您不同意本隐私政策，很遗憾我们将无法为您提供完整的产品和服务</p>";
        tvContent . setText(Html.fromHtml(str));
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        TextView tvCall = (TextView) findViewById(R.id.tv_call);
        // The button labels are set in code, which overrides any text the layout holds.
        tvCancel.setText("退出应用");
        tvCall.setText("同意并继续使用");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onCall!=null){
                    onCall.onCancel();
                }
            }
        });
        tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onCall!=null){
                    onCall.onCall();
                }
            }
        });
        // A view keeps only one click listener, so this replaces the one set on tvCancel above,
        // with the same behaviour.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onCall!=null){
                    onCall.onCancel();
                }
            }
        });
    }
    public void setOnCall(OnCall call){
        this.onCall = call;
    }
    /**
     * onCancel is fired by the exit button and onCall by the agree button.
     */
    public interface OnCall{
        void onCancel();
        void onCall();
    }
    /**
     * Every constructor ends here. The window is shaped before onCreate adds the content.
     */
    public StartGuideDialog(@NonNull Context context, int themeResId) {
        super(context,themeResId);
        //设置窗口位置
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕分辨率
        getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(dm);

        // Centered on screen, at full width and half the real screen height.
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setWindowAnimations(R.style.bottomDialog);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        //获得窗口属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Half of the screen height
        lp.height = dm.heightPixels/2;
        lp.horizontalMargin = 0f;
        //将属性设置给窗口
        getWindow().setAttributes(lp);
        // This blocks only outside touches. setCancelable is not called, so the back key can still
        // close the dialog without either callback running.
        setCanceledOnTouchOutside(false);
    }

}
