/*
 * Passes the unpacked response and the isRefresh flag to NurseHomeActivity.handleNurseResponse on
 * success; on error the flag picks the reaction.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.ui.NurseHomeActivity;

final class NurseHomeCallback extends CallbackAdapter {
	final NurseHomeActivity activity;
	/**
	 * Fixed at construction; true makes a failure call showErrorView, while false makes it call
	 * only hideLoadingAndFooter and nothing else on the activity.
	 */
	final boolean isRefresh;
	
    NurseHomeCallback(NurseHomeActivity activity, boolean isRefresh) {
		this.activity = activity;
		this.isRefresh = isRefresh;
	}

	@Override
    public void onSuccess(Object result) {
    	handleSuccess((String) result);
    }

    public void handleSuccess(String result) {
        super.onSuccess(result);
        AppLogger.log("护士主页=" + CommonUtil.unpackPayload(result));
		activity.handleNurseResponse(CommonUtil.unpackPayload(result), isRefresh);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        if (isRefresh) {
        	activity.showErrorView();
        } else {
        	activity.hideLoadingAndFooter();
        }
    }
}
