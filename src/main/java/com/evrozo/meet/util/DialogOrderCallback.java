/*
 * Forwards the unpacked response to DialogActivity.handleResponse on success; on error it logs the
 * exception message and calls onRequestFailed.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.ui.DialogActivity;

final class DialogOrderCallback extends CallbackAdapter {
    final DialogActivity activity;

    DialogOrderCallback(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        handleSuccess((String) result);
    }

    public void handleSuccess(String result) {
        super.onSuccess(result);
        AppLogger.log("抢单=" + CommonUtil.unpackPayload(result));
        activity.handleResponse(CommonUtil.unpackPayload(result));
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        // getMessage may return null, in which case string concatenation logs the word null after
        // the label.
        AppLogger.log("抢单="+ex.getMessage());
        activity.onRequestFailed();
    }
}
