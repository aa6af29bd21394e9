package com.evrozo.meet.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes one bound view's clicks on the hospital selection screen into the activity's shared
 * onClick, with rapid repeat taps dropped by the debouncing base class.
 */
class SelectHospitalClickListener2 extends DebouncingOnClickListener {
    final SelectHospitalActivity$$ViewBinder binder;
    final SelectHospitalActivity activity;

    SelectHospitalClickListener2(SelectHospitalActivity$$ViewBinder binder, SelectHospitalActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
