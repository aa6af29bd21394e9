/*
 * A debounced click listener built by the balance payments view binder; each accepted click is
 * passed, together with the clicked view, to the activity's onClick.
 */
package com.evrozo.meet.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BalancePaymentsButtonListener extends DebouncingOnClickListener {
    final BalancePaymentsActivity$$ViewBinder binder;
    final BalancePaymentsActivity activity;

    BalancePaymentsButtonListener(BalancePaymentsActivity$$ViewBinder binder, BalancePaymentsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
