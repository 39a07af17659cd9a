package com.jalsatra.rallatia.expand.weight.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

/**
 * Picker used in layouts: a vertical scrolling list of labels in which the selected row is shown
 * larger and darker. Tapping a row selects it and calls the OnSelectedListener.
 */
public class WheelItemView extends ListView {
    private static final int COLOR_SELECTED = 0xFF333333;
    private static final int COLOR_NORMAL = 0xFF999999;

    private final ArrayAdapter<WheelItem> adapter;
    private int selectedIndex;
    private WheelView.OnSelectedListener listener;

    public WheelItemView(Context context) {
        this(context, null);
    }

    public WheelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        adapter = new ArrayAdapter<WheelItem>(context, android.R.layout.simple_list_item_1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                boolean selected = position == selectedIndex;
                row.setGravity(Gravity.CENTER);
                row.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 18 : 15);
                return row;
            }
        };
        setAdapter(adapter);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                select(position);
            }
        });
    }

    /**
     * Replaces the rows. The selected index is kept; if the new list is shorter it moves to the
     * last row and the listener hears of it.
     */
    public void setItems(WheelItem[] items) {
        adapter.clear();
        adapter.addAll(Arrays.asList(items));
        if (selectedIndex >= items.length && items.length > 0) {
            select(items.length - 1);
        }
    }

    /** Selects a row, scrolls it into view and calls the listener if one is set. */
    public void setSelectedIndex(int index) {
        if (index >= 0 && index < adapter.getCount()) {
            select(index);
            setSelection(Math.max(0, index - 1));
        }
    }

    /** The listener hears of the row selected now at once, and of every later selection. */
    public void setOnSelectedListener(WheelView.OnSelectedListener listener) {
        this.listener = listener;
        if (listener != null && adapter.getCount() > 0) {
            listener.onSelected(getContext(), selectedIndex);
        }
    }

    private void select(int index) {
        selectedIndex = index;
        adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onSelected(getContext(), index);
        }
    }
}
