package app.util;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Static Glide (4.11) helpers for the app's images: circle avatars, rounded thumbnails and plain
 * photos. Radii are given in dp.
 */
public class ImageLoader {

    private ImageLoader() {
    }

    /** A circle-cropped image from a URL. */
    public static void showCircleImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /** A circle-cropped bundled drawable. */
    public static void showCircleImage(ImageView imageView, @DrawableRes int resId) {
        Glide.with(imageView).load(resId).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /** A centre-cropped image with rounded corners; the model is a URL, a file, a Bitmap... */
    public static void showRoundedImage(ImageView imageView, Object model, int radiusDp) {
        Glide.with(imageView).load(model).apply(rounded(imageView, radiusDp)).into(imageView);
    }

    /** Like showRoundedImage, but an animated image (GIF) is shown as a still (banner pages, blurred previews). */
    public static void showRoundedStillImage(ImageView imageView, Object model, int radiusDp) {
        Glide.with(imageView).load(model).apply(rounded(imageView, radiusDp).dontAnimate()).into(imageView);
    }

    /** A rounded image that leaves the view empty while loading and when the load fails. */
    public static void showRoundedNoImage(ImageView imageView, String url, int radiusDp) {
        imageView.setImageDrawable(null);
        Glide.with(imageView).load(url).apply(rounded(imageView, radiusDp)).into(imageView);
    }

    /** A round avatar from a URL. */
    public static void setRoundUrl(ImageView imageView, String url) {
        showCircleImage(imageView, url);
    }

    /** An image from a URL, fitted by the view's own scale type. */
    public static void setUrl(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /** A photo for a zoomable view: loaded untransformed so the view can scale it itself. */
    public static void setPhotoUrl(ImageView imageView, String url) {
        Glide.with(imageView).load(url).apply(new RequestOptions().dontTransform()).into(imageView);
    }

    private static RequestOptions rounded(ImageView imageView, int radiusDp) {
        float density = imageView.getResources().getDisplayMetrics().density;
        int radius = Math.max(1, (int) (radiusDp * density + 0.5f));
        return new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius));
    }
}
