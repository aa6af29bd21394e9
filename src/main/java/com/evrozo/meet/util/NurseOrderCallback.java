/*
 * Handles the nurse order list reply sent by HttpRequests.requestNurseOrders. onSuccess casts the
 * result to String and onNurseOrdersLoaded logs the unpacked text before passing it on.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.nurse.fragment.NurseOrderFragment;
import com.evrozo.meet.http.CallbackAdapter;

/**
 * <p>查询护士订单回调</p>
 */
final class NurseOrderCallback extends CallbackAdapter {
    /**
     * The nurse order fragment, told of either the reply or a network error.
     */
    final NurseOrderFragment fragment;

    NurseOrderCallback(final NurseOrderFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(final Object result) {
        onNurseOrdersLoaded((String) result);
    }

    /**
     * Base handling runs first, then the fragment gets the unpacked reply. A network error calls
     * showNetworkError instead.
     */
    public void onNurseOrdersLoaded(final String result) {
        super.onSuccess(result);
        AppLogger.log("我的订单=" + CommonUtil.unpackPayload(result));
        fragment.handleOrdersResponse(CommonUtil.unpackPayload(result));
    }

    @Override
    public void onError(final Throwable ex, final boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        fragment.showNetworkError();
    }
}
