/*
 * Centered dialog with a message, a submit button, a clickable email text and an exit icon. Every
 * button dismisses it, and submit and email also notify the OnCall listener. Views are looked up
 * in onCreate, so setContent only takes effect once the dialog has been created.
 */
package com.jalsatra.rallatia.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalsatra.rallatia.R;

public class FreezeDialog extends Dialog {

    public TextView tvContent;
    public FreezeDialog dialog;
    public TextView tvEmail;

    public FreezeDialog(@NonNull Context context) {
        this(context, R.style.commonDialog);
    }

    public FreezeDialog(@NonNull Context context, int style) {
        super(context, style);
    }

    private void setEvent() {
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The dialog is dismissed before the listener runs, whether or not a listener is
                // set.
                if(onCall!=null){
                    onCall.onSubmit();
                }
            }
        });
        tvEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(onCall!=null){
                    // Passes whatever text tvEmail is showing at the moment of the click.
                    String contentString2 = tvEmail.getText().toString();
                    onCall.onEmail(contentString2);
                }
            }
        });
        findViewById(R.id.img_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_freeze);
        tvContent = findViewById(R.id.tv_content);
        tvEmail = findViewById(R.id.tv_email);
        // setEvent dereferences tvEmail, so it must come after the lookups above.
        setEvent();
    }

    public void setContent(String content){
        // Before onCreate, tvContent is null and the text is silently dropped, so call this after
        // the dialog is shown.
        if(tvContent!=null){
            tvContent.setText(content);
        }
    }

    public OnCall onCall;

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public interface OnCall{
        void onSubmit();
        void onEmail(String email);
    }
}
