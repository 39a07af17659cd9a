/*
 * Bottom-sheet chooser with two radio options and a cancel button. The constructor pins the window
 * full width at the bottom with the bottomDialog animation style, and onCreate inflates the layout
 * before setEvent binds the options. Tapping an option dismisses the dialog and reports its index
 * to OnCall, 0 for the reply option and 1 for the other one, while cancel only dismisses. setMore
 * can relabel the second option once the views exist.
 */
package com.jalsatra.rallatia.expand.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;

import widget.lib.ui.dialog.bottom.BottomDialogBase;

import com.jalsatra.rallatia.R;

public class DynamicCommentSelectDialog extends BottomDialogBase {
    public OnCall onCall;
    public RadioButton rbMore;
    public RadioButton rbReply;

    public interface OnCall {
        void onSelect(int index);
    }

    public DynamicCommentSelectDialog(Context context) {
        this(context, R.style.dialog_bottom_full);
    }

    public DynamicCommentSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        // Full-width dialog anchored to the bottom of the screen
        getWindow().setGravity(80);
        getWindow().setWindowAnimations(R.style.bottomDialog);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // -1 is MATCH_PARENT, so the sheet spans the full screen width.
        attributes.width = -1;
        attributes.horizontalMargin = 0.0f;
        getWindow().setAttributes(attributes);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dinamic_comment_select);
        setEvent();
    }

    private void setEvent() {
        // The radio fields are bound here, during onCreate, so setMore has no effect before the
        // first show.
        this.rbReply = (RadioButton) findViewById(R.id.rb_reply);
        this.rbMore = (RadioButton) findViewById(R.id.rb_more_male);
        // Looks the view up again rather than using rbReply; both refer to the same view.
        findViewById(R.id.rb_reply).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Without an OnCall the tap neither dismisses nor reports an index.
                if (DynamicCommentSelectDialog.this.onCall != null) {
                    DynamicCommentSelectDialog.this.dismiss();
                    DynamicCommentSelectDialog.this.onCall.onSelect(0);
                }
            }
        });
        // The second option reports index 1; callers switch on these two fixed numbers.
        findViewById(R.id.rb_more_male).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (DynamicCommentSelectDialog.this.onCall != null) {
                    DynamicCommentSelectDialog.this.dismiss();
                    DynamicCommentSelectDialog.this.onCall.onSelect(1);
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DynamicCommentSelectDialog.this.dismiss();
            }
        });
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    /**
     * Relabels the second option; text passed before onCreate is dropped.
     */
    public void setMore(String m) {
        RadioButton radioButton = this.rbMore;
        if (radioButton != null) {
            radioButton.setText(m);
        }
    }
}
