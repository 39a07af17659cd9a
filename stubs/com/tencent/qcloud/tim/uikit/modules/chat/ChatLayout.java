// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), which is not served here. It runs on the IM
// SDK stand-in: no IM server, the conversations and messages members send in this process are kept
// in com.tencent.imsdk.v2.LocalImStore.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.LocalImStore;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * The chat screen: a title bar, the kept messages of the conversation set by setChatInfo, and the
 * input. A sent message is added to the conversation (which then leads the conversation list).
 */
public class ChatLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private ChatInfo chatInfo;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        messageLayout = new MessageLayout(context);
        inputLayout = new InputLayout(context);
        inputLayout.setMessageHandler(new InputLayout.MessageHandler() {
            @Override
            public void sendMessage(MessageInfo messageInfo) {
                ChatLayout.this.sendMessage(messageInfo, false);
            }
        });
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(messageLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The parts are made with the view; this only clears what a previous chat left. */
    public void initDefault() {
        titleBar.setText("");
        messageLayout.showConversation(null);
    }

    public void setChatInfo(ChatInfo info) {
        chatInfo = info;
        titleBar.setText(info == null ? "" : info.getChatName());
        messageLayout.showConversation(info == null ? null : info.getId());
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    /** Adds the message to the current conversation; the message list shows it at once. */
    public void sendMessage(MessageInfo message, boolean retry) {
        if (message == null) {
            return;
        }
        if (chatInfo == null || chatInfo.getId() == null) {
            Log.w("ChatLayout", "no conversation set, message not sent");
            return;
        }
        LocalImStore.addMessage(chatInfo.getId(), chatInfo.getChatName(), message.getTimMessage());
    }

    /** Leaves the conversation: the view stops showing it. */
    public void exitChat() {
        chatInfo = null;
        messageLayout.showConversation(null);
    }
}
