/*
 * Forwards a server reply to MyInformationActivity.onInfoSaved after unpackPayload, and shows the
 * activity's error toast when the request fails.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.user.MyInformationActivity;

final class PersonalInfoCallback extends CallbackAdapter {
    final MyInformationActivity activity;

    PersonalInfoCallback(MyInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        handleResponse((String) result);
    }

    /**
     * super.onSuccess runs first. The reply is then unpacked twice, once for the log and once for
     * the activity.
     */
    public void handleResponse(String resp) {
        super.onSuccess(resp);
        AppLogger.log("完善个人信息=" + CommonUtil.unpackPayload(resp));
        this.activity.onInfoSaved(CommonUtil.unpackPayload(resp));
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        this.activity.showErrorToast();
    }
}
