// Stand-in for the HTTP and image library's org.xutils.image.ImageOptions (+ Builder): how an image is shown, as
// util/ImageLoader sets it up (scale type, loading and failure drawables; the cache, circle and gif flags change nothing here).
package org.xutils.image;

import android.widget.ImageView;

public class ImageOptions {

    private ImageView.ScaleType imageScaleType;
    private int loadingDrawableId;
    private int failureDrawableId;

    protected ImageOptions() {
    }

    ImageView.ScaleType getImageScaleType() {
        return imageScaleType;
    }

    int getLoadingDrawableId() {
        return loadingDrawableId;
    }

    int getFailureDrawableId() {
        return failureDrawableId;
    }

    public static class Builder {

        private final ImageOptions options = new ImageOptions();

        public Builder() {
        }

        public Builder setImageScaleType(ImageView.ScaleType imageScaleType) {
            options.imageScaleType = imageScaleType;
            return this;
        }

        public Builder setLoadingDrawableId(int loadingDrawableId) {
            options.loadingDrawableId = loadingDrawableId;
            return this;
        }

        public Builder setFailureDrawableId(int failureDrawableId) {
            options.failureDrawableId = failureDrawableId;
            return this;
        }

        /**
         * Kept for the callers; every image is fetched again (no memory cache here).
         */
        public Builder setUseMemCache(boolean useMemCache) {
            return this;
        }

        /**
         * Kept for the callers, who pass false; images are shown as they are.
         */
        public Builder setCircular(boolean circular) {
            return this;
        }

        /**
         * Kept for the callers; a gif is shown as its first frame.
         */
        public Builder setIgnoreGif(boolean ignoreGif) {
            return this;
        }

        public ImageOptions build() {
            return options;
        }
    }
}
