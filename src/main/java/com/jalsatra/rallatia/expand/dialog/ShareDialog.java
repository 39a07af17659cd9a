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
    private final int layout;
    private final int[] options;

    public ShareDialog(Context context) {
        this(context, R.layout.dialog_share, OPTIONS);
    }

    /** A sheet with another layout whose option views, in index order, are the given ids. */
    protected ShareDialog(Context context, int layout, int[] options) {
        super(context, R.style.dialog_bottom_full);
        this.layout = layout;
        this.options = options;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        for (int i = 0; i < options.length; i++) {
            final int index = i;
            findViewById(options[i]).setOnClickListener(new View.OnClickListener() {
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
