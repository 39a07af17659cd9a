// Stand-in for Matisse (com.zhihu.matisse), which is not served here: how the picker loads the
// thumbnail of each image on the device into its list rows.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);
}
