/*
 * Sizes every child to the same square cell and places them row by row. onMeasure and onLayout
 * both use cellSize, so the sizes measured match the cells laid out; the height fits just the rows
 * that are filled.
 */
package com.jalsatra.rallatia.expand.weight.photomanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays out its children (the photo tiles PhotoManager adds) as square cells in a grid of three
 * columns, with a small gap between cells.
 */
public class PhotoManagerLayout extends ViewGroup {
    private static final int COLUMNS = 3;
    private final int gap;

    public PhotoManagerLayout(Context context) {
        this(context, null);
    }

    public PhotoManagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Six dp in pixels: at density 3 this is 18 px.
        gap = Math.round(6 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit, the screen width is used.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? getResources().getDisplayMetrics().widthPixels
                : MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // Rounds up: 4 children need 2 rows, and 0 children leave only the padding.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int height = getPaddingTop() + getPaddingBottom() + (rows == 0 ? 0 : rows * cell + (rows - 1) * gap);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Child i goes to column i % 3 and row i / 3, so i = 4 lands at column 1, row 1.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + gap);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + gap);
            child.layout(left, top, left + cell, top + cell);
        }
    }

    private int cellSize(int width) {
        // With width 360, no padding and an 18 px gap, inner is 324 and each cell is 108; too
        // narrow a width gives 0.
        int inner = width - getPaddingLeft() - getPaddingRight() - (COLUMNS - 1) * gap;
        return Math.max(0, inner / COLUMNS);
    }
}
