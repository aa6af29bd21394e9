/*
 * Forwards a debounced click to the confirm-order activity's onClick, passing the tapped View
 * unchanged so that one activity method can handle every view bound to this listener.
 */
package com.evrozo.meet.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmOrderClickListener extends DebouncingOnClickListener {
    final ConfirmOrderActivity$$ViewBinder binder;
    final ConfirmOrderActivity activity;

    ConfirmOrderClickListener(ConfirmOrderActivity$$ViewBinder binder, ConfirmOrderActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
