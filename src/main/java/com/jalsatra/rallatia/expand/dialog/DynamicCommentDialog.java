/*
 * Bottom-sheet comment editor with a text field, an anonymity checkbox, a submit button and a
 * cancel button. The constructor pins the window full width at the screen bottom. Prefill text
 * given to the two-argument constructor is stored before onCreate, where setEvent copies it into
 * the field. Every edit is forwarded to OnCall.onContentChange, and submit sends the trimmed text
 * with the checkbox state through OnCall.onClick. The setters that touch views act only after the
 * first show has run onCreate.
 */
package com.jalsatra.rallatia.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.app.App;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class DynamicCommentDialog extends Dialog {
    public CheckBox cbNm;
    public EditText etComment;
    public OnCall onCall;
    public TextView tvConfirm;
    /**
     * Prefill for the comment field; empty by default, so nothing is preloaded.
     */
    public String content = "";
    public String about = "";
    public Context context;

    public interface OnCall {
        void onClick(String comment, Boolean anonymous);

        void onContentChange(String content);
    }

    public DynamicCommentDialog(Context context, String content) {
        this(context, R.style.dialog_bottom_full);
        // Assigned after the delegating constructor returns but before onCreate runs on first
        // show, so setEvent still sees the value.
        this.content = content;
    }

    public DynamicCommentDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        // Full-width dialog anchored to the bottom of the screen
        getWindow().setGravity(80);
        getWindow().setWindowAnimations(R.style.bottomDialog);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // -1 is MATCH_PARENT, so the window spans the full screen width with no side margin.
        attributes.width = -1;
        attributes.horizontalMargin = 0.0f;
        getWindow().setAttributes(attributes);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dynamic_comment);
        this.etComment = (EditText) findViewById(R.id.et_comment);
        this.tvConfirm = (TextView) findViewById(R.id.tv_submit);
        this.cbNm = (CheckBox) findViewById(R.id.cb_nm);
        setEvent();
    }

    /**
     * When noComment is true the box is unchecked and hidden, so submit always reports anonymous
     * as false; false only shows it again and keeps its current check state.
     */
    public void setNmEditNoComment(boolean noComment) {
        CheckBox checkBox = this.cbNm;
        if (checkBox == null) {
            return;
        }
        if (!noComment) {
            checkBox.setVisibility(View.VISIBLE);
            return;
        }
        checkBox.setChecked(false);
        this.cbNm.setVisibility(View.GONE);
    }

    /**
     * Mirrors setNmEditNoComment: true checks and hides the box, so submit always reports
     * anonymous as true.
     */
    public void setNmEditHint(boolean noLike) {
        CheckBox checkBox = this.cbNm;
        if (checkBox == null) {
            return;
        }
        if (!noLike) {
            checkBox.setVisibility(View.VISIBLE);
            return;
        }
        checkBox.setChecked(true);
        this.cbNm.setVisibility(View.GONE);
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    private void setEvent() {
        // The prefill is set before the watcher is attached, so it does not fire onContentChange;
        // the cursor then goes after the last character, e.g. a 5-character prefill puts it at
        // index 5.
        if (!TextUtils.isEmpty(this.content)) {
            int length = this.content.length();
            this.etComment.setText(this.content);
            this.etComment.setSelection(length);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DynamicCommentDialog.this.dismiss();
            }
        });
        this.tvConfirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Without an OnCall the submit tap is ignored and the dialog stays open.
                if (DynamicCommentDialog.this.onCall != null) {
                    String content = DynamicCommentDialog.this.etComment.getText().toString().trim();
                    // Input that is only whitespace trims to empty, shows a toast and keeps the
                    // dialog open for further editing.
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showLong("\u8fd9\u4e00\u523b\uff0c \u6211\u60f3\u8bf4\u70b9\u4ec0\u4e48\u2026");
                        return;
                    }
                    // The listener runs before dismissal and receives the trimmed text.
                    DynamicCommentDialog.this.onCall.onClick(content, DynamicCommentDialog.this.cbNm.isChecked());
                    DynamicCommentDialog.this.dismiss();
                }
            }
        });
        this.etComment.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Sends the untrimmed current text on every change, including the empty string
                // produced when setEditHint clears the field.
                String content = DynamicCommentDialog.this.etComment.getText().toString();
                if (DynamicCommentDialog.this.onCall != null) {
                    DynamicCommentDialog.this.onCall.onContentChange(content);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    // Hides the soft keyboard
    public void KeyBoardCancel() {
        // peekDecorView returns null while the window's decor does not exist yet, and then there
        // is nothing to hide; otherwise the input method service is fetched through the
        // application instance.
        View view = getWindow().peekDecorView();
        if (view != null) {
            ((InputMethodManager) App.getInstance().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Clears any typed text first, because a hint only shows on an empty field; the clear passes
     * through the watcher, so OnCall receives an empty string.
     */
    public void setEditHint(String nickName) {
        EditText editText = this.etComment;
        if (editText != null) {
            editText.setText("");
            this.etComment.setHint(nickName);
        }
    }

    /**
     * Returns null until onCreate has run.
     */
    public EditText getEtComment() {
        return this.etComment;
    }

    public void clearFocus() {
        EditText editText = this.etComment;
        if (editText != null) {
            editText.clearFocus();
        }
    }
}
