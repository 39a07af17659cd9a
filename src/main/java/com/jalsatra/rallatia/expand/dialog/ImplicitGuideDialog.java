/*
 * Centered, full-width dialog that shows an HTML consent text whose two links come from stored
 * preferences, with confirm and cancel buttons that only report to OnCall. getClickableHtml parses
 * the HTML and lays a ClickableSpan over each link span. LinkMovementMethod lets those spans
 * receive taps. Touches outside do not close the dialog, and neither button dismisses it, so the
 * listener must decide when it closes.
 */
package com.jalsatra.rallatia.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalsatra.rallatia.R;

import me.goldze.mvvmhabit.utils.SPUtils;

public class ImplicitGuideDialog extends Dialog {

    public TextView tvContent;

    public ImplicitGuideDialog(@NonNull Context context) {
        this(context, R.style.commonDialog);
    }

    public ImplicitGuideDialog(@NonNull Context context, int style) {
        super(context, style);
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        display.getRealMetrics(metrics);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setWindowAnimations(R.style.bottomDialog);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.horizontalMargin = 0;
        getWindow().setAttributes(attributes);
        // Outside touches are ignored, so closing is left to the listener's handling of the two
        // buttons.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_implicit_guide);
        tvContent = findViewById(R.id.tv_content);
        // The values stored under "useragreement" and "Privacy" fill the two %s placeholders in
        // that order: the first link, then the second.
        String useragreement = SPUtils.getInstance().getString("useragreement");
        String agreement = SPUtils.getInstance().getString("Privacy");
        String contentString = String.format("<p>欢迎登陆36度9！</p>" +
                "<p>36度9重视与保障您的个人隐私，我们依据最新的监管要求更新了36度9<font color='#3784FF'><a href=\"%s\" color=\"#3784FF\"> 《用户协议》</a></font>" +
                "和<font color='#3784FF'><a href=\"%s\" color=\"#3784FF\">《隐私政策》</a></font>，特向您说明如下：</p>" +
                "<p>1、为了保障平台安全及运营安全，我们会申请系统权限手机设备信息、" +
                "日志信息用于安全风控；\n" +
                "2、为了基于您当前位置向您推荐用户、在首页列表显示距离信息，" +
                "浏览动态信息、个人主页信息或经您选择在您发布的动态中显示位置信息，我们可能会申请位置权限；</p>" +
                "<p>3、GPS、摄像头、麦克风、相册等敏感权限均不会默认开启，只有经过明示授权才会为实现功能或服务时使用，您均可以拒绝且不影响您继续使用36度9。</p>", useragreement, agreement);
        tvContent.setText(getClickableHtml(contentString));
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans, and
        // the links would do nothing.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here; the listener has to close it.
                if (onCall != null) {
                    onCall.onCall();
                }
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCall != null) {
                    onCall.onCancel();
                }
            }
        });
    }


    private CharSequence getClickableHtml(String html) {
        // Html.fromHtml turns each anchor into a URLSpan; the template above contains two.
        Spanned spannedHtml = Html.fromHtml(html);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        // The spans are read from the builder, whose text matches spannedHtml, so the whole range
        // is searched.
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }

    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder,
                                  final URLSpan urlSpan) {
        // The new span reuses the link's start, end and flags so it covers exactly the same text.
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        Log.e("tt", String.format("start = %d end = %d flags = %d", start, end, flags));

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // A click only logs the URL. The original URLSpan is not removed, so both spans
                // cover the same range.
                Log.i("tt", "URL-click:" + urlSpan.getURL());
            }
        };

        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }


    public interface OnCall {
        void onCall();

        void onCancel();
    }

    public OnCall onCall;

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }
}
