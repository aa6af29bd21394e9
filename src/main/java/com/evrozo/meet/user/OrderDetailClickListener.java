/*
 * Forwards a debounced click on a bound view to the order-detail activity's onClick.
 */
package com.evrozo.meet.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailClickListener
extends DebouncingOnClickListener {
    final OrderDetailActivity$$ViewBinder binder;
    final OrderDetailActivity activity;

    OrderDetailClickListener(OrderDetailActivity$$ViewBinder binder, OrderDetailActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    /**
     * The clicked view is passed through unchanged, after the base class has filtered rapid repeat
     * clicks.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
