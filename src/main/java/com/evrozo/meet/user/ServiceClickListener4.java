/*
 * Debounced click relay that routes one bound service view's taps into the activity's single
 * onClick method, passing the View unchanged.
 */
package com.evrozo.meet.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceClickListener4 extends DebouncingOnClickListener {
    final ServiceActivity$$ViewBinder binder;
    final ServiceActivity activity;

    ServiceClickListener4(ServiceActivity$$ViewBinder binder, ServiceActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
