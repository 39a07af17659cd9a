// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), which is not served here. It runs on the IM
// SDK stand-in: no IM server, the conversations and messages members send in this process are kept
// in com.tencent.imsdk.v2.LocalImStore.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

/**
 * The chat input: a text field and a send button, and below them one button per added action.
 * Send hands a text message to the MessageHandler (the ChatLayout).
 */
public class InputLayout extends LinearLayout {
    private final EditText editText;
    private final LinearLayout actions;
    private MessageHandler messageHandler;

    public InputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int pad = dp(8);

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        inputRow.setPadding(pad, pad, pad, pad);
        editText = new EditText(context);
        editText.setHint("输入消息");
        inputRow.addView(editText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = editText.getText().toString().trim();
                if (text.isEmpty() || messageHandler == null) {
                    return;
                }
                messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
                editText.setText("");
            }
        });
        inputRow.addView(send, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(inputRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        actions = new LinearLayout(context);
        actions.setOrientation(HORIZONTAL);
        actions.setPadding(pad, 0, pad, pad);
        addView(actions, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Used by ChatLayout: who sends the messages typed here. */
    public void setMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }

    /** This input has no send-file action, so there is nothing to hide. */
    public void disableSendFileAction(boolean disable) {
    }

    public void addAction(final InputMoreActionUnit unit) {
        TextView button = new TextView(getContext());
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        button.setPadding(dp(8), dp(4), dp(8), dp(4));
        if (unit.getTitleId() != 0) {
            button.setText(unit.getTitleId());
        }
        button.setCompoundDrawablesWithIntrinsicBounds(0, unit.getIconResId(), 0, 0);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (unit.getOnClickListener() != null) {
                    unit.getOnClickListener().onClick(v);
                }
            }
        });
        actions.addView(button, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface MessageHandler {
        void sendMessage(MessageInfo messageInfo);
    }
}
