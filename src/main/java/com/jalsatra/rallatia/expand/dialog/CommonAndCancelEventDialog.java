/*
 * Shows a modal dialog with a title image, title, body text, a confirm button, a cancel button and
 * a close icon, all inflated from a layout when the dialog is created. onCreate binds the views
 * and then wires the clicks. Confirm and cancel each dismiss first and then notify the registered
 * OnCall, while the close icon only dismisses. Every setter writes into a bound view and is
 * silently ignored until onCreate has run, because the view fields are null before then.
 */
package com.jalsatra.rallatia.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsatra.rallatia.R;

public class CommonAndCancelEventDialog extends Dialog {
    public TextView cancel;
    public ImageView exit;
    public ImageView imgTitle;
    /**
     * Optional listener; while it is null, confirm and cancel still dismiss but nothing is
     * reported.
     */
    public OnCall onCall;
    public TextView submit;
    public TextView tvContent;
    public TextView tvTitle;

    public interface OnCall {
        void onCancel();

        void onSubmit();
    }

    /**
     * Uses the shared commonDialog style as the window theme.
     */
    public CommonAndCancelEventDialog(Context context) {
        this(context, R.style.commonDialog);
    }

    public CommonAndCancelEventDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Runs when the dialog is first created, normally on the first show(); the view fields become
     * non-null only from here, and setEvent must come after the lookups because it attaches
     * listeners to those fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_cancel);
        this.imgTitle = (ImageView) findViewById(R.id.img_title);
        this.tvTitle = (TextView) findViewById(R.id.tv_title);
        this.tvContent = (TextView) findViewById(R.id.tv_content);
        this.submit = (TextView) findViewById(R.id.submit);
        this.exit = (ImageView) findViewById(R.id.img_exit);
        this.cancel = (TextView) findViewById(R.id.cancel);
        setEvent();
    }

    private void setEvent() {
        this.submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Dismissal happens before the callback, so a handler that shows another dialog or
                // reuses this one finds it already closed.
                CommonAndCancelEventDialog.this.dismiss();
                if (CommonAndCancelEventDialog.this.onCall != null) {
                    CommonAndCancelEventDialog.this.onCall.onSubmit();
                }
            }
        });
        // The close icon bypasses OnCall, so callers receive neither onSubmit nor onCancel for it.
        this.exit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CommonAndCancelEventDialog.this.dismiss();
            }
        });
        this.cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CommonAndCancelEventDialog.this.dismiss();
                if (CommonAndCancelEventDialog.this.onCall != null) {
                    CommonAndCancelEventDialog.this.onCall.onCancel();
                }
            }
        });
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    /**
     * Overloads Dialog.setTitle(CharSequence); a String argument picks this version, which writes
     * into the layout's own title view rather than the window title.
     */
    public void setTitle(String title) {
        TextView textView = this.tvTitle;
        if (textView != null) {
            textView.setText(title);
        }
    }

    public void setContent(String content) {
        TextView textView = this.tvContent;
        if (textView != null) {
            textView.setText(content);
        }
    }

    public void setBottomText(String content) {
        TextView textView = this.submit;
        if (textView != null) {
            textView.setText(content);
        }
    }

    /**
     * Relabels the cancel button; setBottomText above relabels the confirm button.
     */
    public void setBottomCancelText(String content) {
        TextView textView = this.cancel;
        if (textView != null) {
            textView.setText(content);
        }
    }

    public void setImageTitleResource(int resource) {
        ImageView imageView = this.imgTitle;
        if (imageView != null) {
            imageView.setImageResource(resource);
        }
    }
}
