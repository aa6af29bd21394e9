/*
 * A second debounced listener from the balance payments view binder, forwarding each accepted
 * click and its view to the same activity onClick method.
 */
package com.evrozo.meet.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BalancePaymentsViewListener extends DebouncingOnClickListener {
    final BalancePaymentsActivity$$ViewBinder binder;
    final BalancePaymentsActivity activity;

    BalancePaymentsViewListener(BalancePaymentsActivity$$ViewBinder binder, BalancePaymentsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
