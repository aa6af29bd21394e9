/*
 * Callback for an xUtils drawable load. A successful result is cast to Drawable and set on the
 * held ImageView, an error swaps in the error resource, and cancel or finish do nothing.
 */
package com.evrozo.meet.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import org.xutils.common.Callback;

final class ImageLoadCallback implements Callback.CommonCallback {
    final ImageView imageView;
    final int errorResId;

    ImageLoadCallback(ImageView view, int errorImageResId) {
        this.imageView = view;
        this.errorResId = errorImageResId;
    }

    @Override
    public void onSuccess(Object result) {
        // The loader's result must be a Drawable, or the cast throws ClassCastException.
        showDrawable((Drawable) result);
    }

    public void showDrawable(Drawable drawable) {
        this.imageView.setImageDrawable(drawable);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        this.imageView.setImageResource(this.errorResId);
    }

    @Override
    public void onFinished() {
    }
}
