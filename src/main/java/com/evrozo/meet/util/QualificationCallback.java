/*
 * Passes the unpacked response to NurseInformationActivity.handleSubmitResponse and calls
 * onRequestFailed on error; NurseCertCallback serves the same activity but reports failures
 * through showError.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.nurse.NurseInformationActivity;

final class QualificationCallback extends CallbackAdapter {
	final NurseInformationActivity activity;

    QualificationCallback(NurseInformationActivity activity) {
    	this.activity = activity;
    }
    
    @Override
    public void onSuccess(Object result) {
    	// A non-String result throws ClassCastException here, before the adapter's success
    	// handling.
    	handleSuccess((String) result);
    }
    
    public void handleSuccess(String result) {
        super.onSuccess(result);
        AppLogger.log("资格认证=" + CommonUtil.unpackPayload(result));
        activity.handleSubmitResponse(CommonUtil.unpackPayload(result));
    }
    
    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        activity.onRequestFailed();
    }
}
