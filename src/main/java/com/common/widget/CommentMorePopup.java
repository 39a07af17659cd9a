package com.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;

/**
 * A small menu popup: inflates the given layout, lets the caller wire its views through the
 * listener, and shows itself at once below the anchor. Tapping outside closes it.
 */
public class CommentMorePopup extends PopupWindow {

    /** Wires the popup's views when it is created. */
    public interface PopupListener {
        void setUplistener(PopupHolder holder);
    }

    /** Access to the popup's views, and a way to close it. */
    public class PopupHolder {
        private final View root;

        PopupHolder(View root) {
            this.root = root;
        }

        public View getView(int id) {
            return root.findViewById(id);
        }

        public void dismiss() {
            CommentMorePopup.this.dismiss();
        }
    }

    /**
     * Creates the popup (width x height in px) and shows it below the anchor, aligned by the
     * gravity and moved by the offsets.
     */
    public CommentMorePopup(Context context, @LayoutRes int layout, int width, int height, View anchor,
                            int gravity, int xOff, int yOff, PopupListener listener) {
        super(LayoutInflater.from(context).inflate(layout, null), width, height, true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (listener != null) {
            listener.setUplistener(new PopupHolder(getContentView()));
        }
        showAsDropDown(anchor, xOff, yOff, gravity);
    }
}
