/*
 * Adapts the banner library's image-loading callback to the app helper, drawing each banner page
 * as a still, centre-cropped image with 6 dp rounded corners.
 */
package com.jalsatra.rallatia.ui.message.system;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.util.ImageLoader;

import com.youth.banner.loader.ImageLoaderInterface;

/**
 * 自定义图片加载器
 */
public class BannerImageLoader implements ImageLoaderInterface {
    @Override
    public void displayImage(Context context, Object path, View imageView) {
        ImageLoader.showRoundedStillImage((ImageView) imageView, path,6);
    }

    @Override
    public View createImageView(Context context) {
        return null;
    }
}
