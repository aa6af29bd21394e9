/*
 * Passes the unpacked payload of a successful response to BaseActivity.handleKickOut; with no
 * onError override, failures reach only CallbackAdapter and the activity is not told.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.ui.BaseActivity;

final class BaseActivityCallback extends CallbackAdapter {
    final com.evrozo.meet.ui.BaseActivity activity;

    BaseActivityCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        handleSuccess((String) result);
    }

    public void handleSuccess(String result) {
        super.onSuccess(result);
        activity.handleKickOut(CommonUtil.unpackPayload(result));
    }
}
