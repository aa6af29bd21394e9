/*
 * Calls LoginActivity.navigateToUserHome on both outcomes: with the unpacked response on success,
 * and with an empty string on error.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.ui.LoginActivity;

final class HomeDataCallback extends CallbackAdapter {
    final LoginActivity activity;

    HomeDataCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        handleSuccess((String) result);
    }

    public void handleSuccess(String result) {
        super.onSuccess(result);
        AppLogger.log("首页数据=" + CommonUtil.unpackPayload(result));
        activity.navigateToUserHome(CommonUtil.unpackPayload(result));
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        // Failure uses the same entry point, so navigateToUserHome must accept an empty string as
        // well as a payload.
        activity.navigateToUserHome("");
    }
}
