/*
 * Handles the patient list reply for the select-patient page, sent by
 * HttpRequests.requestSelectPatient. onSuccess casts the result to String and
 * onSelectPatientLoaded logs the unpacked text before passing it on.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.user.SelectPatientActivity;
import com.evrozo.meet.http.CallbackAdapter;

/**
 * <p>选择患者回调</p>
 */
final class SelectPatientCallback extends CallbackAdapter {
    /**
     * The select-patient page, told of either the list or a network error.
     */
    final SelectPatientActivity activity;

    SelectPatientCallback(final SelectPatientActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Object result) {
        onSelectPatientLoaded((String) result);
    }

    @Override
    public void onError(final Throwable ex, final boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        activity.showErrorView();
    }

    /**
     * Base handling runs first, then the page gets the unpacked reply. A network error calls
     * showErrorView instead.
     */
    public void onSelectPatientLoaded(final String result) {
        super.onSuccess(result);
        AppLogger.log("获取患者信息=" + CommonUtil.unpackPayload(result));
        activity.onPatientsLoaded(CommonUtil.unpackPayload(result));
    }
}
