/*
 * Passes the unpacked response to WaitPayActivity.onOrderStatusResponse on success; on error it
 * logs the exception message and calls showError.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.user.WaitPayActivity;

final class WaitPayStatusCallback extends CallbackAdapter {
    final WaitPayActivity activity;

    WaitPayStatusCallback(WaitPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        handleSuccess((String) result);
    }

    public void handleSuccess(String result) {
        super.onSuccess(result);
        // The log label matches WaitOrderStatusCallback's, so log lines alone do not say which
        // activity got the status.
        AppLogger.log("订单状态=" + CommonUtil.unpackPayload(result));
        activity.onOrderStatusResponse(CommonUtil.unpackPayload(result));
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        AppLogger.log("错误信息："+ex.getMessage());
        activity.showError();
    }
}
