/*
 * Forwards the unpacked response to NewOrderActivity.handleOrdersResponse and calls showError on
 * failure, each step following the overridden CallbackAdapter method.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.nurse.NewOrderActivity;

final class NewOrderCallback extends CallbackAdapter {
    final NewOrderActivity activity;

    NewOrderCallback(NewOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be a String; any other type throws ClassCastException before anything is
        // logged.
        handleSuccess((String) result);
    }

    public void handleSuccess(String result) {
        super.onSuccess(result);
        AppLogger.log("新订单=" + CommonUtil.unpackPayload(result));
        activity.handleOrdersResponse(CommonUtil.unpackPayload(result));
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        activity.showError();
    }
}
