/*
 * Forwards the unpacked response to ServiceActivity.onServicesLoaded and calls showError on
 * failure; ServiceTimeCallback serves the same activity through onDateLoaded with the same
 * showError.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.user.ServiceActivity;

final class ServiceItemCallback extends CallbackAdapter {
    final ServiceActivity activity;

    ServiceItemCallback(ServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        handleSuccess((String) result);
    }

    public void handleSuccess(String result) {
        super.onSuccess(result);
        // The payload is unpacked twice per response, once here and once for the activity.
        AppLogger.log("获取服务项目=" + CommonUtil.unpackPayload(result));
        activity.onServicesLoaded(CommonUtil.unpackPayload(result));
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        activity.showError();
    }
}
