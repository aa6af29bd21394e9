package com.evrozo.meet.util;

import com.evrozo.meet.user.MyReviewsActivity;
import com.evrozo.meet.http.CallbackAdapter;

/**
 * 我的评价页面
 */
final class MyReviewsCallback extends CallbackAdapter {
    final MyReviewsActivity activity;

    MyReviewsCallback(final MyReviewsActivity p) {
        super();
        this.activity = p;
    }

    @Override
    public void onSuccess(final Object p) {
        String result = (String) p;
        onReviewsLoaded(result);
    }

    @Override
    public void onError(final Throwable t, final boolean f) {
        super.onError(t, f);
        activity.showErrorView();
    }

    /**
     * Base handling runs first, then the page gets the unpacked reply. A network error shows the
     * page's error view.
     */
    public void onReviewsLoaded(final String result) {
        super.onSuccess(result);
        AppLogger.log("我的评价=" + CommonUtil.unpackPayload(result));
        activity.onReviewsLoaded(CommonUtil.unpackPayload(result));
    }
}
