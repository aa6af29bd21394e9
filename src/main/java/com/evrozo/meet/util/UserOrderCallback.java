/*
 * Handles the user order list reply sent by HttpRequests.requestUserOrders. onSuccess casts the
 * result to String and onUserOrdersLoaded logs the unpacked text before passing it on.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.user.fragment.OrderFragment;
import com.evrozo.meet.http.CallbackAdapter;

/**
 * <p>我的订单回调</p>
 */
final class UserOrderCallback extends CallbackAdapter {
    /**
     * The order fragment, told of either the reply or a network error.
     */
    final OrderFragment fragment;

    UserOrderCallback(final OrderFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(final Object result) {
        onUserOrdersLoaded((String) result);
    }

    /**
     * Base handling runs first, then the fragment gets the unpacked reply. A network error calls
     * showNetworkError instead.
     */
    public void onUserOrdersLoaded(final String result) {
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
