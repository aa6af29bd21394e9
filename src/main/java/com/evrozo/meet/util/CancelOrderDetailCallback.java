/*
 * Feeds the unpacked response to OrderDetailActivity.onCancelResponse on success and calls
 * onRequestFailed on error; the same activity also takes OrderDetailCallback and
 * CompleteOrderCallback results through other methods.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.user.OrderDetailActivity;

final class CancelOrderDetailCallback extends CallbackAdapter {
    final OrderDetailActivity activity;

    CancelOrderDetailCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        handleSuccess((String) result);
    }

    /**
     * super.onSuccess runs first, so the adapter's handling precedes the log and the activity
     * call.
     */
    public void handleSuccess(String result) {
        super.onSuccess(result);
        AppLogger.log("取消订单=" + CommonUtil.unpackPayload(result));
        activity.onCancelResponse(CommonUtil.unpackPayload(result));
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        activity.onRequestFailed();
    }
}
