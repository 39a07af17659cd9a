/*
 * Shows a confirm dialog with an image, a title, content text, a submit button and two ways to
 * close. Submit reports to an OnCall listener, while the exit image and the cancel button only
 * dismiss. The setters fill the views found in onCreate.
 */
package com.jalsatra.rallatia.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsatra.rallatia.R;

public class CommonAndCancelDialog extends Dialog {

    public TextView submit, cancel, tvTitle, tvContent ;
    public ImageView exit , imgTitle;
    public OnCall onCall;

    public CommonAndCancelDialog(Context context) {
        this(context, R.style.commonDialog);
    }

    public CommonAndCancelDialog(Context context, int themeResId) {
        super(context, themeResId);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_cancel);
        imgTitle = findViewById(R.id.img_title);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        submit = findViewById(R.id.submit);
        exit = findViewById(R.id.img_exit);
        cancel = findViewById(R.id.cancel);
        setEvent();
    }

    private void setEvent() {
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submit does not dismiss, so the listener has to close the dialog itself if it
                // should go away.
                if(onCall!=null){
                    onCall.onSubmit();
                }
            }
        });

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonAndCancelDialog.this.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonAndCancelDialog.this.dismiss();
            }
        });
    }

    /**
     * Like the other setters, this only works after onCreate, which runs on the first show; before
     * that the view is null and the call is dropped.
     */
    public void setImageTitleResource(int resource){
        if(imgTitle!=null){
            imgTitle.setImageResource(resource);
        }
    }

    /**
     * With a String argument, Java overload resolution picks this method over Dialog's
     * setTitle(CharSequence), so it fills tvTitle rather than the window title.
     */
    public void setTitle(String title){
        if(tvTitle!=null){
            tvTitle.setText(title);
        }
    }

    public void setContent(String content){
        if(tvContent!=null){
            tvContent.setText(content);
        }
    }

    /**
     * Changes the label of the submit button, not the cancel button.
     */
    public void setBottomText(String str){
        if(submit!=null){
            submit.setText(str);
        }
    }

    public void setOnCall(OnCall onCall){
        this.onCall = onCall;
    }

    public interface OnCall {
        void onSubmit();
    }

}
