// Stand-in for Matisse (com.zhihu.matisse), which is not served here: one image of the device's
// MediaStore, as handed to a Filter.
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

public class Item {
    private final Uri contentUri;

    public Item(Uri contentUri) {
        this.contentUri = contentUri;
    }

    public Uri getContentUri() {
        return contentUri;
    }
}
