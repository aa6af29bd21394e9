/*
 * Delivers the unpacked response to NurseFragme.handleVerifyResponse and calls showErrorToast on
 * error, after CallbackAdapter's own handling in both cases.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.nurse.fragment.NurseFragme;

final class NurseFragmentCallback extends CallbackAdapter {
    final NurseFragme fragment;

    NurseFragmentCallback(NurseFragme fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        // A non-String result throws ClassCastException at this cast, before the adapter sees it.
        handleSuccess((String) result);
    }

    public void handleSuccess(String result) {
        super.onSuccess(result);
        AppLogger.log("获取护士资料认证状态=" + CommonUtil.unpackPayload(result));
        fragment.handleVerifyResponse(CommonUtil.unpackPayload(result));
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        fragment.showErrorToast();
    }
}
