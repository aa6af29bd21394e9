// Stand-in for the HTTP and image library's org.xutils.ImageManager: loads an image (http URL or local file path)
// off the main thread.
package org.xutils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;

public interface ImageManager {

    void bind(ImageView view, String url, ImageOptions options);

    Callback.Cancelable loadDrawable(String url, ImageOptions options, Callback.CommonCallback<Drawable> callback);
}
