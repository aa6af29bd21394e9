/*
 * Hands the unpacked login response to LoginActivity.handleLoginResponse and calls onRequestFailed
 * on error, each after CallbackAdapter's own method.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.ui.LoginActivity;

final class LoginDataCallback extends CallbackAdapter {
    final LoginActivity activity;

    LoginDataCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        handleSuccess((String) result);
    }

    public void handleSuccess(String result) {
        super.onSuccess(result);
        AppLogger.log("登录数据=" + CommonUtil.unpackPayload(result));
        // unpackPayload runs again here rather than reusing the logged value, so each response is
        // unpacked twice.
        String json = CommonUtil.unpackPayload(result);
        activity.handleLoginResponse(json);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        activity.onRequestFailed();
    }
}
