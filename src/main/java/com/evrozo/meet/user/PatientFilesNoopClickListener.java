/*
 * Click listener for the patient files screen with an empty onClick body, so taps on its view do
 * nothing.
 */
package com.evrozo.meet.user;

import android.view.View;

class PatientFilesNoopClickListener implements View.OnClickListener {
    final PatientFilesActivity activity;

    PatientFilesNoopClickListener(PatientFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
