package com.jalsatra.rallatia.expand.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import widget.lib.ui.dialog.bottom.BottomDialogBase;

import com.jalsatra.rallatia.R;

/**
 * Bottom sheet for the feedback problem type. A tap on an option closes the sheet and hands the
 * option's label (出现错误, 功能异常, 界面优化 or 其他, the names FeedbackViewModel turns into
 * type codes) to onCall.
 */
public class FeedBackDialog extends BottomDialogBase {
    private static final int[] OPTIONS = {
            R.id.tv_feedback_error, R.id.tv_feedback_function, R.id.tv_feedback_ui, R.id.tv_feedback_other};

    public OnCall onCall;

    public FeedBackDialog(Context context) {
        super(context, R.style.dialog_bottom_full);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_feed_back);
        for (int id : OPTIONS) {
            findViewById(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (onCall != null) {
                        onCall.onCall(((TextView) v).getText().toString());
                    }
                }
            });
        }
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public interface OnCall {
        void onCall(String type);
    }
}
