/*
 * Shows a dialog with a title image, title, body text, a submit button and a close icon, with an
 * optional translucent white window background through setBg. Submit acts only when an OnCall is
 * set: it then dismisses and calls onSubmit; otherwise the tap is ignored and the dialog stays
 * open. The close icon always just dismisses. The text and image setters do nothing until onCreate
 * has bound the views on first show.
 */
package com.jalsatra.rallatia.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsatra.rallatia.R;

public class CommonDialog extends Dialog {
    public ImageView exit;
    public ImageView imgTitle;
    public OnCall onCall;
    public TextView submit;
    public TextView tvContent;
    public TextView tvTitle;

    public interface OnCall {
        void onSubmit();
    }

    public CommonDialog(Context context) {
        this(context, R.style.commonDialog);
    }

    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        this.imgTitle = (ImageView) findViewById(R.id.img_title);
        this.tvTitle = (TextView) findViewById(R.id.tv_title);
        this.tvContent = (TextView) findViewById(R.id.tv_content);
        this.submit = (TextView) findViewById(R.id.submit);
        this.exit = (ImageView) findViewById(R.id.img_exit);
        setEvent();
    }

    private void setEvent() {
        this.submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Dismissal sits inside the null check, so without a listener the submit button
                // leaves the dialog open.
                if (CommonDialog.this.onCall != null) {
                    CommonDialog.this.dismiss();
                    CommonDialog.this.onCall.onSubmit();
                }
            }
        });
        this.exit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CommonDialog.this.dismiss();
            }
        });
    }

    /**
     * Relabels the submit button; ignored before the first show.
     */
    public void setBottomText(String bottomText) {
        TextView textView = this.submit;
        if (textView != null) {
            textView.setText(bottomText);
        }
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public void setTitle(String text) {
        TextView textView = this.tvTitle;
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void setContent(String text) {
        if (this.tvTitle != null) {
            this.tvContent.setText(text);
        }
    }

    /**
     * Replaces the header image; ignored before onCreate has bound the image view.
     */
    public void setImageTitleResource(int resId) {
        ImageView imageView = this.imgTitle;
        if (imageView != null) {
            imageView.setImageResource(resId);
        }
    }

    /**
     * The eight-digit colour string is ARGB, with alpha F7 (247 of 255) over white, giving a
     * nearly opaque white behind the content; the window already exists after construction, so
     * this can be called before show().
     */
    public void setBg() {
        getWindow().getDecorView().setBackgroundColor(Color.parseColor("#F7ffffff"));
    }
}
