/*
 * Routes one bound view's clicks to the order detail activity's shared onClick, with the
 * DebouncingOnClickListener base dropping repeat clicks that arrive too quickly.
 */
package com.evrozo.meet.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailClickListener3 extends DebouncingOnClickListener {
    final OrderDetailActivity$$ViewBinder binder;
    final OrderDetailActivity activity;

    OrderDetailClickListener3(OrderDetailActivity$$ViewBinder binder, OrderDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
