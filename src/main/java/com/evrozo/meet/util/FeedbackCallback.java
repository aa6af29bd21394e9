/*
 * Handles the reply to the feedback submission sent by HttpRequests.submitFeedback. onSuccess
 * casts the result to String, and onFeedbackSubmitted logs the unpacked text before handing it to
 * the feedback page's handleResponse.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.ui.FeedbackActivity;
import com.evrozo.meet.http.CallbackAdapter;

/**
 * <p>意见反馈回调</p>
 */
final class FeedbackCallback extends CallbackAdapter {
    /**
     * The page told of success through handleResponse and of a network failure through
     * onRequestFailed.
     */
    final FeedbackActivity activity;

    FeedbackCallback(final FeedbackActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Object result) {
        onFeedbackSubmitted((String) result);
    }

    @Override
    public void onError(final Throwable ex, final boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        activity.onRequestFailed();
    }

    /**
     * Base handling runs first, then the page gets the unpacked reply. A network error calls
     * onRequestFailed instead.
     */
    public void onFeedbackSubmitted(final String result) {
        super.onSuccess(result);
        AppLogger.log("意见反馈=" + CommonUtil.unpackPayload(result));
        activity.handleResponse(CommonUtil.unpackPayload(result));
    }
}
