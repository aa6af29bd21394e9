/*
 * Handles the verification code reply for the login page: the reply is cast to String, unpacked
 * and passed to handleInviteVisibility.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.ui.LoginActivity;
import com.evrozo.meet.http.CallbackAdapter;

/**
 * <p>获取验证码回调</p>
 */
final class LoginVerifyCallback extends CallbackAdapter {
    final LoginActivity activity;

    LoginVerifyCallback(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        onVerifyCodeReceived((String) result);
    }

    /**
     * Adds nothing to the base onError, so a failed request does not notify the login page.
     */
    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
    }

    public void onVerifyCodeReceived(String res) {
        super.onSuccess(res);
        String ret = CommonUtil.unpackPayload(res);
        AppLogger.log("获取验证码=" + CommonUtil.unpackPayload(res));
        activity.handleInviteVisibility(ret);
    }
}
