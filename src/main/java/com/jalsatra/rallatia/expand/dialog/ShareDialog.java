package com.jalsatra.rallatia.expand.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import widget.lib.ui.dialog.bottom.BottomDialogBase;

import com.jalsatra.rallatia.R;

/**
 * Bottom sheet of share targets. A tap closes the sheet and reports the option's index: 0 WeChat
 * friend, 1 Moments, 2 QQ, 3 copy link, 4 share image.
 */
public class ShareDialog extends BottomDialogBase {
    private static final int[] OPTIONS = {
            R.id.tv_share_wechat, R.id.tv_share_moments, R.id.tv_share_qq, R.id.tv_share_copy, R.id.tv_share_image};

    public OnCall onCall;

    public ShareDialog(Context context) {
        super(context, R.style.dialog_bottom_full);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        for (int i = 0; i < OPTIONS.length; i++) {
            final int index = i;
            findViewById(OPTIONS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (onCall != null) {
                        onCall.onCall(index);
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
        void onCall(int selectIndex);
    }
}
