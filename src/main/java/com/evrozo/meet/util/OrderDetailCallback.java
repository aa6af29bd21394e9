/*
 * Sends the unpacked response to OrderDetailActivity.onDetailLoaded on success; on error it logs
 * the exception message and calls showErrorView.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.user.OrderDetailActivity;

final class OrderDetailCallback extends CallbackAdapter {
    final OrderDetailActivity activity;

    OrderDetailCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        handleSuccess((String) result);
    }

    public void handleSuccess(String result) {
        super.onSuccess(result);
        AppLogger.log("订单详情=" + CommonUtil.unpackPayload(result));
        activity.onDetailLoaded(CommonUtil.unpackPayload(result));
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        // Success and failure log under the same label; a null exception message is concatenated
        // as the text null.
        AppLogger.log("订单详情=" + ex.getMessage());
        activity.showErrorView();
    }
}
