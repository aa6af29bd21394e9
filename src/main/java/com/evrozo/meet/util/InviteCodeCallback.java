/*
 * Delivers the referrer lookup reply to MyCodeActivity. onInviteCodeLoaded logs the unpacked text
 * and passes it to handleRecommendResponse. onError is not overridden, so only the base handling
 * runs on a network error.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.ui.MyCodeActivity;
import com.evrozo.meet.http.CallbackAdapter;

/**
 * <p>推荐人查询回调</p>
 */
final class InviteCodeCallback extends CallbackAdapter {
    final MyCodeActivity activity;

    InviteCodeCallback(final MyCodeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Object result) {
        onInviteCodeLoaded((String) result);
    }

    public void onInviteCodeLoaded(String result) {
        super.onSuccess(result);
        AppLogger.log("推荐人=" + CommonUtil.unpackPayload(result));
        activity.handleRecommendResponse(CommonUtil.unpackPayload(result));
    }
}
