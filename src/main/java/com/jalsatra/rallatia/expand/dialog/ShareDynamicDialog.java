package com.jalsatra.rallatia.expand.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.jalsatra.rallatia.R;

/**
 * Share and more sheet of a post. A tap closes the sheet and reports the option's index: 0 WeChat
 * friend, 1 Moments, 2 QQ, 3 copy link, 4 share image, 5 delete, 6 report. Delete shows only for
 * the user's own post.
 */
public class ShareDynamicDialog extends ShareDialog {
    private static final int[] OPTIONS = {
            R.id.tv_share_wechat, R.id.tv_share_moments, R.id.tv_share_qq, R.id.tv_share_copy,
            R.id.tv_share_image, R.id.tv_share_delete, R.id.tv_share_report};

    private boolean myDynamic;
    private View deleteView;

    public ShareDynamicDialog(Context context) {
        super(context, R.layout.dialog_share_dynamic, OPTIONS);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

    public interface OnCall extends ShareDialog.OnCall {
    }
}
