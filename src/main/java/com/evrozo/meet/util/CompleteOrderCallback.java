/*
 * Routes the unpacked response to OrderDetailActivity.onCompleteResponse and any error to
 * onRequestFailed, each after the CallbackAdapter method it overrides.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.user.OrderDetailActivity;

final class CompleteOrderCallback extends CallbackAdapter {
    final OrderDetailActivity activity;

    CompleteOrderCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        handleSuccess((String) result);
    }

    /**
     * unpackPayload is evaluated separately for the log and for the activity, so it runs twice per
     * response.
     */
    public void handleSuccess(String result) {
        super.onSuccess(result);
        AppLogger.log("完成订单=" + CommonUtil.unpackPayload(result));
        activity.onCompleteResponse(CommonUtil.unpackPayload(result));
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        activity.onRequestFailed();
    }
}
