// Stand-in for Banner 1.4 (com.youth.banner), which is not served here: makes the view of one
// banner page (createImageView; null lets the banner use a plain ImageView) and loads one image
// of the list given to setImages into it (displayImage).
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
