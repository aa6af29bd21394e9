/*
 * Passes the unpacked response to WaitPayActivity.onCancelResponse after logging it and calls
 * onRequestFailed on error; WaitPayActivity gets other responses through PaymentStringCallback and
 * WaitPayStatusCallback.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.user.WaitPayActivity;

final class CancelPayCallback extends CallbackAdapter {
    final WaitPayActivity activity;

    CancelPayCallback(WaitPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        handleSuccess((String) result);
    }

    public void handleSuccess(String result) {
        super.onSuccess(result);
        AppLogger.log("取消订单=" + CommonUtil.unpackPayload(result));
        activity.onCancelResponse(CommonUtil.unpackPayload(result));
    }

    /**
     * The adapter's onError runs before the activity is notified.
     */
    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        activity.onRequestFailed();
    }
}
