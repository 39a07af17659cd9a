package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * A blurred copy of a picture, made in plain Java: the picture is shrunk, then box-blurred
 * (three passes, close to a Gaussian blur). The last result is kept, so blurring the same bitmap
 * again (the caller does so on every scroll step) costs nothing.
 */
public class BlurUtils {

    /** The picture is shrunk by this factor before blurring. */
    private static final int DOWNSCALE = 8;
    /** Box radius, in pixels of the shrunk picture. */
    private static final int RADIUS = 3;
    private static final int PASSES = 3;

    private static WeakReference<Bitmap> lastSource = new WeakReference<>(null);
    private static WeakReference<Bitmap> lastBlur = new WeakReference<>(null);

    private BlurUtils() {
    }

    /** Shows a blurred copy of the bitmap in the image view. */
    public static void makeBlur(Bitmap source, Context context, ImageView imageView) {
        Bitmap blurred = lastSource.get() == source ? lastBlur.get() : null;
        if (blurred == null) {
            blurred = blur(source);
            lastSource = new WeakReference<>(source);
            lastBlur = new WeakReference<>(blurred);
        }
        imageView.setImageBitmap(blurred);
    }

    private static Bitmap blur(Bitmap source) {
        int w = Math.max(1, source.getWidth() / DOWNSCALE);
        int h = Math.max(1, source.getHeight() / DOWNSCALE);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        for (int i = 0; i < PASSES; i++) {
            boxBlur(pixels, tmp, w, h, true);
            boxBlur(tmp, pixels, w, h, false);
        }
        small.setPixels(pixels, 0, w, 0, 0, w, h);
        return small;
    }

    /** One horizontal (or vertical) box-blur pass from src into dst, edges clamped. */
    private static void boxBlur(int[] src, int[] dst, int w, int h, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        int window = RADIUS * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int a = 0, r = 0, g = 0, b = 0;
            for (int k = -RADIUS; k <= RADIUS; k++) {
                int p = src[index(line, clamp(k, length), w, horizontal)];
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                dst[index(line, i, w, horizontal)] = ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
                int out = src[index(line, clamp(i - RADIUS, length), w, horizontal)];
                int in = src[index(line, clamp(i + RADIUS + 1, length), w, horizontal)];
                a += (in >>> 24) - (out >>> 24);
                r += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }
}
