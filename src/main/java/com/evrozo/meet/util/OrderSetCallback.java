/*
 * Hands the unpacked response to OrderSetActivity.handleResponse and calls onRequestFailed on
 * error, each after CallbackAdapter's own method.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.nurse.OrderSetActivity;

final class OrderSetCallback extends CallbackAdapter {
    final OrderSetActivity activity;

    OrderSetCallback(OrderSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // Only a String result passes this cast; other types throw ClassCastException.
        handleSuccess((String) result);
    }

    public void handleSuccess(String result) {
        // super.onSuccess runs before logging and the activity call.
        super.onSuccess(result);
        AppLogger.log("抢单设置=" + CommonUtil.unpackPayload(result));
        activity.handleResponse(CommonUtil.unpackPayload(result));
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        activity.onRequestFailed();
    }
}
