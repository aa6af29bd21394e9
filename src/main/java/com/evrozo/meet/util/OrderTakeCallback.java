/*
 * Passes the unpacked response to OrderTakeActivity.handleTakeResult on success and calls
 * onRequestFailed on error, after the CallbackAdapter method each overrides.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.nurse.OrderTakeActivity;

final class OrderTakeCallback extends CallbackAdapter {
    final OrderTakeActivity activity;

    OrderTakeCallback(OrderTakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        handleSuccess((String) result);
    }

    public void handleSuccess(String result) {
        super.onSuccess(result);
        // DialogOrderCallback logs under this same label, so log lines alone do not show which
        // callback handled the response.
        AppLogger.log("抢单=" + CommonUtil.unpackPayload(result));
        activity.handleTakeResult(CommonUtil.unpackPayload(result));
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        activity.onRequestFailed();
    }
}
