/*
 * Shows a dialog with a title, body text, a submit button and a close icon. Unlike the sibling
 * dialogs, submit does not dismiss: it only notifies OnCall, so the dialog stays open until the
 * handler dismisses it or the close icon is tapped. The text setters only take effect once
 * onCreate has bound the views on first show.
 */
package com.jalsatra.rallatia.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsatra.rallatia.R;

public class CommonCloseMessageDialog extends Dialog {
    public ImageView exit;
    public OnCall onCall;
    public TextView submit;
    public TextView tvContent;
    public TextView tvTitle;

    public interface OnCall {
        void onSubmit();
    }

    public CommonCloseMessageDialog(Context context) {
        this(context, R.style.commonDialog);
    }

    public CommonCloseMessageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_close);
        this.tvTitle = (TextView) findViewById(R.id.tv_title);
        this.tvContent = (TextView) findViewById(R.id.tv_content);
        this.submit = (TextView) findViewById(R.id.submit);
        this.exit = (ImageView) findViewById(R.id.img_exit);
        setEvent();
    }

    private void setEvent() {
        // With no OnCall set, a submit tap does nothing at all and the dialog stays open.
        this.submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (CommonCloseMessageDialog.this.onCall != null) {
                    CommonCloseMessageDialog.this.onCall.onSubmit();
                }
            }
        });
        this.exit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CommonCloseMessageDialog.this.dismiss();
            }
        });
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    /**
     * A String argument selects this overload instead of Dialog.setTitle(CharSequence), so the
     * text goes into the layout's title view.
     */
    public void setTitle(String text) {
        TextView textView = this.tvTitle;
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * Text passed before the first show is dropped, because the views are bound only in onCreate.
     */
    public void setContent(String text) {
        if (this.tvTitle != null) {
            this.tvContent.setText(text);
        }
    }
}
