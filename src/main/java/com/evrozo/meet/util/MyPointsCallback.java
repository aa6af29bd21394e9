/*
 * Delivers the points query reply to MyPointsActivity: onPointsLoaded logs the unpacked text and
 * passes it to handlePointsResponse after the base handling.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.ui.MyPointsActivity;
import com.evrozo.meet.http.CallbackAdapter;

/**
 * <p>我的积分页面</p>
 */
final class MyPointsCallback extends CallbackAdapter {
    final MyPointsActivity activity;

    MyPointsCallback(final MyPointsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Object result) {
        onPointsLoaded((String) result);
    }

    public void onPointsLoaded(final String result) {
        super.onSuccess(result);
        AppLogger.log("我的积分=" + CommonUtil.unpackPayload(result));
        activity.handlePointsResponse(CommonUtil.unpackPayload(result));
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
