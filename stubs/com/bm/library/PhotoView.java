// Stand-in for PhotoView (com.bm.library), which is not served here: an ImageView that, once
// enable() is called, can be zoomed with two fingers (1x to 4x, through a ScaleGestureDetector and
// the image matrix) and moved with one finger while zoomed. The scale type (FIT_CENTER etc.) still
// decides the unzoomed placement. A double tap goes back to 1x. Clicks work as on any view.
package com.bm.library;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 4f;

    private boolean zoomEnabled;
    private ScaleType baseType = ScaleType.FIT_CENTER;
    private Matrix base;
    private Matrix user;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Turns on pinch zoom and panning. */
    public void enable() {
        if (zoomEnabled) {
            return;
        }
        zoomEnabled = true;
        ScaleType current = getScaleType();
        baseType = current == ScaleType.MATRIX ? ScaleType.FIT_CENTER : current;
        base = new Matrix();
        user = new Matrix();
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float now = userScale();
                float factor = Math.max(1f / now, Math.min(MAX_SCALE / now, detector.getScaleFactor()));
                user.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (userScale() <= 1f) {
                    return false;
                }
                user.postTranslate(-distanceX, -distanceY);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                user.reset();
                apply();
                return true;
            }
        });
        super.setScaleType(ScaleType.MATRIX);
        apply();
    }

    /** Once zoom is on, the scale type places the unzoomed image and zoom works on top of it. */
    @Override
    public void setScaleType(ScaleType scaleType) {
        if (zoomEnabled) {
            baseType = scaleType;
            user.reset();
            apply();
        } else {
            super.setScaleType(scaleType);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        imageChanged();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        imageChanged();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        imageChanged();
    }

    /** A new image starts unzoomed. (Also reached from ImageView's constructor, before enable().) */
    private void imageChanged() {
        if (zoomEnabled) {
            user.reset();
            apply();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (zoomEnabled) {
            apply();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed or pinched, keep a pager or list around us from taking the gesture.
        if (getParent() != null && (event.getPointerCount() > 1 || userScale() > 1f)) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        super.onTouchEvent(event);
        return true;
    }

    private float userScale() {
        float[] values = new float[9];
        user.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Places the image by the scale type, applies the zoom, and keeps the zoomed image on screen. */
    private void apply() {
        Drawable drawable = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || vw <= 0 || vh <= 0) {
            return;
        }
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        RectF src = new RectF(0, 0, dw > 0 ? dw : vw, dh > 0 ? dh : vh);
        RectF dst = new RectF(0, 0, vw, vh);
        base.reset();
        switch (baseType) {
            case FIT_XY:
                base.setRectToRect(src, dst, Matrix.ScaleToFit.FILL);
                break;
            case FIT_START:
                base.setRectToRect(src, dst, Matrix.ScaleToFit.START);
                break;
            case FIT_END:
                base.setRectToRect(src, dst, Matrix.ScaleToFit.END);
                break;
            case CENTER:
                base.setTranslate((vw - src.width()) / 2, (vh - src.height()) / 2);
                break;
            case CENTER_CROP:
            case CENTER_INSIDE: {
                float fit = baseType == ScaleType.CENTER_CROP
                        ? Math.max(vw / src.width(), vh / src.height())
                        : Math.min(1f, Math.min(vw / src.width(), vh / src.height()));
                base.setScale(fit, fit);
                base.postTranslate((vw - src.width() * fit) / 2, (vh - src.height() * fit) / 2);
                break;
            }
            case MATRIX:
                break;
            default:
                base.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        Matrix matrix = new Matrix(base);
        if (userScale() <= 1f) {
            user.reset();
            setImageMatrix(matrix);
            return;
        }
        matrix.postConcat(user);
        RectF shown = new RectF(src);
        matrix.mapRect(shown);
        float dx = shown.width() <= vw ? (vw - shown.width()) / 2 - shown.left
                : shown.left > 0 ? -shown.left : shown.right < vw ? vw - shown.right : 0;
        float dy = shown.height() <= vh ? (vh - shown.height()) / 2 - shown.top
                : shown.top > 0 ? -shown.top : shown.bottom < vh ? vh - shown.bottom : 0;
        user.postTranslate(dx, dy);
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }
}
