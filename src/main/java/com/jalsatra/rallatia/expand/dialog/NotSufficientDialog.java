/*
 * Dialog with a single submit button that closes it and then calls the shared OnCall listener's
 * onCall. Touching outside also closes it.
 */
package com.jalsatra.rallatia.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.dialog.base.OnCall;

public class NotSufficientDialog extends Dialog {
    public NotSufficientDialog(@NonNull Context context) {
        this(context, R.style.commonDialog);

    }

    public NotSufficientDialog(@NonNull Context context, int style) {
        super(context, style);
        // Touching outside closes the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_no_sufficient);
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first, and the listener is optional.
                dismiss();
                if(onCall!=null){
                    onCall.onCall();
                }
            }
        });
    }

    public OnCall onCall;

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }
}
