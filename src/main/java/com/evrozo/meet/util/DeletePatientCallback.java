package com.evrozo.meet.util;

import com.evrozo.meet.user.PatientFilesActivity;
import com.evrozo.meet.http.CallbackAdapter;

/**
 * <p>删除患者回调</p>
 */
final class DeletePatientCallback extends CallbackAdapter {
    final PatientFilesActivity activity;

    final String choice;

    DeletePatientCallback(final PatientFilesActivity activity, final String choice) {
        super();
        this.activity = activity;
        this.choice = choice;
    }

    @Override
    public void onSuccess(final Object result) {
        onPatientDeleted((String) result);
    }

    @Override
    public void onError(final Throwable ex, final boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        activity.onRequestFailed();
    }

    /**
     * The reply goes to onPatientDeleted together with the deleted patient's choice flag given at construction. A
     * network error calls onRequestFailed.
     */
    public void onPatientDeleted(final String result) {
        super.onSuccess(result);
        AppLogger.log("删除患者信息=" + CommonUtil.unpackPayload(result));
        activity.onPatientDeleted(CommonUtil.unpackPayload(result), choice);
    }
}
