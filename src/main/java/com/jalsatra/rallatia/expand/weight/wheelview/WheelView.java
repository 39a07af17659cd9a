package com.jalsatra.rallatia.expand.weight.wheelview;

import android.content.Context;

/**
 * Holds the selection callback of the wheel pickers. The picker view itself is WheelItemView.
 */
public final class WheelView {

    private WheelView() {
    }

    public interface OnSelectedListener {
        /** Called with the picker's context and the index of the row now selected. */
        void onSelected(Context context, int selectedIndex);
    }
}
