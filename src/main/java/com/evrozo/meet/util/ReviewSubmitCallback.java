/*
 * Sends the unpacked response to ReviewActivity.onSubmitReviewResult on success and calls
 * onRequestFailed on error, after the matching CallbackAdapter method.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.user.ReviewActivity;

final class ReviewSubmitCallback extends CallbackAdapter {
    final ReviewActivity activity;

    ReviewSubmitCallback(ReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // Only a String result passes this cast; other types throw ClassCastException.
        handleSuccess((String) result);
    }

    public void handleSuccess(String result) {
        super.onSuccess(result);
        AppLogger.log("评价提交=" + CommonUtil.unpackPayload(result));
        activity.onSubmitReviewResult(CommonUtil.unpackPayload(result));
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        activity.onRequestFailed();
    }
}
