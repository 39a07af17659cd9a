// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), which is not served here. It runs on the IM
// SDK stand-in: no IM server, the conversations and messages members send in this process are kept
// in com.tencent.imsdk.v2.LocalImStore.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.imsdk.v2.LocalImStore;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/** The list of kept conversations, newest first: an avatar, the title and the last message. */
public class ConversationListLayout extends ListView {
    private final List<LocalImStore.Conversation> rows = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private final Runnable storeListener = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };
    private int itemAvatarRadius;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
        refresh();
    }

    public void setItemAvatarRadius(int radius) {
        itemAvatarRadius = radius;
        adapter.notifyDataSetChanged();
    }

    /** The rows show no unread dot; ConversationManagerKit counts the unread messages. */
    public void disableItemUnreadDot(boolean disable) {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    void refresh() {
        rows.clear();
        rows.addAll(LocalImStore.getConversations());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LocalImStore.addListener(storeListener);
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        LocalImStore.removeListener(storeListener);
        super.onDetachedFromWindow();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Rows come from a ListView adapter here, while TUIKit's conversation list is a RecyclerView,
     * so RecyclerView methods called on this list in TUIKit are not available on the stub.
     */
    private class Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            LocalImStore.Conversation conversation = rows.get(position);
            final ConversationInfo info = new ConversationInfo(conversation.id, conversation.title);

            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp(16), dp(12), dp(16), dp(12));

            // The avatar is only a grey rounded shape with no picture loaded, and the row shows no
            // time of the last message, while TUIKit's rows show both.
            View avatar = new View(context);
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(Color.LTGRAY);
            shape.setCornerRadius(dp(itemAvatarRadius));
            avatar.setBackground(shape);
            row.addView(avatar, new LinearLayout.LayoutParams(dp(48), dp(48)));

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(dp(12), 0, 0, 0);
            TextView title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setTextColor(Color.BLACK);
            title.setSingleLine(true);
            title.setText(conversation.title);
            TextView last = new TextView(context);
            last.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            last.setTextColor(Color.GRAY);
            last.setSingleLine(true);
            last.setEllipsize(TextUtils.TruncateAt.END);
            V2TIMMessage lastMessage = conversation.getLastMessage();
            last.setText(lastMessage == null ? "" : lastMessage.getText());
            texts.addView(title);
            texts.addView(last);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, position, info);
                    }
                }
            });
            row.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemLongClickListener == null) {
                        return false;
                    }
                    itemLongClickListener.OnItemLongClick(v, position, info);
                    return true;
                }
            });
            return row;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position, ConversationInfo conversationInfo);
    }
}
