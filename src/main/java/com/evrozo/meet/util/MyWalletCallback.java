/*
 * Delivers the wallet query reply to MyWalletActivity: onWalletLoaded logs the unpacked text and
 * passes it to handleAccountResponse after the base handling.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.ui.MyWalletActivity;
import com.evrozo.meet.http.CallbackAdapter;

/**
 * <p>我的钱包页面回调</p>
 */
final class MyWalletCallback extends CallbackAdapter {
    final MyWalletActivity activity;

    MyWalletCallback(final MyWalletActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Object result) {
        onWalletLoaded((String) result);
    }

    public void onWalletLoaded(final String result) {
        super.onSuccess(result);
        AppLogger.log("我的钱包=" + CommonUtil.unpackPayload(result));
        activity.handleAccountResponse(CommonUtil.unpackPayload(result));
    }

    /**
     * On a network error the page shows its error state through showError, after the base
     * handling.
     */
    @Override
    public void onError(final Throwable ex, final boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        activity.showError();
    }
}
