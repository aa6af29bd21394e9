/*
 * Verification code reply handler bound to a RequestManager that only logs: success logs the
 * unpacked reply and failure logs the exception message. No page is notified.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;

/**
 * <p>验证码回调页面</p>
 */
class VerifyCodeCallback extends CallbackAdapter {
    final RequestManager owner;

    VerifyCodeCallback(final RequestManager owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(final Object p) {
        String result = (String) p;
        handleResponse(result);
    }

    public void handleResponse(final String p) {
        super.onSuccess(p);
        CommonUtil.unpackPayload(p);
        AppLogger.log("获取验证码=" + CommonUtil.unpackPayload(p));
    }

    @Override
    public void onError(final Throwable e, final boolean i) {
        super.onError(e, i);
        // If getMessage() returns null, the string concatenation logs the text "null".
        AppLogger.log("获取验证码=" + e.getMessage());
    }
}
