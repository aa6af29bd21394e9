package com.evrozo.meet.util;

import com.evrozo.meet.ui.LoginActivity;
import com.evrozo.meet.http.CallbackAdapter;

/**
 * <p>获取验证码回调</p>
 */
final class LoginVerifyCallback extends CallbackAdapter {
    final LoginActivity activity;

    LoginVerifyCallback(LoginActivity act2) {
        super();
        activity = act2;
    }

    @Override
    public void onSuccess(Object p2) {
        String str = (String) p2;
        onVerifyCodeReceived(str);
    }

    /**
     * Errors go only to base handling; the login page is not told.
     */
    @Override
    public void onError(Throwable p2, boolean p3) {
        super.onError(p2, p3);
    }

    public void onVerifyCodeReceived(String res) {
        super.onSuccess(res);
        String ret = CommonUtil.unpackPayload(res);
        AppLogger.log("获取验证码=" + CommonUtil.unpackPayload(res));
        // The unpacked reply decides the login page's invite visibility.
        activity.handleInviteVisibility(ret);
    }
}
