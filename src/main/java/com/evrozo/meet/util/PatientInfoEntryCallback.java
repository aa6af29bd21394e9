package com.evrozo.meet.util;

import com.evrozo.meet.user.PatientInformationActivity;
import com.evrozo.meet.http.CallbackAdapter;

/**
 * <p>录入患者信息回调</p>
 */
final class PatientInfoEntryCallback extends CallbackAdapter {
    final PatientInformationActivity activity;

    PatientInfoEntryCallback(final PatientInformationActivity a) {
        super();
        this.activity = a;
    }

    @Override
    public void onSuccess(final Object p) {
        String result = (String) p;
        onPatientEntered(result);
    }

    @Override
    public void onError(final Throwable t, final boolean f) {
        super.onError(t, f);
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
