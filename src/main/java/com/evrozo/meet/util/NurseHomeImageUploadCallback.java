/*
 * Forwards a server reply to NurseHomeActivity.handleUploadResponse after unpackPayload, and shows
 * the activity's error toast when the request fails.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.ui.NurseHomeActivity;

final class NurseHomeImageUploadCallback extends CallbackAdapter {
    final NurseHomeActivity activity;

    NurseHomeImageUploadCallback(NurseHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        handleResponse((String) result);
    }

    /**
     * super.onSuccess runs first. The reply is then unpacked twice, once for the log and once for
     * the activity.
     */
    public void handleResponse(String resp) {
        super.onSuccess(resp);
        AppLogger.log("上传护士主页形象=" + CommonUtil.unpackPayload(resp));
        this.activity.handleUploadResponse(CommonUtil.unpackPayload(resp));
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        this.activity.showErrorToast();
    }
}
