/*
 * Bridges a bound view's clicks to the patient files activity's onClick, while the debouncing base
 * class drops repeat taps that arrive before it re-enables clicks.
 */
package com.evrozo.meet.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatientFilesClickListener2 extends DebouncingOnClickListener {
    final PatientFilesActivity$$ViewBinder binder;
    final PatientFilesActivity activity;

    PatientFilesClickListener2(PatientFilesActivity$$ViewBinder binder, PatientFilesActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
