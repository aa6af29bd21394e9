/*
 * Calls LoginActivity.navigateToNurseHome on both outcomes, with the unpacked response on success
 * and an empty string on error, mirroring HomeDataCallback's use of navigateToUserHome.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.ui.LoginActivity;

final class NurseHomeDataCallback extends CallbackAdapter {
    final LoginActivity activity;

    NurseHomeDataCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        handleSuccess((String) result);
    }

    public void handleSuccess(String result) {
        super.onSuccess(result);
        AppLogger.log("护士首页数据=" + CommonUtil.unpackPayload(result));
        activity.navigateToNurseHome(CommonUtil.unpackPayload(result));
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        // navigateToNurseHome therefore has to handle an empty string as well as a payload.
        activity.navigateToNurseHome("");
    }
}
