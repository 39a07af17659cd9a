/*
 * Loads an image URL into an ImageView with Glide, showing a caller-given placeholder while
 * loading and a fixed default head drawable on failure, and can crop the image to a circle.
 */
package com.jalsatra.rallatia.expand.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalsatra.rallatia.R;

public class ViewAdapter {


    public static void setImageUri(ImageView imageView, String url, int placeholderRes,  boolean isCircle) {
        // A null or empty URL returns at once without starting a request, so the view keeps
        // whatever it showed before.
        if (!TextUtils.isEmpty(url)) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH);
            requestOptions.circleCrop();
            RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext())
                    .load(url)
                    .placeholder(placeholderRes)
                    .error(R.drawable.ic_default_head);
            // Only the circle case applies the options built above, so the high priority, full
            // disk caching and circle crop take effect together and never on a plain load;
            // centerCrop is set on the builder before the options carrying circleCrop are applied.
            if (isCircle) {
                requestBuilder.centerCrop();
                requestBuilder.apply(requestOptions);
            }
            requestBuilder.into(imageView);
        }
    }
}
