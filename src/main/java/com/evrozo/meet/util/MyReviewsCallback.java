/*
 * Delivers the reviews query reply to MyReviewsActivity: onReviewsLoaded logs the unpacked text
 * and passes it to the page's method of the same name after the base handling.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.user.MyReviewsActivity;
import com.evrozo.meet.http.CallbackAdapter;

/**
 * 我的评价页面
 */
final class MyReviewsCallback extends CallbackAdapter {
    final MyReviewsActivity activity;

    MyReviewsCallback(final MyReviewsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Object result) {
        onReviewsLoaded((String) result);
    }

    /**
     * On a network error the page is switched to its error view, after the base handling.
     */
    @Override
    public void onError(final Throwable ex, final boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        activity.showErrorView();
    }

    public void onReviewsLoaded(final String result) {
        super.onSuccess(result);
        AppLogger.log("我的评价=" + CommonUtil.unpackPayload(result));
        activity.onReviewsLoaded(CommonUtil.unpackPayload(result));
    }
}
