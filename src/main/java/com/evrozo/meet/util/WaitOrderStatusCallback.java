/*
 * Sends the unpacked response to WaitOrderActivity.onOrderStatusResponse on success; on error it
 * logs the exception message and calls showError.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.user.WaitOrderActivity;

/**
 * CancelOrderCallback reaches the same activity through onCancelResponse and onRequestFailed.
 */
final class WaitOrderStatusCallback extends CallbackAdapter {
    final WaitOrderActivity activity;

    WaitOrderStatusCallback(WaitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        handleSuccess((String) result);
    }

    public void handleSuccess(String result) {
        super.onSuccess(result);
        AppLogger.log("订单状态=" + CommonUtil.unpackPayload(result));
        activity.onOrderStatusResponse(CommonUtil.unpackPayload(result));
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        // Concatenation turns a null message into the text null rather than throwing.
        AppLogger.log("cuowu:"+ex.getMessage());
        activity.showError();
    }
}
