package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.ui.NurseHomeActivity;

final class NurseHomeCallback extends CallbackAdapter {
	final NurseHomeActivity activity;
	final boolean flag;
	
    NurseHomeCallback(NurseHomeActivity activity, boolean flag) {
		this.activity = activity;
		this.flag = flag;
	}

	@Override
    public void onSuccess(Object result) {
    	handleSuccess((String) result);
    }

    public void handleSuccess(String result) {
        super.onSuccess(result);
        AppLogger.log("护士主页=" + CommonUtil.unpackPayload(result));
		activity.handleNurseResponse(CommonUtil.unpackPayload(result), flag);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        if (flag) {
        	activity.showErrorView();
        } else {
        	activity.hideLoadingAndFooter();
        }
    }
}
