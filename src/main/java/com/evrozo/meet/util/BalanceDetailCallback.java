/*
 * Delivers one request's outcome to BalancePaymentsActivity: a String result is unpacked by
 * CommonUtil.unpackPayload, logged and passed to onRecordsResponse, while a failure calls
 * showError after the adapter's own error handling.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.ui.BalancePaymentsActivity;

final class BalanceDetailCallback extends CallbackAdapter {
    final BalancePaymentsActivity activity;

    BalanceDetailCallback(BalancePaymentsActivity activity) {
        this.activity = activity;
    }

    /**
     * A non-String result fails this cast with ClassCastException.
     */
    @Override
    public void onSuccess(Object result) {
        handleSuccess((String) result);
    }

    public void handleSuccess(String result) {
        super.onSuccess(result);
        AppLogger.log("钱包收支明细" + CommonUtil.unpackPayload(result));
        activity.onRecordsResponse(CommonUtil.unpackPayload(result));
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        activity.showError();
    }
}
