// Stand-in for NiceImageView (com.shehuan.niv), which is not served here: an ImageView that, with
// isCircle(true), shows its image clipped to a circle. A border of setBorderWidth (in dp) and
// setBorderColor is drawn around the circle, or around the view when it is not a circle. From XML
// it reads the attributes is_circle, border_width and border_color (found by name, so the app
// declares them only if its layouts use them).
package com.shehuan.niv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NiceImageView extends ImageView {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private boolean circle;
    private int borderWidth;
    private int borderColor = Color.WHITE;

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                int attr = attrs.getAttributeNameResource(i);
                if (attr == 0 || !("is_circle".equals(name) || "border_width".equals(name) || "border_color".equals(name))) {
                    continue;
                }
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
                if ("is_circle".equals(name)) {
                    circle = a.getBoolean(0, false);
                } else if ("border_width".equals(name)) {
                    borderWidth = a.getDimensionPixelSize(0, 0);
                } else {
                    borderColor = a.getColor(0, borderColor);
                }
                a.recycle();
            }
        }
    }

    public void isCircle(boolean isCircle) {
        this.circle = isCircle;
        invalidate();
    }

    /** Border width in dp. */
    public void setBorderWidth(int borderWidth) {
        this.borderWidth = Math.round(borderWidth * getResources().getDisplayMetrics().density);
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!circle) {
            super.onDraw(canvas);
            if (borderWidth > 0) {
                borderPaint.setColor(borderColor);
                borderPaint.setStrokeWidth(borderWidth);
                float half = borderWidth / 2f;
                canvas.drawRect(half, half, getWidth() - half, getHeight() - half, borderPaint);
            }
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        clip.reset();
        clip.addCircle(cx, cy, radius, Path.Direction.CW);
        int saved = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
        if (borderWidth > 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }
}
