/*
 * Passes the result of a wallet request to MyWalletActivity. On success the String result is
 * unpacked, logged and handed to handleWithdrawResponse. On error the exception message is logged
 * and showError is called.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.ui.MyWalletActivity;

final class WithdrawCallback extends CallbackAdapter {
    final MyWalletActivity activity;

    WithdrawCallback(MyWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        handleSuccess((String) result);
    }

    public void handleSuccess(String result) {
        super.onSuccess(result);
        AppLogger.log("我的钱包=" + CommonUtil.unpackPayload(result));
        activity.handleWithdrawResponse(CommonUtil.unpackPayload(result));
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        // String concatenation turns a null message into the text "null".
        AppLogger.log("失败=" + ex.getMessage());
        activity.showError();
    }
}
