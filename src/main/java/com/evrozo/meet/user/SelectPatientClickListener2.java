/*
 * Routes clicks on one bound patient selection view into the activity's shared onClick handler,
 * after the debouncing base class has dropped rapid repeat taps.
 */
package com.evrozo.meet.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectPatientClickListener2 extends DebouncingOnClickListener {
    final SelectPatientActivity$$ViewBinder binder;
    final SelectPatientActivity activity;

    SelectPatientClickListener2(SelectPatientActivity$$ViewBinder binder, SelectPatientActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
