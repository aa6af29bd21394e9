/*
 * Handles the reply to a patient information submission sent by HttpRequests.requestPatientInfo.
 * onSuccess casts the result to String and onPatientEntered logs the unpacked text before passing
 * it on.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.user.PatientInformationActivity;
import com.evrozo.meet.http.CallbackAdapter;

/**
 * <p>录入患者信息回调</p>
 */
final class PatientInfoEntryCallback extends CallbackAdapter {
    /**
     * The entry page, told of either the submit result or a network failure.
     */
    final PatientInformationActivity activity;

    PatientInfoEntryCallback(final PatientInformationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Object result) {
        onPatientEntered((String) result);
    }

    @Override
    public void onError(final Throwable ex, final boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        activity.onRequestFailed();
    }

    /**
     * Base handling runs first, then the page gets the unpacked submit result. A network error
     * calls onRequestFailed instead.
     */
    public void onPatientEntered(final String result) {
        super.onSuccess(result);
        AppLogger.log("录入患者信息=" + CommonUtil.unpackPayload(result));
        activity.onSubmitResult(CommonUtil.unpackPayload(result));
    }
}
