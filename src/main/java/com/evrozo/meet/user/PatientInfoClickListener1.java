/*
 * Forwards debounced clicks from a patient information view to the activity's onClick, handing
 * over the tapped View so that one method can dispatch on which control was pressed.
 */
package com.evrozo.meet.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatientInfoClickListener1 extends DebouncingOnClickListener {
    final PatientInformationActivity$$ViewBinder binder;
    final PatientInformationActivity activity;

    PatientInfoClickListener1(PatientInformationActivity$$ViewBinder binder, PatientInformationActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
