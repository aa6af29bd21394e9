package com.evrozo.meet.user.Adapter;

import android.view.View;

import com.evrozo.meet.bean.PatientBean;

/**
 * Hands the patient's id to the set-default request (requestPatientDelete); the list is unchanged.
 */
class PatientDeleteClickListener implements View.OnClickListener {
    final PatientAdapter adapter;
    final PatientBean patient;

    PatientDeleteClickListener(PatientAdapter adapter, PatientBean patient) {
        this.adapter = adapter;
        this.patient = patient;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.requestPatientDelete(patient.getId());
    }
}
