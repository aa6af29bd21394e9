/*
 * Handles the patient files reply sent by HttpRequests.requestPatientFiles. onSuccess casts the
 * result to String and onPatientInfoLoaded logs the unpacked text before passing it on.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.user.PatientFilesActivity;
import com.evrozo.meet.http.CallbackAdapter;

/**
 * <p>我的档案回调</p>
 */
final class PatientFilesCallback extends CallbackAdapter {
    /**
     * The files page, which also receives the set-default and delete replies through other
     * callbacks.
     */
    final PatientFilesActivity activity;

    PatientFilesCallback(final PatientFilesActivity activity2) {
        super();
        this.activity = activity2;
    }

    @Override
    public void onSuccess(final Object result) {
        onPatientInfoLoaded((String) result);
    }

    /**
     * Base handling runs first, then the page gets the unpacked reply. A network error calls
     * showErrorView instead.
     */
    public void onPatientInfoLoaded(final String result) {
        super.onSuccess(result);
        AppLogger.log("获取患者信息=" + CommonUtil.unpackPayload(result));
        activity.onPatientsLoaded(CommonUtil.unpackPayload(result));
    }

    @Override
    public void onError(final Throwable ex, final boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        activity.showErrorView();
    }
}
