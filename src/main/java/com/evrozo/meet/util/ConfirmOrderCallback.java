/*
 * Hands the unpacked response to ConfirmOrderActivity.handleOrderResponse and errors to
 * onRequestFailed, using the same activity methods as BodyCheckOrderCallback and differing from it
 * only in the log label.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.user.ConfirmOrderActivity;

final class ConfirmOrderCallback extends CallbackAdapter {
    final ConfirmOrderActivity activity;

    ConfirmOrderCallback(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * A result that is not a String throws ClassCastException at this cast.
     */
    @Override
    public void onSuccess(Object result) {
        handleSuccess((String) result);
    }

    public void handleSuccess(String result) {
        super.onSuccess(result);
        AppLogger.log("订单提交=" + CommonUtil.unpackPayload(result));
        activity.handleOrderResponse(CommonUtil.unpackPayload(result));
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        activity.onRequestFailed();
    }
}
