/*
 * Passes the unpacked response to ReviewActivity.onLoadItemsResult; on error it logs the exception
 * message and calls showLoadError, a different failure path from ReviewSubmitCallback's
 * onRequestFailed.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.user.ReviewActivity;

final class ReviewTagCallback extends CallbackAdapter {
    final ReviewActivity activity;

    ReviewTagCallback(ReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        handleSuccess((String) result);
    }

    public void handleSuccess(String result) {
        super.onSuccess(result);
        AppLogger.log("获取评价标签=" + CommonUtil.unpackPayload(result));
        activity.onLoadItemsResult(CommonUtil.unpackPayload(result));
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        // A null message is concatenated as the text null after the asterisk prefix.
        AppLogger.log("********" + ex.getMessage());
        activity.showLoadError();
    }
}
