/*
 * Sends the unpacked response to NurseInformationActivity.handleVerifyStatusResponse and calls
 * showError on failure; QualificationCallback reaches the same activity through
 * handleSubmitResponse and onRequestFailed.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.nurse.NurseInformationActivity;

final class NurseCertCallback extends CallbackAdapter {
    final NurseInformationActivity activity;

    NurseCertCallback(NurseInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        handleSuccess((String) result);
    }

    public void handleSuccess(String result) {
        super.onSuccess(result);
        // NurseFragmentCallback uses the same log label, so log lines alone cannot tell the two
        // apart.
        AppLogger.log("获取护士资料认证状态=" + CommonUtil.unpackPayload(result));
        activity.handleVerifyStatusResponse(CommonUtil.unpackPayload(result));
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        activity.showError();
    }
}
