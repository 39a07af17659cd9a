package com.jalsatra.rallatia.expand.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import widget.lib.ui.dialog.bottom.BottomDialogBase;

import com.jalsatra.rallatia.R;

/**
 * Share and more sheet of a post. A tap closes the sheet and reports the option's index: 0 WeChat
 * friend, 1 Moments, 2 QQ, 3 copy link, 4 share image, 5 delete, 6 report. Delete shows only for
 * the user's own post.
 */
public class ShareDynamicDialog extends BottomDialogBase {
    private static final int[] OPTIONS = {
            R.id.tv_share_wechat, R.id.tv_share_moments, R.id.tv_share_qq, R.id.tv_share_copy,
            R.id.tv_share_image, R.id.tv_share_delete, R.id.tv_share_report};

    public OnCall onCall;
    private boolean myDynamic;
    private View deleteView;

    public ShareDynamicDialog(Context context) {
        super(context, R.style.dialog_bottom_full);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_dynamic);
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
        deleteView = findViewById(R.id.tv_share_delete);
        showOwnerOptions();
    }

    /** May be called before or after show(). */
    public void isMyDynamic(boolean myDynamic) {
        this.myDynamic = myDynamic;
        showOwnerOptions();
    }

    private void showOwnerOptions() {
        if (deleteView != null) {
            deleteView.setVisibility(myDynamic ? View.VISIBLE : View.GONE);
        }
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public interface OnCall {
        void onCall(int type);
    }
}
