/*
 * Forwards a debounced click on an order detail view to the activity's onClick, passing the
 * clicked view along unchanged.
 */
package com.evrozo.meet.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailClickListener12 extends DebouncingOnClickListener {
    final OrderDetailActivity$$ViewBinder binder;
    final OrderDetailActivity target;

    OrderDetailClickListener12(OrderDetailActivity$$ViewBinder orderDetailActivity$$ViewBinder, OrderDetailActivity orderDetailActivity) {
        this.binder = orderDetailActivity$$ViewBinder;
        this.target = orderDetailActivity;
    }

    @Override
    public void doClick(View view) {
        // Runs only for the clicks that the debouncing base class lets through.
        this.target.onClick(view);
    }
}
