/*
 * Sends the unpacked response to SelectHospitalActivity.onHospitalsLoaded and calls showErrorView
 * on error, each after CallbackAdapter's own handling.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.user.SelectHospitalActivity;

final class HospitalListCallback extends CallbackAdapter {
    final SelectHospitalActivity activity;

    HospitalListCallback(SelectHospitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        handleSuccess((String) result);
    }

    public void handleSuccess(String result) {
        super.onSuccess(result);
        AppLogger.log("陪诊医院选择列表=" + CommonUtil.unpackPayload(result));
        activity.onHospitalsLoaded(CommonUtil.unpackPayload(result));
    }

    /**
     * Unlike HospitalSelectCallback, a failure here shows the error view rather than clearing the
     * hospital list.
     */
    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        activity.showErrorView();
    }
}
