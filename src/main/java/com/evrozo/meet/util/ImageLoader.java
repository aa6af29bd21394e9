/*
 * Offers two ways to show a remote image with identical xUtils options. loadImage fetches a
 * Drawable and sets it through ImageLoadCallback, while bindImage hands the view to xUtils to
 * fill.
 */
package com.evrozo.meet.util;

import android.content.Context;
import android.widget.ImageView;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class ImageLoader {
    public static void loadImage(Context ctx, String url, ImageView view, int defaultDrawable) {
        // The image is stretched to fill the view (FIT_XY). One drawable serves for loading, for
        // failure and, through ImageLoadCallback, for errors. The memory cache is on and GIF
        // animation is ignored.
        ImageOptions options = new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.FIT_XY)
                .setLoadingDrawableId(defaultDrawable)
                .setFailureDrawableId(defaultDrawable)
                .setUseMemCache(true)
                .setCircular(false)
                .setIgnoreGif(true)
                .build();
        x.image().loadDrawable(url, options, new ImageLoadCallback(view, defaultDrawable));
    }

    public static void bindImage(Context ctx, String url, ImageView view, int defaultDrawable) {
        ImageOptions options = new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.FIT_XY)
                .setLoadingDrawableId(defaultDrawable)
                .setFailureDrawableId(defaultDrawable)
                .setUseMemCache(true)
                .setCircular(false)
                .setIgnoreGif(true)
                .build();
        x.image().bind(view, url, options);
    }
}
