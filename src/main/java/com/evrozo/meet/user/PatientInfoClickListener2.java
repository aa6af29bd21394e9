/*
 * Click bridge for the patient information screen that calls the activity's shared onClick once
 * per accepted tap, with repeat taps filtered out by the DebouncingOnClickListener base.
 */
package com.evrozo.meet.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatientInfoClickListener2 extends DebouncingOnClickListener {
    final PatientInformationActivity$$ViewBinder binder;
    final PatientInformationActivity activity;

    PatientInfoClickListener2(PatientInformationActivity$$ViewBinder binder, PatientInformationActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
