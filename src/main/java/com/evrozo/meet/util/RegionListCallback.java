/*
 * Delivers the unpacked response to SelectHospitalActivity.onAreasLoaded and calls showErrorView
 * on error, the same failure path HospitalListCallback uses for that activity.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.user.SelectHospitalActivity;

final class RegionListCallback extends CallbackAdapter {
    final SelectHospitalActivity activity;

    RegionListCallback(SelectHospitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        handleSuccess((String) result);
    }

    public void handleSuccess(String result) {
        // The adapter's onSuccess runs first; the payload is then unpacked twice, for the log and
        // for the activity.
        super.onSuccess(result);
        AppLogger.log("获取区域列表=" + CommonUtil.unpackPayload(result));
        activity.onAreasLoaded(CommonUtil.unpackPayload(result));
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        activity.showErrorView();
    }
}
