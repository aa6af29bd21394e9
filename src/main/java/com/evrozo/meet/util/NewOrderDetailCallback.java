/*
 * Passes the unpacked response to OrderTakeActivity.handleDetail and calls showError on failure;
 * OrderTakeCallback feeds the same activity through handleTakeResult and onRequestFailed.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.nurse.OrderTakeActivity;

final class NewOrderDetailCallback extends CallbackAdapter {
    final OrderTakeActivity activity;

    NewOrderDetailCallback(OrderTakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        handleSuccess((String) result);
    }

    public void handleSuccess(String result) {
        // The adapter's success handling runs before logging and the activity call.
        super.onSuccess(result);
        AppLogger.log("新订单详情=" + CommonUtil.unpackPayload(result));
        activity.handleDetail(CommonUtil.unpackPayload(result));
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        activity.showError();
    }
}
