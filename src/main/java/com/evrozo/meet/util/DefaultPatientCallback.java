/*
 * Handles the reply to the set-default-patient request sent by HttpRequests.requestDefaultPatient.
 * onSuccess casts the result to String and delegates to onDefaultPatientSet, which logs the
 * unpacked reply before passing it on.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.user.PatientFilesActivity;
import com.evrozo.meet.http.CallbackAdapter;

/**
 * <p>设置默认档案回调</p>
 */
final class DefaultPatientCallback extends CallbackAdapter {
    /**
     * The patient files page. The same page type also gets replies from PatientFilesCallback and
     * DeletePatientCallback, each through its own method.
     */
    final PatientFilesActivity activity;

    DefaultPatientCallback(final PatientFilesActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Object result) {
        onDefaultPatientSet((String) result);
    }

    @Override
    public void onError(final Throwable ex, final boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        activity.onRequestFailed();
    }

    /**
     * The set-default reply is routed to the page's onDefaultPatientSet handler. A network error
     * calls onRequestFailed instead.
     */
    public void onDefaultPatientSet(final String result) {
        super.onSuccess(result);
        AppLogger.log("设置默认患者=" + CommonUtil.unpackPayload(result));
        activity.onDefaultPatientSet(CommonUtil.unpackPayload(result));
    }
}
